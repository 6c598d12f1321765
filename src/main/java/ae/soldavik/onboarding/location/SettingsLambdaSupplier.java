/*
 * Turns one MutableState into a no-argument callback with 29 branches, picked by the kind given at
 * construction. Each invoke forwards the captured state to a static function of the onboarding
 * location screen, QiblaDirectionScreen, MapContainer, the SelviDor reminder screens or
 * SettingsScreenKt, and returns that function's result. Every branch reads the same field, so one
 * class serves many dialogs and toggles, and the kind alone decides which function receives the
 * state.
 */
package ae.soldavik.onboarding.location;

import androidx.compose.runtime.MutableState;

import ae.soldavik.qibladirection.QiblaDirectionScreen;
import ae.soldavik.qibladirection.components.MapContainer;
import ae.soldavik.settings.reminder.night_prayer.SelviDorReminderScreen;
import ae.soldavik.settings.reminder.night_prayer.SelviDorScreenContent;
import ae.soldavik.settings.setting.SettingsScreenKt;

import kotlin.jvm.functions.Function0;

// Callback lambda; the kind picks which action runs on the captured state.
public final class SettingsLambdaSupplier implements Function0 {
    /**
     * Fixed per instance. Values 0 to 27 each select their own case, and any other value,
     * negatives included, reaches the default branch.
     */
    public final int $bridge$thunk$kind;
    /**
     * The only captured value, passed unchanged to whichever function the kind selects, so the
     * caller must pair each kind with the state object that function works on.
     */
    public final MutableState arg$namePopUpState;

    @Override
    public final Object invoke() {

        switch (this.$bridge$thunk$kind) {

            // Case 0 is the only branch into the onboarding location screen, and cases 1 and 2 go
            // to QiblaDirectionScreen and MapContainer.
            case 0: {
                return OnBoardingLocationScreenKt.formatLocationName(this.arg$namePopUpState);
            }

            case 1: {
                return QiblaDirectionScreen.toggleState(this.arg$namePopUpState);
            }

            case 2: {
                return MapContainer.onMapLoaded(this.arg$namePopUpState);
            }

            // Cases 3 to 6 go to the SelviDor screens: 3 and 4 to SelviDorReminderScreen, and 5
            // and 6 to SelviDorScreenContent.
            case 3: {
                return SelviDorReminderScreen.hideBeforeFajrDialog(this.arg$namePopUpState);
            }

            case 4: {
                return SelviDorReminderScreen.clearFlag(this.arg$namePopUpState);
            }

            case 5: {
                return SelviDorScreenContent.dismissBeforeFajrDialog(this.arg$namePopUpState);
            }

            case 6: {
                return SelviDorScreenContent.dismissNightDurationDialog(this.arg$namePopUpState);
            }

            // From here on, every case and the default call SettingsScreenKt. The open and dismiss
            // calls for one dialog sit at unrelated kinds, for example openLanguageDialog at 13
            // and dismissLanguageDialog at 24, so check both numbers before renumbering either.
            case 7: {
                return SettingsScreenKt.dismissDayLightDialog(this.arg$namePopUpState);
            }

            case 8: {
                return SettingsScreenKt.dismissHijriDialog(this.arg$namePopUpState);
            }

            case 9: {
                return SettingsScreenKt.dismissSyderioDurationDialog(this.arg$namePopUpState);
            }

            case 10: {
                return SettingsScreenKt.dismissAdhanListDialog(this.arg$namePopUpState);
            }

            case 11: {
                return SettingsScreenKt.dismissTempUnitDialog(this.arg$namePopUpState);
            }

            case 12: {
                return SettingsScreenKt.dismissDeleteAccountDialog(this.arg$namePopUpState);
            }

            case 13: {
                return SettingsScreenKt.openLanguageDialog(this.arg$namePopUpState);
            }

            case 14: {
                return SettingsScreenKt.openPrayerMethodDialog(this.arg$namePopUpState);
            }

            case 15: {
                return SettingsScreenKt.openMadhabDialog(this.arg$namePopUpState);
            }

            case 16: {
                return SettingsScreenKt.openLatitudeDialog(this.arg$namePopUpState);
            }

            case 17: {
                return SettingsScreenKt.openPrayerDayLightDialog(this.arg$namePopUpState);
            }

            case 18: {
                return SettingsScreenKt.openHijriDialog(this.arg$namePopUpState);
            }

            case 19: {
                return SettingsScreenKt.dismissMadhabDialog(this.arg$namePopUpState);
            }

            case 20: {
                return SettingsScreenKt.openSyderioToneDialog(this.arg$namePopUpState);
            }

            case 21: {
                return SettingsScreenKt.openAdhanPreferenceDialog(this.arg$namePopUpState);
            }

            case 22: {
                return SettingsScreenKt.openAdhanListDialog(this.arg$namePopUpState);
            }

            case 23: {
                return SettingsScreenKt.openCompassToneDialog(this.arg$namePopUpState);
            }

            case 24: {
                return SettingsScreenKt.dismissLanguageDialog(this.arg$namePopUpState);
            }

            case 25: {
                return SettingsScreenKt.openTempUnitDialog(this.arg$namePopUpState);
            }

            case 26: {
                return SettingsScreenKt.openDeleteAccountDialog(this.arg$namePopUpState);
            }

            case 27: {
                return SettingsScreenKt.dismissPrayerMethodDialog(this.arg$namePopUpState);
            }

            // Any kind above 27 or below 0 lands here and calls dismissLatitudeDialog, the partner
            // of openLatitudeDialog at 16, rather than throwing.
            default: {
                return SettingsScreenKt.dismissLatitudeDialog(this.arg$namePopUpState);
            }
        }
    }

    public SettingsLambdaSupplier(MutableState mutableState, int i) {
        this.$bridge$thunk$kind = i;
        this.arg$namePopUpState = mutableState;
    }

}
