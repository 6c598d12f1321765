/*
 * Packs the arguments of one of three composables so Compose can call them again on recomposition.
 * invoke() receives the Composer and an int. It forwards both to the selected function, together
 * with the stored flags, the two object slots and the changed and defaults masks. What each slot
 * holds differs by selector, as traced on the constructors.
 */
package ae.soldavik.dialog.adhan;

import ae.soldavik.dialog.location.all_location.LocationDialogKt;
import ae.soldavik.ui_model.user.device_preference.AdhanPreference;
import ae.soldavik.ui_model.user.device_preference.LocationModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class AdhanDialogContent implements Function2 {
    // Selects which composable is restarted.
    public final int $arity;
    public final boolean firstFlag;
    public final Object secondArg;
    public final boolean secondFlag;
    public final Object firstArg;
    public final int changed;
    public final int defaults;

    /**
     * Fixes the selector at 1, so this instance always restarts the adhan item. It needs an
     * AdhanPreference in secondArg and a Function0 in firstArg.
     */
    public AdhanDialogContent(boolean firstFlag, AdhanPreference secondArg, boolean secondFlag, Function0 firstArg, int changed, int defaults) {
        this.$arity = 1;
        this.firstFlag = firstFlag;
        this.secondArg = secondArg;
        this.secondFlag = secondFlag;
        this.firstArg = firstArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The caller supplies the selector. 0 needs a Function0 in firstArg and an AdhanViewModel in
     * secondArg, and 1 follows the item layout. Any other value needs a LocationModel in firstArg
     * and a Function1 in secondArg.
     */
    public AdhanDialogContent(boolean firstFlag, boolean secondFlag, Object firstArg, Object secondArg, int changed, int defaults, int arity) {
        this.$arity = arity;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument arrives boxed and must be a non-null Integer.
        int i = ((Integer) obj2).intValue();
        switch (this.$arity) {
            case 0:
                return AdhanKt.recomposeAdhanListDialog(this.firstFlag, this.secondFlag, (Function0) this.firstArg, (AdhanViewModel) this.secondArg, this.changed, this.defaults, composer, i);
            case 1:
                return AdhanKt.recomposeAdhanItem(this.firstFlag, (AdhanPreference) this.secondArg, this.secondFlag, (Function0) this.firstArg, this.changed, this.defaults, composer, i);
            default:
                return LocationDialogKt.recomposeLocationDialog(this.firstFlag, this.secondFlag, (LocationModel) this.firstArg, (Function1) this.secondArg, this.changed, this.defaults, composer, i);
        }
    }
}
