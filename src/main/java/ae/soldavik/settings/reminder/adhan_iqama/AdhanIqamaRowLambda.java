/*
 * Holds a reminder screen's modifier, minute flag, options list, padding callback and change mask.
 * On invoke it passes them, with the Composer and the unboxed mask, to one of six screen functions
 * chosen by the variant. Variants 0 to 2 target adhan screens and 3 onward target iqama screens.
 * Each group runs in the same order: adaptive content, adaptive alternative, then plain content.
 */
package ae.soldavik.settings.reminder.adhan_iqama;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class AdhanIqamaRowLambda implements Function2 {
    public final int variant;
    public final Modifier $modifier;
    public final boolean $isMinuteBased;
    /**
     * This list is passed as given to whichever screen function the variant selects.
     */
    public final List $options;
    public final Function3 $onPaddingChange;
    public final int $$changed;

    public AdhanIqamaRowLambda(Modifier modifier, boolean isMinuteBased, List list, Function3 onPaddingChange, int changed, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$isMinuteBased = isMinuteBased;
        this.$options = list;
        this.$onPaddingChange = onPaddingChange;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For example, variant 4 calls adaptiveReminderIqamaScreenAlt, while variant 5 and any
        // larger or negative value fall through to reminderIqamaScreenContent.
        switch (this.variant) {
            case 0:
                return ReminderAdhanScreens.adaptiveReminderAdhanScreenContent(this.$modifier, this.$isMinuteBased, this.$options, this.$onPaddingChange, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ReminderAdhanScreens.adaptiveReminderAdhanScreenAlt(this.$modifier, this.$isMinuteBased, this.$options, this.$onPaddingChange, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ReminderAdhanScreens.reminderAdhanScreenContent(this.$modifier, this.$isMinuteBased, this.$options, this.$onPaddingChange, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ReminderIqamaScreens.adaptiveReminderIqamaScreenContent(this.$modifier, this.$isMinuteBased, this.$options, this.$onPaddingChange, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ReminderIqamaScreens.adaptiveReminderIqamaScreenAlt(this.$modifier, this.$isMinuteBased, this.$options, this.$onPaddingChange, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ReminderIqamaScreens.reminderIqamaScreenContent(this.$modifier, this.$isMinuteBased, this.$options, this.$onPaddingChange, this.$$changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
