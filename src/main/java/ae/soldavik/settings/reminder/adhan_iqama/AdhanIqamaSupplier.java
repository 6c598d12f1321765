/*
 * Supplies the is-Arabic value for a reminder screen from the captured view model. Variant 0 asks
 * the adhan screen helper and any other variant asks the iqama one. The result is returned
 * unchanged as an Object.
 */
package ae.soldavik.settings.reminder.adhan_iqama;

import kotlin.jvm.functions.Function0;

public final class AdhanIqamaSupplier implements Function0 {
    public final int variant;
    public final AdhanReminderSettingsViewModel this$0;

    public AdhanIqamaSupplier(AdhanReminderSettingsViewModel adhanReminderSettingsViewModel, int variant) {
        this.variant = variant;
        this.this$0 = adhanReminderSettingsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ReminderAdhanScreens.isArabicOfAdhan(this.this$0);
            default:
                return ReminderIqamaScreens.isArabicOf(this.this$0);
        }
    }
}
