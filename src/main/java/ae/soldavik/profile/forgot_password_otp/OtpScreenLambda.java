/*
 * Captures the nineteen arguments of an OTP text field screen and replays them when invoked with a
 * composer and flags. Kind 0 calls ForgotPasswordOtpKt.otpScreenWithRecompose, and any other kind
 * calls ForgotPasswordOtpScreenKt.invokeAdaptiveOtpScreen. Both receive the same captured values
 * in the same order, followed by the composer and the flags.
 */
package ae.soldavik.profile.forgot_password_otp;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// kind selects which composable is invoked with the captured arguments
public final class OtpScreenLambda implements Function2 {
    public final String value;
    public final boolean isError;
    public final int maxLines;
    public final int minLines;
    public final int keyboardType;
    public final int imeAction;
    public final Function0 onClick;
    public final Function0 onDone;
    public final Function1 leadingIcon;
    public final Function1 trailingIcon;
    public final Function1 onKeyEvent;
    public final boolean readOnly;
    public final boolean singleLine;
    public final String placeholder;
    public final boolean enabled;
    public final String label;
    public final Function1 onValueChange;
    public final int kind;
    public final Function1 onFocus;
    /**
     * Holds the Modifier passed as the constructor's first argument. Both targets receive it
     * first.
     */
    public final Modifier state;
    /**
     * The parameters arrive in the same order that invoke passes them on, with kind added last.
     * Keep the two orders in step. Several neighbours share a type: four Function1 parameters, two
     * Function0, three Strings and several booleans and ints. A swap between two of them would
     * still compile but would pass the wrong value.
     */
    public OtpScreenLambda(Modifier modifier, boolean enabled, boolean readOnly, Function1 onValueChange, String value, boolean isError, int maxLines, Function0 onClick, Function1 onFocus, Function1 onKeyEvent, String label, Function1 leadingIcon, Function1 trailingIcon, String placeholder, boolean singleLine, Function0 onDone, int minLines, int keyboardType, int imeAction, int kind) {
        this.kind = kind;
        this.state = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onValueChange = onValueChange;
        this.value = value;
        this.isError = isError;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.onFocus = onFocus;
        this.onKeyEvent = onKeyEvent;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.onDone = onDone;
        this.minLines = minLines;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        // Only kind 0 differs, so every other value, including negatives, uses the adaptive
        // screen.
        switch (kind) {
            case 0: {
                // The flag is cast to Integer, so a boxed value of another numeric type throws
                // ClassCastException.
                int intValue = (Integer) o1;
                return ForgotPasswordOtpKt.otpScreenWithRecompose(state, enabled, readOnly, onValueChange, value, isError, maxLines, onClick, onFocus, onKeyEvent, label, leadingIcon, trailingIcon, placeholder, singleLine, onDone, minLines, keyboardType, imeAction, composer, intValue);
            }
            default: {
                int intValue = (Integer) o1;
                return ForgotPasswordOtpScreenKt.invokeAdaptiveOtpScreen(state, enabled, readOnly, onValueChange, value, isError, maxLines, onClick, onFocus, onKeyEvent, label, leadingIcon, trailingIcon, placeholder, singleLine, onDone, minLines, keyboardType, imeAction, composer, intValue);
            }
        }
    }
}
