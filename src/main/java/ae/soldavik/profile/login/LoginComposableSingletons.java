/*
 * Builds six composable lambdas once, when the class loads, and hands them out through numbered
 * getters. Four are Function2 text lambdas for the email and password fields, and two are
 * Function3 lambdas for the forgot-password and login buttons.
 */
package ae.soldavik.profile.login;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LoginComposableSingletons {
    /**
     * Created before the static block runs, because static initializers execute in source order.
     */
    public static final LoginComposableSingletons INSTANCE = new LoginComposableSingletons();

    /**
     * Set only in the static block, so it reads as null if accessed before that block finishes.
     */
    private static Function2 emailSmallTextLambda;

    private static Function2 emailLabelLambda;

    private static Function2 passwordSmallTextLambda;

    private static Function2 passwordLabelLambda;

    /**
     * These two are typed Function3, unlike the four Function2 text lambdas.
     */
    private static Function3 forgotPasswordButtonLambda;

    private static Function3 loginButtonLambda;

    /**
     * Lambda 1 is the email small text, 2 the email label, 3 the password small text, 4 the
     * password label, 5 the forgot-password button and 6 the login button.
     */
    public final Function2 getLambda_1$profile_productionRelease() {
        return emailSmallTextLambda;
    }

    public final Function2 getLambda_2$profile_productionRelease() {
        return emailLabelLambda;
    }

    public final Function2 getLambda_3$profile_productionRelease() {
        return passwordSmallTextLambda;
    }

    public final Function2 getLambda_4$profile_productionRelease() {
        return passwordLabelLambda;
    }

    public final Function3 getLambda_5$profile_productionRelease() {
        return forgotPasswordButtonLambda;
    }

    public final Function3 getLambda_6$profile_productionRelease() {
        return loginButtonLambda;
    }

    static {
        // Each singleton is wrapped once through composableLambdaInstance with its own fixed
        // integer key and tracked set to false. Every getter call returns that same wrapper
        // object.
        EmailSmallTextComposable emailSmallTextComposable = EmailSmallTextComposable.INSTANCE;
        emailSmallTextLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2083119042, false, emailSmallTextComposable);
        EmailLabelComposable emailLabelComposable = EmailLabelComposable.INSTANCE;
        emailLabelLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(469624413, false, emailLabelComposable);
        PasswordSmallTextComposable passwordSmallTextComposable = PasswordSmallTextComposable.INSTANCE;
        passwordSmallTextLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1617931836, false, passwordSmallTextComposable);
        PasswordLabelComposable passwordLabelComposable = PasswordLabelComposable.INSTANCE;
        passwordLabelLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-585505923, false, passwordLabelComposable);
        ForgotPasswordTextButton forgotPasswordTextButton = ForgotPasswordTextButton.INSTANCE;
        forgotPasswordButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1927280064, false, forgotPasswordTextButton);
        LoginButtonContent loginButtonContent = LoginButtonContent.INSTANCE;
        loginButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-415368700, false, loginButtonContent);
    }
}
