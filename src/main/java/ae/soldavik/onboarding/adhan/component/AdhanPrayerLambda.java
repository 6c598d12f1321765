/*
 * Stores a scope object, a Modifier, a flag and an int so that a composable can be called again
 * with the same inputs. Each invoke receives a Composer and a boxed int, and runs either
 * lambdaAdhanSubTitle or lambdaAdhanHeader with all six values. The kind chosen in the constructor
 * fixes which of the two runs, and it stays the same for the life of the object.
 */
package ae.soldavik.onboarding.adhan.component;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Restart lambda; the kind picks which composable is called again.
public final class AdhanPrayerLambda implements Function2 {
    /**
     * Kind 0 selects lambdaAdhanSubTitle, and every other value, negatives included, selects
     * lambdaAdhanHeader.
     */
    public final int $bridge$thunk$kind;
    public final boolean arg$state;
    public final int arg$viewModel;
    public final O1.e_2 arg$viewModel0;
    public final Modifier arg$viewModel1;

    public AdhanPrayerLambda(O1.e_2 lazyItemScope, Modifier modifier, boolean z, int i, int i2) {
        this.$bridge$thunk$kind = i2;
        this.arg$viewModel0 = lazyItemScope;
        this.arg$viewModel1 = modifier;
        this.arg$state = z;
        this.arg$viewModel = i;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {

        switch (this.$bridge$thunk$kind) {

            case 0: {
                Composer composer = (Composer) arg0;
                // arg1 must be a non-null Integer, because this cast unboxes it and throws on
                // null.
                int i = (int) arg1;
                return AdhanComponents.lambdaAdhanSubTitle(this.arg$viewModel0, this.arg$viewModel1, this.arg$state, this.arg$viewModel, composer, i);
            }

            default: {
                Composer composer = (Composer) arg0;
                int i = (int) arg1;
                return AdhanComponents.lambdaAdhanHeader(this.arg$viewModel0, this.arg$viewModel1, this.arg$state, this.arg$viewModel, composer, i);
            }
        }
    }
}
