/*
 * One-argument function whose behavior is chosen by an int kind fixed at construction, so many
 * distinct callbacks share one class. Kinds 0 to 26 forward the argument to navigation helpers,
 * cast to T_2 for pop-up-to handlers and to L_2 for navigate handlers. Kind 27 goes to
 * WeatherByDayDataSourceImpl.unescapeMatch, and higher kinds handle exceptions from token
 * retrieval.
 */
package ae.soldavik.navigation.modules;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import ae.soldavik.network.weather.weather_by_day.data_source.WeatherByDayDataSourceImpl;
import ae.soldavik.notification.core.FcmExtensionKt;
import ae.soldavik.notification.core.FcmTokenManager;
import kotlin.jvm.functions.Function1;

public final class ModuleKindFunction implements c_2 {
    public final int kind;

    /**
     * The kind is the only state, so an instance always dispatches to the same handler.
     */
    public ModuleKindFunction(int i10) {
        this.kind = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each kind expects one argument type; pairing a kind with the wrong argument throws
        // ClassCastException at the cast.
        switch (this.kind) {
            // Kinds 0 to 3 call the responsive navigation module helpers.
            case 0:
                return ResponsiveNavigationModulesKt.popUpToStartInclusive((T_2) obj);
            case 1:
                return ResponsiveNavigationModulesKt.navigateWithPopUp((L_2) obj);
            case 2:
                return ResponsiveNavigationModulesKt.popUpToSettingsInclusive((T_2) obj);
            case 3:
                return ResponsiveNavigationModulesKt.navigateToMenu((L_2) obj);
            // Kinds 4 to 15 call the login and registration helpers.
            case 4:
                return LoginRegistrationComposable.popUpToLoginRouteOnly((T_2) obj);
            case 5:
                return LoginRegistrationComposable.popUpToLoginRoute((T_2) obj);
            case 6:
                return LoginRegistrationComposable.navigateToVerificationRouteOther((L_2) obj);
            case 7:
                return LoginRegistrationComposable.navigateToLoginRouteSimple((L_2) obj);
            case 8:
                return LoginRegistrationComposable.navigateToLoginRouteRetry((L_2) obj);
            case 9:
                return LoginRegistrationComposable.navigateToVerificationRoute((L_2) obj);
            case 10:
                return LoginRegistrationComposable.navigateToLoginRoute((L_2) obj);
            case 11:
                return LoginRegistrationComposable.navigateToLoginRouteOther((L_2) obj);
            case 12:
                return LoginRegistrationComposable.popUpToVerificationRouteAlt((T_2) obj);
            case 13:
                return LoginRegistrationComposable.popUpToVerificationRoute((T_2) obj);
            case 14:
                return LoginRegistrationComposable.popUpToLoginRouteRetry((T_2) obj);
            case 15:
                return LoginRegistrationComposable.popUpToLoginRouteFromHome((T_2) obj);
            // Kinds 16 to 19 come from the login screen, 20 to 24 from registration, and 25 and 26
            // from the forgot-password OTP screen.
            case 16:
                return LoginComposable.navigateToVerificationFromLogin((L_2) obj);
            case 17:
                return LoginComposable.popUpToRouteAfterLogin((T_2) obj);
            case 18:
                return LoginComposable.popUpToRouteAfterRegister((T_2) obj);
            case 19:
                return LoginComposable.popUpToVerificationFromLogin((T_2) obj);
            case 20:
                return RegistrationScreenDestination.navigateToHome((L_2) obj);
            case 21:
                return RegistrationScreenDestination.navigateToDefaultRoute((L_2) obj);
            case 22:
                return RegistrationScreenDestination.popUpInclusiveAtLogin((T_2) obj);
            case 23:
                return RegistrationScreenDestination.popUpInclusiveAtHome((T_2) obj);
            case 24:
                return RegistrationScreenDestination.popUpInclusiveForRoute((T_2) obj);
            case 25:
                return ForgotPasswordOtpDestination.popUpInclusiveForOtp((T_2) obj);
            case 26:
                return ForgotPasswordOtpDestination.navigateWithPopUp((L_2) obj);
            // Kind 27 is not navigation: it passes an A9.f_2 value to the weather-by-day data
            // source.
            case 27:
                return WeatherByDayDataSourceImpl.unescapeMatch((A9.f_2) obj);
            // Kinds 28 and up receive an Exception; 28 goes to ignoreFcmTokenError, and every
            // other value, such as 29 or 100, goes to handleFcmTokenFailure.
            case 28:
                return FcmExtensionKt.ignoreFcmTokenError((Exception) obj);
            default:
                return FcmTokenManager.handleFcmTokenFailure((Exception) obj);
        }
    }
}
