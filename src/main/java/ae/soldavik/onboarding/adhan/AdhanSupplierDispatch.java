package ae.soldavik.onboarding.adhan;

import kotlin.jvm.functions.Function0;

import ae.soldavik.onboarding.syderio.SyderioScreenContent;
import ae.soldavik.onboarding.location.LocationContent;
import ae.soldavik.onboarding.location.OnBoardingLocationScreenKt;
import ae.soldavik.prayerqibla.widget.ui.main.PrayerWidgetReceiver;
import ae.soldavik.prayerqibla.widget.ui.single.SinglePrayerWidgetReceiver;
import ae.soldavik.profile.forgot_password.ForgotPasswordPreviewDefault;
import ae.soldavik.profile.forgot_password.ForgotPasswordPreviewEnabled;
import ae.soldavik.profile.forgot_password.ForgotPasswordPreviewValidEmail;
import ae.soldavik.profile.login_registration.LoginRegistrationPreview;
import ae.soldavik.qibladirection.QiblaDirectionScreenKt;
import ae.soldavik.qibladirection.QiblaDirectionScreenKt2;
import ae.soldavik.settings.reminder.night_prayer.SelviDorReminderScreenKt;
import ae.soldavik.settings.setting.SettingsScreenKt;

/**
 * Zero-argument factory shared by several screens; kind selects which default value or callback
 * invoke returns.
 */
public final class AdhanSupplierDispatch implements Function0 {
    public final int kind;

    public AdhanSupplierDispatch(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        // Kinds are positional. Renumbering a case changes what every existing construction with
        // that number returns.
        switch (this.kind) {
            case 0: {
                return OnboardingAdhanHost.emptyLambda();
            }
            // Kinds 1–6 come from the Adhan onboarding screen, 7 from Syderio and 8–13 from
            // location.
            case 1: {
                return OnBoardingAdhanScreenKt.createToggleState();
            }
            case 2: {
                return OnBoardingAdhanScreenKt.createSwitchState();
            }
            case 3: {
                return OnBoardingAdhanScreenKt.createEmptyStringState();
            }
            case 4: {
                return OnBoardingAdhanScreenKt.createPermissionState();
            }
            case 5: {
                return OnBoardingAdhanScreenKt.emptyAction();
            }
            case 6: {
                return OnBoardingAdhanScreenKt.createTimestampState();
            }
            case 7: {
                return SyderioScreenContent.emptyAction();
            }
            case 8: {
                return LocationContent.onGrantLocationClick();
            }
            case 9: {
                return LocationContent.onDismissCallback();
            }
            case 10: {
                return OnBoardingLocationScreenKt.createErrorMessageState();
            }
            case 11: {
                return OnBoardingLocationScreenKt.noOpAction();
            }
            case 12: {
                return OnBoardingLocationScreenKt.emptyAction();
            }
            case 13: {
                return OnBoardingLocationScreenKt.createBooleanState();
            }
            case 14: {
                // Kinds 14–15 build widgets, 16–19 are profile previews, 20–21 Qibla, 22–23 night
                // prayer and 24–28 settings dialogs.
                return PrayerWidgetReceiver.createGlanceWidget();
            }
            case 15: {
                return SinglePrayerWidgetReceiver.createSinglePrayerWidget();
            }
            case 16: {
                return ForgotPasswordPreviewDefault.noOpClick();
            }
            case 17: {
                return ForgotPasswordPreviewValidEmail.noOpClick();
            }
            case 18: {
                return ForgotPasswordPreviewEnabled.noOpClick();
            }
            case 19: {
                return LoginRegistrationPreview.emptyAction();
            }
            case 20: {
                return QiblaDirectionScreenKt.emptyLambda();
            }
            case 21: {
                return QiblaDirectionScreenKt2.createTrueState();
            }
            case 22: {
                return SelviDorReminderScreenKt.createFalseStateHolder();
            }
            case 23: {
                return SelviDorReminderScreenKt.createFalseState();
            }
            case 24: {
                return SettingsScreenKt.createHijriDialogState();
            }
            case 25: {
                return SettingsScreenKt.createSyderioDurationDialogState();
            }
            case 26: {
                return SettingsScreenKt.createSyderioToneDialogState();
            }
            case 27: {
                return SettingsScreenKt.createAdhanPreferenceDialogState();
            }
            case 28: {
                return SettingsScreenKt.createQiblaDialogState();
            }
        }
        // Reached for kind 29 and for any value outside 0–28, including negatives.
        return SettingsScreenKt.createAdhanListDialogState();
    }
}
