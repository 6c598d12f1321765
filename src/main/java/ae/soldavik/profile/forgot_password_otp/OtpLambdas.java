/*
 * Builds three composable lambdas for the OTP screen once, in the static initializer: the password
 * label, the confirm password label and the set-password button content. Each is wrapped in a
 * ComposableLambdaImpl with its own fixed key and exposed through a getter on INSTANCE. Because
 * the fields are static, every caller shares the same three wrappers.
 */
package ae.soldavik.profile.forgot_password_otp;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda singletons for the OTP screen.
 */
public final class OtpLambdas {
    /**
     * INSTANCE holds no state of its own. It only gives access to the static lambdas.
     */
    public static final OtpLambdas INSTANCE = new OtpLambdas();

    private static Function2 lambda_1;
    private static Function2 lambda_2;
    private static Function3 lambda_3;

    static {
        PasswordLabelContent passwordLabel = PasswordLabelContent.INSTANCE;
        // The three wrappers use three different key values, so each content has its own key.
        lambda_1 = new ComposableLambdaImpl(-1495979779, passwordLabel, false);
        ConfirmPasswordLabelContent confirmLabel = ConfirmPasswordLabelContent.INSTANCE;
        lambda_2 = new ComposableLambdaImpl(2011492724, confirmLabel, false);
        SetPasswordButtonContent setPasswordButton = SetPasswordButtonContent.INSTANCE;
        // ComposableLambdaImpl implements function types of several arities, so one wrapper class
        // can fill both the Function2 fields and this Function3 field.
        lambda_3 = new ComposableLambdaImpl(1634205749, setPasswordButton, false);
    }

    public final Function2 getLambda_1$profile_productionRelease() {
        return lambda_1;
    }

    public final Function2 getLambda_2$profile_productionRelease() {
        return lambda_2;
    }

    /**
     * Unlike the two label lambdas, this is returned as Function3.
     */
    public final Function3 getLambda_3$profile_productionRelease() {
        return lambda_3;
    }
}
