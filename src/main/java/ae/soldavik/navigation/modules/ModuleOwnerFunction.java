/*
 * One-argument callback that holds a NavHostController and a kind, and passes the controller and
 * the invocation argument to the handler picked by kind. It groups screen actions: opening
 * settings, onboarding and splash back-stack handling, legal-document links and forgot-password
 * steps. From kind 10 on, it calls h0.a_2 methods that take a NavGraphBuilder.
 */
package ae.soldavik.navigation.modules;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import ae.soldavik.profile.login_registration.LegalDocumentType;
import ae.soldavik.splash.SplashState;
import kotlin.jvm.functions.Function1;

public final class ModuleOwnerFunction implements Function1 {
    public final int kind;
    public final NavHostController owner;

    public ModuleOwnerFunction(NavHostController navController, int i10) {
        this.kind = i10;
        this.owner = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast of obj depends on kind (Boolean, NavOptionsBuilder, LegalDocumentType, SplashState, String or
        // NavGraphBuilder); a wrong pairing throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Kind 0 unboxes a Boolean, so a null argument throws NullPointerException.
                return ResponsiveNavigationModulesKt.navigateToSettingsRoute(this.owner, ((Boolean) obj).booleanValue());
            case 1:
                return OnBoardingEntryContent.popBackStackOnSetup(this.owner, (NavOptionsBuilder) obj);
            case 2:
                return OnBoardingEntryContent.navigateToTerms(this.owner, (LegalDocumentType) obj);
            case 3:
                // Kind 3 passes the SplashState on to handleSplashDestination together with the
                // controller.
                return SplashScreenComposable.handleSplashDestination(this.owner, (SplashState) obj);
            case 4:
                return SplashScreenComposable.popBackStackFromSplashAlt(this.owner, (NavOptionsBuilder) obj);
            case 5:
                return SplashScreenComposable.popBackStackFromSplashRetry(this.owner, (NavOptionsBuilder) obj);
            case 6:
                return SplashScreenComposable.popBackStackFromSplash(this.owner, (NavOptionsBuilder) obj);
            case 7:
                return RegistrationScreenDestination.openTermsAndConditions(this.owner, (LegalDocumentType) obj);
            case 8:
                // Kinds 8 and 9 pass a String; in kind 8 it goes to navigateToOtpWithEmail.
                return ForgotPasswordDestination.navigateToOtpWithEmail(this.owner, (String) obj);
            case 9:
                return ForgotPasswordOtpDestination.navigateToLoginSuccess(this.owner, (String) obj);
            case 10:
                // Kinds 10 to 13 each call a different h0.a_2 method with the controller and the
                // graph builder; 14 and any other value reach c.
                return h0.a_2.e(this.owner, (NavGraphBuilder) obj);
            case 11:
                return h0.a_2.b(this.owner, (NavGraphBuilder) obj);
            case 12:
                return h0.a_2.d(this.owner, (NavGraphBuilder) obj);
            case 13:
                return h0.a_2.a(this.owner, (NavGraphBuilder) obj);
            default:
                return h0.a_2.c(this.owner, (NavGraphBuilder) obj);
        }
    }
}
