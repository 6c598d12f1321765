package ae.soldavik.profile.forgot_password_otp;

import kotlin.jvm.functions.Function2;
import app.compose.a_2;
import s9.f_2;

/**
 * Composable lambda singletons for the OTP screen.
 */
public final class OtpLambdas {
    public static final OtpLambdas INSTANCE = new OtpLambdas();

    /**
     * All three fields are set once in the static block and then shared.
     */
    private static Function2 lambda_1;
    private static Function2 lambda_2;
    private static f_2 lambda_3;

    static {
        PasswordLabelContent passwordLabel = PasswordLabelContent.INSTANCE;
        // Each content is wrapped with its own fixed integer, and the three integers here differ.
        lambda_1 = new a_2(-1495979779, passwordLabel, false);
        ConfirmPasswordLabelContent confirmLabel = ConfirmPasswordLabelContent.INSTANCE;
        lambda_2 = new a_2(2011492724, confirmLabel, false);
        SetPasswordButtonContent setPasswordButton = SetPasswordButtonContent.INSTANCE;
        lambda_3 = new a_2(1634205749, setPasswordButton, false);
    }

    public final Function2 getLambda_1$profile_productionRelease() {
        return lambda_1;
    }

    public final Function2 getLambda_2$profile_productionRelease() {
        return lambda_2;
    }

    /**
     * Unlike the two label lambdas, this is returned as f_2.
     */
    public final f_2 getLambda_3$profile_productionRelease() {
        return lambda_3;
    }
}
