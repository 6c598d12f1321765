/*
 * Replays one of three composables, lambdaSpace15, lambdaAdhanTopImage or lambdaSpace10, with the
 * scope, flag and int captured at construction plus the Composer and int given to invoke. Because
 * the kind is final, one instance always replays the same composable.
 */
package ae.soldavik.onboarding.adhan.component;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Restart lambda; the kind picks which composable is called again.
public final class AdhanPrayerSelector implements Function2 {
    public final int $bridge$thunk$kind;
    public final boolean arg$state;
    public final int arg$viewModel;
    public final O1.e_2 arg$viewModel0;

    public AdhanPrayerSelector(O1.e_2 lazyItemScope, boolean z, int i, int i2) {
        this.$bridge$thunk$kind = i2;
        this.arg$viewModel0 = lazyItemScope;
        this.arg$state = z;
        this.arg$viewModel = i;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer;
        int i;
        // Kind 0 maps to lambdaSpace15 and kind 1 to lambdaAdhanTopImage, while any other value
        // falls through to lambdaSpace10.
        switch (this.$bridge$thunk$kind) {

            case 0:
                composer = (Composer) arg0;
                // The cast unboxes arg1, so a null throws NullPointerException and a non-Integer
                // throws ClassCastException.
                i = (int) arg1;
                return AdhanComponents.lambdaSpace15(this.arg$viewModel0, this.arg$state, this.arg$viewModel, composer, i);


            case 1:
                composer = (Composer) arg0;
                i = (int) arg1;
                return AdhanComponents.lambdaAdhanTopImage(this.arg$viewModel0, this.arg$state, this.arg$viewModel, composer, i);


            default:
                composer = (Composer) arg0;
                i = (int) arg1;
                return AdhanComponents.lambdaSpace10(this.arg$viewModel0, this.arg$state, this.arg$viewModel, composer, i);
        }
    }
}
