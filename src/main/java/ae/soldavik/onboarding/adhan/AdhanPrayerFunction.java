package ae.soldavik.onboarding.adhan;

import h2.m_2;
import java.util.List;
import s9.a_2;
import s9.c_2;
import s9.e_2;
import t2.q_2;

/**
 * Two-argument callback that forwards the same nine stored values, always in the same order, to
 * one of four Adhan layouts chosen by kind.
 */
public final class AdhanPrayerFunction
implements e_2 {
    public final int kind;
    public final q_2 modifier;
    public final boolean enabled;
    public final List items;
    public final boolean selected;
    public final a_2 onClick;
    public final c_2 onFirstChange;
    public final c_2 onSecondChange;
    public final e_2 content;
    public final int changed;

    /**
     * kind is the last parameter and changed comes just before it. Swapping those two ints
     * compiles silently but selects the wrong layout.
     */
    public AdhanPrayerFunction(q_2 modifier, boolean enabled, List items, boolean selected, a_2 onClick, c_2 onFirstChange, c_2 onSecondChange, e_2 content, int changed, int kind) {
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
        // Kinds: 0 default-UI screen, 1 second pane, 2 foldable layout. Any other value, including
        // a negative, renders the first pane.
        switch (this.kind) {
            default: {
                m_2 $composer = (m_2)composerObject;
                // flagsObject must be a non-null Integer, or unboxing throws.
                int n = (Integer)flagsObject;
                q_2 modifier = this.modifier;
                boolean data = this.enabled;
                List tiles = this.items;
                boolean onToggle = this.selected;
                a_2 loadingText = this.onClick;
                c_2 onToggleClick = this.onFirstChange;
                c_2 onSetDefaultClick = this.onSecondChange;
                e_2 topIconRes = this.content;
                int titleResId = this.changed;
                return AdhanScreens.firstPaneContent(modifier, data, tiles, onToggle, loadingText, onToggleClick, onSetDefaultClick, topIconRes, titleResId, $composer, n);
            }
            case 2: {
                m_2 $composer = (m_2)composerObject;
                int n = (Integer)flagsObject;
                q_2 modifier = this.modifier;
                boolean data = this.enabled;
                List tiles = this.items;
                boolean onToggle = this.selected;
                a_2 loadingText = this.onClick;
                c_2 onToggleClick = this.onFirstChange;
                c_2 onSetDefaultClick = this.onSecondChange;
                e_2 topIconRes = this.content;
                int titleResId = this.changed;
                return AdhanScreens2.foldableAdhanContent(modifier, data, tiles, onToggle, loadingText, onToggleClick, onSetDefaultClick, topIconRes, titleResId, $composer, n);
            }
            case 1: {
                m_2 $composer = (m_2)composerObject;
                int n = (Integer)flagsObject;
                q_2 modifier = this.modifier;
                boolean data = this.enabled;
                List tiles = this.items;
                boolean onToggle = this.selected;
                a_2 loadingText = this.onClick;
                c_2 onToggleClick = this.onFirstChange;
                c_2 onSetDefaultClick = this.onSecondChange;
                e_2 topIconRes = this.content;
                int titleResId = this.changed;
                return AdhanScreens2.secondPaneContent(modifier, data, tiles, onToggle, loadingText, onToggleClick, onSetDefaultClick, topIconRes, titleResId, $composer, n);
            }
            case 0: 
        }
        m_2 $composer = (m_2)composerObject;
        int n = (Integer)flagsObject;
        q_2 modifier = this.modifier;
        boolean data = this.enabled;
        List tiles = this.items;
        boolean onToggle = this.selected;
        a_2 loadingText = this.onClick;
        c_2 onToggleClick = this.onFirstChange;
        c_2 onSetDefaultClick = this.onSecondChange;
        e_2 topIconRes = this.content;
        int titleResId = this.changed;
        return AdhanScreens2.recomposeDefaultUIAdhanScreen(modifier, data, tiles, onToggle, loadingText, onToggleClick, onSetDefaultClick, topIconRes, titleResId, $composer, n);
    }
}
