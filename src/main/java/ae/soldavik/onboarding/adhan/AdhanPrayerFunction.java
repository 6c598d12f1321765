/*
 * Two-argument composable callback that renders one of four Adhan layouts, chosen by kind: 0 gives
 * the default screen, 1 the second pane, 2 the foldable layout, and any other value the first
 * pane. Every branch unpacks the same nine captured values in the same order, appends the composer
 * and the Integer flags, and returns the layout function's result. Because every layout receives
 * identical arguments, changing one layout's parameter list means changing the shared fields and
 * the constructor.
 */
package ae.soldavik.onboarding.adhan;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class AdhanPrayerFunction
implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    public final List items;
    public final boolean selected;
    public final Function0 onClick;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function2 content;
    /**
     * changed is forwarded as the ninth positional argument of each layout function, right before
     * the composer.
     */
    public final int changed;

    /**
     * kind is the last constructor argument but the first field assigned. For example, kind 2
     * routes invoke to foldableAdhanContent, while 3 or -1 fall through to firstPaneContent.
     */
    public AdhanPrayerFunction(Modifier modifier, boolean enabled, List items, boolean selected, Function0 onClick, Function1 onFirstChange, Function1 onSecondChange, Function2 content, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.items = items;
        this.selected = selected;
        this.onClick = onClick;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Kinds 0, 1 and 2 are matched explicitly. Case 0 has no body, so it drops out of the
        // switch into the code after it.
        switch (this.kind) {
            default: {
                Composer $composer = (Composer)composerObject;
                // flagsObject must be an Integer; null or any other type throws during the
                // unboxing cast before anything renders.
                int n = (Integer)flagsObject;
                Modifier modifier = this.modifier;
                boolean data = this.enabled;
                List tiles = this.items;
                boolean onToggle = this.selected;
                Function0 loadingText = this.onClick;
                Function1 onToggleClick = this.onFirstChange;
                Function1 onSetDefaultClick = this.onSecondChange;
                Function2 topIconRes = this.content;
                int titleResId = this.changed;
                // All four branches share this argument order: modifier, enabled, items, selected,
                // onClick, the two change callbacks, content, then changed.
                return AdhanScreens.firstPaneContent(modifier, data, tiles, onToggle, loadingText, onToggleClick, onSetDefaultClick, topIconRes, titleResId, $composer, n);
            }
            case 2: {
                Composer $composer = (Composer)composerObject;
                int n = (Integer)flagsObject;
                Modifier modifier = this.modifier;
                boolean data = this.enabled;
                List tiles = this.items;
                boolean onToggle = this.selected;
                Function0 loadingText = this.onClick;
                Function1 onToggleClick = this.onFirstChange;
                Function1 onSetDefaultClick = this.onSecondChange;
                Function2 topIconRes = this.content;
                int titleResId = this.changed;
                return AdhanScreens2.foldableAdhanContent(modifier, data, tiles, onToggle, loadingText, onToggleClick, onSetDefaultClick, topIconRes, titleResId, $composer, n);
            }
            case 1: {
                Composer $composer = (Composer)composerObject;
                int n = (Integer)flagsObject;
                Modifier modifier = this.modifier;
                boolean data = this.enabled;
                List tiles = this.items;
                boolean onToggle = this.selected;
                Function0 loadingText = this.onClick;
                Function1 onToggleClick = this.onFirstChange;
                Function1 onSetDefaultClick = this.onSecondChange;
                Function2 topIconRes = this.content;
                int titleResId = this.changed;
                return AdhanScreens2.secondPaneContent(modifier, data, tiles, onToggle, loadingText, onToggleClick, onSetDefaultClick, topIconRes, titleResId, $composer, n);
            }
            case 0: 
        }
        Composer $composer = (Composer)composerObject;
        int n = (Integer)flagsObject;
        Modifier modifier = this.modifier;
        boolean data = this.enabled;
        List tiles = this.items;
        boolean onToggle = this.selected;
        Function0 loadingText = this.onClick;
        Function1 onToggleClick = this.onFirstChange;
        Function1 onSetDefaultClick = this.onSecondChange;
        Function2 topIconRes = this.content;
        int titleResId = this.changed;
        // Only kind 0 reaches this point, through the empty case that leaves the switch.
        return AdhanScreens2.recomposeDefaultUIAdhanScreen(modifier, data, tiles, onToggle, loadingText, onToggleClick, onSetDefaultClick, topIconRes, titleResId, $composer, n);
    }
}
