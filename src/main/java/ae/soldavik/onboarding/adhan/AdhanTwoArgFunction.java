/*
 * Two-argument composable callback with two shapes: kind 0 renders the onboarding Adhan screen
 * content, and kind 1 renders the default location UI. Both constructors fill the same loosely
 * typed fields, and invoke casts them back according to kind, so what a field means depends on
 * which constructor built the object. The composer and the Integer flags are appended to the
 * stored values, and the screen function's result is returned.
 */
package ae.soldavik.onboarding.adhan;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ae.soldavik.onboarding.location.LocationScreenKt;
import ae.soldavik.onboarding.location.LocationUiState;
import java.util.List;

public final class AdhanTwoArgFunction
implements Function2 {
    public final int kind;
    public final Function0 first;
    /**
     * second, content, title and header are typed Object so that both shapes fit, and their
     * runtime types are fixed by whichever constructor ran.
     */
    public final Object second;
    public final boolean enabled;
    public final Object content;
    public final Object title;
    public final boolean selected;
    public final Object header;
    /**
     * count is forwarded as the last stored argument, just before the composer, in both branches.
     */
    public final int count;

    /**
     * Kind 0 shape: second holds a List, content and title hold Function1 values and header holds an
     * Function2. invoke casts them back to these types.
     */
    public AdhanTwoArgFunction(boolean enabled, List second, boolean selected, Function0 first, Function1 content, Function1 title, Function2 header, int count) {
        this.kind = 0;
        this.enabled = enabled;
        this.second = second;
        this.selected = selected;
        this.first = first;
        this.content = content;
        this.title = title;
        this.header = header;
        this.count = count;
    }

    /**
     * Kind 1 shape: second holds another Function0, passed on as the click handler. content holds a
     * LocationUiState; title and header hold Strings.
     */
    public AdhanTwoArgFunction(Function0 first, Function0 second, boolean enabled, LocationUiState content, String title, boolean selected, String header, int count) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.content = content;
        this.title = title;
        this.selected = selected;
        this.header = header;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // onClick is declared outside the switch and assigned in each branch: it comes from second
        // for kind 1 and from first for kind 0.
        Function0 onClick;
        switch (this.kind) {
            default: {
                Composer $composer = (Composer)composerObject;
                int n = (Integer)flagsObject;
                Function0 onSecondChange = this.first;
                boolean enabled = this.enabled;
                LocationUiState uiState = (LocationUiState)this.content;
                onClick = (Function0)this.second;
                String defaultCityHeaderText = (String)this.title;
                boolean collapsed = this.selected;
                String secondCityHeaderText = (String)this.header;
                int changed = this.count;
                // Argument order is first, the click handler taken from second, enabled, the
                // state, then the two header strings with selected between them, and finally
                // count.
                return LocationScreenKt.renderDefaultUILocation(onSecondChange, onClick, enabled, uiState, defaultCityHeaderText, collapsed, secondCityHeaderText, changed, $composer, n);
            }
            case 0: 
        }
        Composer composer = (Composer)composerObject;
        int n = (Integer)flagsObject;
        boolean enabled = this.enabled;
        List onToggle = (List)this.second;
        boolean collapsedHeader = this.selected;
        onClick = this.first;
        Function1 onFirstChange = (Function1)this.content;
        Function1 onSecondChange = (Function1)this.title;
        Function2 header = (Function2)this.header;
        int secondaryPaneWidth = this.count;
        // Kind 0 passes first as the click handler, whereas kind 1 passes second.
        return OnBoardingAdhanScreenKt.onBoardingAdhanScreenContent(enabled, onToggle, collapsedHeader, onClick, onFirstChange, onSecondChange, header, secondaryPaneWidth, composer, n);
    }
}
