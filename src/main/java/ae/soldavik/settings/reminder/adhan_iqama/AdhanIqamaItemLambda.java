/*
 * Sends a three-argument callback (an AthkarOperation, an int and a ReminderModel) to a handler
 * bound to the captured view model. Variant 0 goes to onCheckedChange and every other value goes
 * to paddingOption. The middle argument must be a boxed Integer, which is unboxed before the call.
 */
package ae.soldavik.settings.reminder.adhan_iqama;

import operation.AthkarOperation;
import kotlin.jvm.functions.Function3;
import app.reminder.ReminderModel;

public final class AdhanIqamaItemLambda implements Function3 {
    public final int variant;
    public final AdhanReminderSettingsViewModel this$0;

    public AdhanIqamaItemLambda(AdhanReminderSettingsViewModel adhanReminderSettingsViewModel, int variant) {
        this.variant = variant;
        this.this$0 = adhanReminderSettingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                return RemindMeBeforeAdhanContent.onCheckedChange(this.this$0, (AthkarOperation) obj, ((Integer) obj2).intValue(), (ReminderModel) obj3);
            default:
                return ReminderPaddingContent.paddingOption(this.this$0, (AthkarOperation) obj, ((Integer) obj2).intValue(), (ReminderModel) obj3);
        }
    }
}
