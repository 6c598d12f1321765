/*
 * Replays one of two composables with five values captured at construction: a no-argument
 * function, a label, a list, a three-argument callback and an int. Invoke adds the Composer and
 * the int it receives, unboxed from arg1, to those five values.
 */
package ae.soldavik.onboarding.syderio;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

// Restart lambda; the kind picks which composable is called again.
public final class SyderioStateLambda implements Function2 {
    /**
     * Taken from the last constructor argument, right after the int stored as
     * arg$updatePreference, so callers must not swap the two ints.
     */
    public final int $bridge$thunk$kind;
    /**
     * Holds the Function0 from the first constructor argument, and both target composables receive
     * it first.
     */
    public final Function0 arg$viewModel;
    public final List arg$items$freeze$2;
    public final Function3 arg$updateSingleSwitch;
    public final String arg$label;
    public final int arg$updatePreference;

    public SyderioStateLambda(Function0 function0, String str, List list, Function3 syderioUpdateCallback, int i, int i2) {
        this.$bridge$thunk$kind = i2;
        this.arg$viewModel = function0;
        this.arg$label = str;
        this.arg$items$freeze$2 = list;
        this.arg$updateSingleSwitch = syderioUpdateCallback;
        this.arg$updatePreference = i;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer;
        int i;
        // Kind 0 calls invokeDefaultUISyderio again, and every other value calls
        // OnBoardingSyderioScreenContent. The five captured values pass unchanged, with the
        // composer and the unboxed int.
        switch (this.$bridge$thunk$kind) {


            case 0:
                composer = (Composer) arg0;
                // arg1 must be a non-null Integer, because the cast unboxes it, and a null or
                // another type throws before any composable runs.
                i = (int) arg1;
                return SyderioUiKt.invokeDefaultUISyderio(this.arg$viewModel, this.arg$label, this.arg$items$freeze$2, this.arg$updateSingleSwitch, this.arg$updatePreference, composer, i);

            default:
                composer = (Composer) arg0;
                i = (int) arg1;
                return OnBoardingSyderioScreenKt.OnBoardingSyderioScreenContent(this.arg$viewModel, this.arg$label, this.arg$items$freeze$2, this.arg$updateSingleSwitch, this.arg$updatePreference, composer, i);
        }
    }

}
