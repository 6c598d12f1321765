/*
 * Delays a reminder screen's root content until a Composer and a change mask arrive. Variant 0
 * renders the adhan root content and any other value renders the iqama one. Both receive the same
 * captured supplier, view model, and the changed and default masks given at construction.
 */
package ae.soldavik.settings.reminder.adhan_iqama;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdhanIqamaContentLambda implements Function2 {
    public final int variant;
    public final AdhanReminderSettingsViewModel $viewModel;
    public final Function0 $isArabic$delegate;
    public final int $$changed;
    public final int $$default;

    public AdhanIqamaContentLambda(Function0 function0, AdhanReminderSettingsViewModel adhanReminderSettingsViewModel, int changed, int defaults, int variant) {
        this.variant = variant;
        this.$isArabic$delegate = function0;
        this.$viewModel = adhanReminderSettingsViewModel;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument must be a boxed Integer. It is unboxed and passed last, after
        // the captured masks.
        switch (this.variant) {
            case 0:
                return ReminderAdhanScreens.remindMeBeforeAdhanScreenRootContent(this.$isArabic$delegate, this.$viewModel, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ReminderIqamaScreens.remindMeBeforeIqamaScreenRootContent(this.$isArabic$delegate, this.$viewModel, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
