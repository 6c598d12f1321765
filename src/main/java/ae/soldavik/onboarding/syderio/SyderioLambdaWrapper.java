package ae.soldavik.onboarding.syderio;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

// Restart lambda; the kind picks which composable is called again.
public final class SyderioLambdaWrapper implements Function2 {
    public final int $bridge$thunk$kind;
    public final List arg$items$freeze$1;
    public final boolean arg$showSyderioPopUp;
    public final Function3 arg$updateSingleSwitch;
    public final int arg$updatePreference;
    public final String arg$label;

    /**
     * The label comes before the list and the callback before the int. The kind is last and is not
     * part of the call.
     */
    public SyderioLambdaWrapper(boolean z, String str, List list, Function3 syderioUpdateCallback, int i, int i2) {
        this.$bridge$thunk$kind = i2;
        this.arg$showSyderioPopUp = z;
        this.arg$label = str;
        this.arg$items$freeze$1 = list;
        this.arg$updateSingleSwitch = syderioUpdateCallback;
        this.arg$updatePreference = i;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {

        // Kind 0 calls renderSyderioPopUp again, and every other value calls invokeSyderioUi. Both
        // get the same five captured values in the same order, followed by the composer and the
        // unboxed int.
        switch (this.$bridge$thunk$kind) {

            case 0: {
                Composer composer = (Composer) arg0;
                int i = (int) arg1;
                return SyderioScreens.renderSyderioPopUp(this.arg$showSyderioPopUp, this.arg$label, this.arg$items$freeze$1, this.arg$updateSingleSwitch, this.arg$updatePreference, composer, i);
            }


            default: {
                Composer composer = (Composer) arg0;
                int i = (int) arg1;
                return SyderioUiKt.invokeSyderioUi(this.arg$showSyderioPopUp, this.arg$label, this.arg$items$freeze$1, this.arg$updateSingleSwitch, this.arg$updatePreference, composer, i);
            }
        }
    }

}
