package ae.soldavik.onboarding.adhan;

import ae.soldavik.onboarding.location.LocationScreenKt;
import ae.soldavik.onboarding.location.LocationUiState;
import h2.m_2;
import java.util.List;
import s9.a_2;
import s9.c_2;
import s9.e_2;

/**
 * Two-argument callback with two shapes. Kind 0 renders the Adhan onboarding content; kind 1
 * renders the default location UI. The constructor used fixes which one.
 */
public final class AdhanTwoArgFunction
implements e_2 {
    public final int kind;
    public final a_2 first;
    public final Object second;
    public final boolean enabled;
    public final Object content;
    public final Object title;
    public final boolean selected;
    public final Object header;
    public final int count;

    /**
     * Kind 0 shape: second holds a List, content and title hold c_2 values and header holds an
     * e_2. invoke casts them back to these types.
     */
    public AdhanTwoArgFunction(boolean enabled, List second, boolean selected, a_2 first, c_2 content, c_2 title, e_2 header, int count) {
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
     * Kind 1 shape: second holds another a_2, passed on as the click handler. content holds a
     * LocationUiState; title and header hold Strings.
     */
    public AdhanTwoArgFunction(a_2 first, a_2 second, boolean enabled, LocationUiState content, String title, boolean selected, String header, int count) {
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
        a_2 onClick;
        // Only the constructors set kind, so each branch's casts match the types that constructor
        // stored.
        switch (this.kind) {
            default: {
                m_2 $composer = (m_2)composerObject;
                // flagsObject is unboxed to int, so a null or non-Integer argument throws before
                // rendering.
                int n = (Integer)flagsObject;
                a_2 onSecondChange = this.first;
                boolean enabled = this.enabled;
                LocationUiState uiState = (LocationUiState)this.content;
                onClick = (a_2)this.second;
                String defaultCityHeaderText = (String)this.title;
                boolean collapsed = this.selected;
                String secondCityHeaderText = (String)this.header;
                int changed = this.count;
                // first goes in ahead of second here, even though second is the click handler.
                return LocationScreenKt.renderDefaultUILocation(onSecondChange, onClick, enabled, uiState, defaultCityHeaderText, collapsed, secondCityHeaderText, changed, $composer, n);
            }
            case 0: 
        }
        m_2 composer = (m_2)composerObject;
        int n = (Integer)flagsObject;
        boolean enabled = this.enabled;
        List onToggle = (List)this.second;
        boolean collapsedHeader = this.selected;
        onClick = this.first;
        c_2 onFirstChange = (c_2)this.content;
        c_2 onSecondChange = (c_2)this.title;
        e_2 header = (e_2)this.header;
        int secondaryPaneWidth = this.count;
        return OnBoardingAdhanScreenKt.onBoardingAdhanScreenContent(enabled, onToggle, collapsedHeader, onClick, onFirstChange, onSecondChange, header, secondaryPaneWidth, composer, n);
    }
}
