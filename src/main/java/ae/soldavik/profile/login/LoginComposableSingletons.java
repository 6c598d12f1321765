package ae.soldavik.profile.login;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LoginComposableSingletons {
    public static final LoginComposableSingletons INSTANCE = new LoginComposableSingletons();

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
     * Never null once the class is loaded, because the static block assigns all six fields. Each
     * getter returns the same object on every call.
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
        EmailSmallTextComposable emailSmallTextComposable = EmailSmallTextComposable.INSTANCE;
        emailSmallTextLambda = new p2.a_2(-2083119042, emailSmallTextComposable, false);
        EmailLabelComposable emailLabelComposable = EmailLabelComposable.INSTANCE;
        emailLabelLambda = new p2.a_2(469624413, emailLabelComposable, false);
        PasswordSmallTextComposable passwordSmallTextComposable = PasswordSmallTextComposable.INSTANCE;
        passwordSmallTextLambda = new p2.a_2(1617931836, passwordSmallTextComposable, false);
        PasswordLabelComposable passwordLabelComposable = PasswordLabelComposable.INSTANCE;
        passwordLabelLambda = new p2.a_2(-585505923, passwordLabelComposable, false);
        ForgotPasswordTextButton forgotPasswordTextButton = ForgotPasswordTextButton.INSTANCE;
        forgotPasswordButtonLambda = new p2.a_2(-1927280064, forgotPasswordTextButton, false);
        LoginButtonContent loginButtonContent = LoginButtonContent.INSTANCE;
        loginButtonLambda = new p2.a_2(-415368700, loginButtonContent, false);
    }
}
