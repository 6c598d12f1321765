/*
 * Holds a start value, an end value and a text, and replays them into one of four composables
 * chosen by kind. Kinds 0 to 2 render the forgot password previews in ForgotPasswordScreenKt2, and
 * any other kind renders LocationInfoKt's location chip. Every target receives start, text, end,
 * the composer and the flags, in that order.
 */
package ae.soldavik.profile.forgot_password;

import ae.soldavik.qibladirection.components.LocationInfoKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

// kind selects which composable is invoked with the captured arguments
public final class ForgotPasswordRowLambda implements Function2 {
    public final String text;
    public final int start;
    public final int end;
    public final int kind;

    /**
     * The arguments arrive in the order start, end, kind, text, which differs from both the field
     * order and the call order.
     */
    public ForgotPasswordRowLambda(int i, int i1, int i2, String s1) {
        kind = i2;
        text = s1;
        start = i;
        end = i1;
    }

    /**
     * Kind 3 matches none of the numbered cases, so instances made with this constructor always
     * render the location chip.
     */
    public ForgotPasswordRowLambda(int start, int end, String text) {
        this.kind = 3;
        this.start = start;
        this.text = text;
        this.end = end;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        // The flag is cast to Integer, not Number, so a boxed value of another numeric type throws
        // ClassCastException.
        int intValue = (Integer) o1;
        switch (kind) {
            case 0: {
                String text = this.text;
                return ForgotPasswordScreenKt2.invokePreviewEmailErrorForgotScreen(start, text, end, composer, intValue);
            }
            case 1: {
                String text = this.text;
                return ForgotPasswordScreenKt2.invokePreviewForgotScreen(start, text, end, composer, intValue);
            }
            case 2: {
                String text = this.text;
                return ForgotPasswordScreenKt2.invokeValidPreviewForgotScreen(start, text, end, composer, intValue);
            }
            // Kind 3 from the three-argument constructor lands here, and so does any unexpected
            // kind value.
            default: 
                return LocationInfoKt.locationChipItemLambda(start, this.text, end, composer, intValue);
        }
    }
}
