/*
 * Two-argument composable callback with two shapes, set by the constructor used. The String
 * constructor sets kind 0 and renders a switch row through AdhanScreens.recomposeSwitchItemUI. The
 * O1.e_2 constructor sets kind 1 and renders AdhanComponentsKt.lambdaAdhanSwitch with that value
 * as its first argument. value is stored as Object and cast back in invoke, so its runtime type is
 * tied to kind.
 */
package ae.soldavik.onboarding.adhan;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ae.soldavik.onboarding.adhan.component.AdhanComponentsKt;

public final class AdhanStringFunction
implements Function2 {
    public final int kind;
    public final Object value;
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onToggle;
    public final int changed;

    /**
     * The constructors order their arguments differently: here checked comes before the String
     * value, while the other constructor puts the value first.
     */
    public AdhanStringFunction(boolean checked, String value, boolean enabled, Function1 onToggle, int changed) {
        this.kind = 0;
        this.checked = checked;
        this.value = value;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    public AdhanStringFunction(O1.e_2 value, boolean checked, boolean enabled, Function1 onToggle, int changed) {
        this.kind = 1;
        this.value = value;
        this.checked = checked;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            default: {
                Composer $composer = (Composer)composerObject;
                int n = (Integer)flagsObject;
                // Any kind other than 0 is 1 here, because only the two constructors set kind, so
                // value holds an O1.e_2.
                O1.e_2 $this$item = (O1.e_2)this.value;
                boolean checked = this.checked;
                boolean enabled = this.enabled;
                Function1 onToggle = this.onToggle;
                int currentLocation = this.changed;
                return AdhanComponentsKt.lambdaAdhanSwitch($this$item, checked, enabled, onToggle, currentLocation, $composer, n);
            }
            case 0: 
        }
        Composer $composer = (Composer)composerObject;
        int n = (Integer)flagsObject;
        boolean checked = this.checked;
        // Only kind 0 reaches this point, so value holds the String from the first constructor.
        String label = (String)this.value;
        boolean trailing = this.enabled;
        Function1 leading = this.onToggle;
        int changed = this.changed;
        return AdhanScreens.recomposeSwitchItemUI(checked, label, trailing, leading, changed, $composer, n);
    }
}
