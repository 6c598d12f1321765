package ae.soldavik.navigation.modules;

import F4.F_2;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import ae.soldavik.profile.login_registration.LegalDocumentType;
import ae.soldavik.splash.SplashState;
import kotlin.jvm.functions.Function1;

/**
 * One class for many one-argument actions on the same owner, chosen by kind.
 */
public final class ModuleOwnerFunction implements c_2 {
    public final int kind;
    public final H_2 owner;

    public ModuleOwnerFunction(H_2 navController, int i10) {
        this.kind = i10;
        this.owner = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast of obj depends on kind (Boolean, L_2, LegalDocumentType, SplashState, String or
        // F_2); a wrong pairing throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ResponsiveNavigationModulesKt.navigateToSettingsRoute(this.owner, ((Boolean) obj).booleanValue());
            case 1:
                return OnBoardingEntryContent.popBackStackOnSetup(this.owner, (L_2) obj);
            case 2:
                return OnBoardingEntryContent.navigateToTerms(this.owner, (LegalDocumentType) obj);
            case 3:
                return SplashScreenComposable.handleSplashDestination(this.owner, (SplashState) obj);
            case 4:
                return SplashScreenComposable.popBackStackFromSplashAlt(this.owner, (L_2) obj);
            case 5:
                return SplashScreenComposable.popBackStackFromSplashRetry(this.owner, (L_2) obj);
            case 6:
                return SplashScreenComposable.popBackStackFromSplash(this.owner, (L_2) obj);
            case 7:
                return RegistrationScreenDestination.openTermsAndConditions(this.owner, (LegalDocumentType) obj);
            case 8:
                return ForgotPasswordDestination.navigateToOtpWithEmail(this.owner, (String) obj);
            case 9:
                return ForgotPasswordOtpDestination.navigateToLoginSuccess(this.owner, (String) obj);
            case 10:
                return h0.a_2.e(this.owner, (F_2) obj);
            case 11:
                return h0.a_2.b(this.owner, (F_2) obj);
            case 12:
                return h0.a_2.d(this.owner, (F_2) obj);
            case 13:
                return h0.a_2.a(this.owner, (F_2) obj);
            // Kind 14 and every unlisted value land here.
            default:
                return h0.a_2.c(this.owner, (F_2) obj);
        }
    }
}
