/*
 * Two-argument callback that forwards an AthkarOperation and an Integer index to the view model's
 * updateAdhanPreference, together with the captured AdhanPreference. caseIndex picks the alert
 * option: 0 passes BeforeIqamaAlert, and every other value passes BeforeAdhanAlert.
 */
package ae.soldavik.dialog.prayer_preference;

import app.reminder.ReminderModel;

import operation.AthkarOperation;

import kotlin.Unit;

import ae.soldavik.ui_model.user.device_preference.AdhanPreference;

import kotlin.jvm.functions.Function2;

public final class SwitchedBiFunction implements Function2 {
    public final int caseIndex;
    public final PrayerReminderViewModel settings;
    public final ReminderModel tones;
    public final AdhanPreference preference;

    public SwitchedBiFunction(PrayerReminderViewModel settings, ReminderModel tones, AdhanPreference preference, int caseIndex) {
        this.caseIndex = caseIndex;
        this.settings = settings;
        this.tones = tones;
        this.preference = preference;
    }

    @Override
    public final Object invoke(Object operation, Object index) {
        // Both branches return Unit. The casts throw ClassCastException if operation is not an
        // AthkarOperation or index is not an Integer, while a null index passes through as null.
        return switch (caseIndex) {
            case 0 -> {
                settings.updateAdhanPreference(preference, BeforeIqamaAlert.INSTANCE, (AthkarOperation) operation, (Integer) index);
                yield Unit.INSTANCE;
            }
            default -> {
                settings.updateAdhanPreference(preference, BeforeAdhanAlert.INSTANCE, (AthkarOperation) operation, (Integer) index);
                yield Unit.INSTANCE;
            }
        };
    }
}
