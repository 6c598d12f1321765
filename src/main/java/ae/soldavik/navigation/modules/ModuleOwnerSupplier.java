/*
 * Zero-argument callback that holds a NavHostController and a kind, and performs the navigation
 * action selected by kind when invoked. Many distinct click or dismiss handlers come from this one
 * class: kinds 0 to 7 open responsive-module routes, 8 to 14 pop back from location and reminder
 * screens, and 15 onward handle onboarding, login, registration, password recovery and the web
 * view.
 */
package ae.soldavik.navigation.modules;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

public final class ModuleOwnerSupplier implements Function0 {
    public final int kind;
    public final NavHostController owner;

    public ModuleOwnerSupplier(NavHostController navController, int i10) {
        this.kind = i10;
        this.owner = navController;
    }

    @Override
    public final Object invoke() {
        // Returns whatever the chosen helper returns; since kind is fixed, an instance always
        // performs the same action.
        switch (this.kind) {
            case 0:
                return ResponsiveNavigationModulesKt.navigateToLocationRoute(this.owner);
            case 1:
                return ResponsiveNavigationModulesKt.navigateToAboutRoute(this.owner);
            case 2:
                return ResponsiveNavigationModulesKt.navigateToLanguageRoute(this.owner);
            case 3:
                return ResponsiveNavigationModulesKt.navigateToModuleRoute(this.owner);
            case 4:
                return ResponsiveNavigationModulesKt.navigateToDashboard(this.owner);
            case 5:
                return ResponsiveNavigationModulesKt.navigateToSubRoute(this.owner);
            case 6:
                return ResponsiveNavigationModulesKt.navigateToSettingsHome(this.owner);
            case 7:
                return ResponsiveNavigationModulesKt.navigateToAccountRoute(this.owner);
            case 8:
                // Kinds 8 and 9 both leave the new-location screen, through separate dismiss and
                // confirm helpers.
                return NewLocationFoundDestination.popBackStackOnDismiss(this.owner);
            case 9:
                return NewLocationFoundDestination.popBackStackOnConfirm(this.owner);
            case 10:
                // Kind 10 calls clearLocationAndBack; kinds 11 to 14 call each reminder or
                // correction route's popBack.
                return LocateOnMapRoute.clearLocationAndBack(this.owner);
            case 11:
                return ManualCorrectionRoute.popBack(this.owner);
            case 12:
                return RemindMeBeforeIqamaRoute.popBack(this.owner);
            case 13:
                return RemindMeBeforeAdhanRoute.popBack(this.owner);
            case 14:
                return RemindMeSelviDorRoute.popBack(this.owner);
            case 15:
                // Kinds 15 and 16 navigate forward; 17 to 20 pop the back stack from their
                // screens.
                return OnBoardingEntryContent.navigateToHome(this.owner);
            case 16:
                return LoginComposable.navigateToLoginRouteHome(this.owner);
            case 17:
                return LoginComposable.popBackStack(this.owner);
            case 18:
                return RegistrationScreenDestination.popBackStack(this.owner);
            case 19:
                return ForgotPasswordDestination.popBackStack(this.owner);
            case 20:
                return ForgotPasswordOtpDestination.popBackStack(this.owner);
            default:
                // Any kind above 20, or a negative one, falls to the web view's popBackStack.
                return WebViewDestination.popBackStack(this.owner);
        }
    }
}
