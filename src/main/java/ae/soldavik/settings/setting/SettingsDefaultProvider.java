/*
 * Supplies a value on demand, with variant choosing among thirteen factories: seven settings
 * dialog states, the splash initial state, email and password validators, a LifecycleApplication,
 * a CallFactoryAdapter, and one case that throws.
 */
package ae.soldavik.settings.setting;

import ae.soldavik.splash.SplashDefaults;
import adapter.CallFactoryAdapter;
import app.LifecycleApplication;
import kotlin.jvm.functions.Function0;
import validation.EmailValidationUseCase;
import validation.PasswordValidationUseCase;

public final class SettingsDefaultProvider implements Function0 {
    public final int variant;

    public SettingsDefaultProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SettingsScreenKt.createTempUnitDialogState();
            case 1:
                return SettingsScreenKt.createSyderioDialogState();
            case 2:
                return SettingsScreenKt.createMadhabDialogState();
            case 3:
                return SettingsScreenKt.createLanguageDialogState();
            case 4:
                return SettingsScreenKt.createPrayerMethodDialogState();
            case 5:
                return SettingsScreenKt.createLatitudeDialogState();
            case 6:
                return SettingsScreenKt.createDayLightDialogState();
            case 7:
                return SplashDefaults.initialState();
            case 8:
                return EmailValidationUseCase.create();
            case 9:
                return PasswordValidationUseCase.create();
            case 10:
                return LifecycleApplication.create();
            case 11:
                // Variant 11 never returns a value; invoking it always throws
                // IllegalStateException with this message.
                throw new IllegalStateException("CompositionLocal CoachMarkScope not present");
            case 12:
                return new CallFactoryAdapter();
            // Variants above 12 or below 0 return null instead of throwing.
            default:
                return null;
        }
    }
}
