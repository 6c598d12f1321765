/*
 * Composable content that shows a stored time string as a small label, passed through
 * convertTo12HourFormat each time it composes.
 */
package ae.soldavik.settings.reminder.night_prayer;

import ae.soldavik.design_system.components.text.LabelTextKt;
import kotlin.jvm.functions.Function2;
import app.time.TimeFormatUtilsKt;

public final class SelviDorTimeLabel implements Function2 {

    /**
     * Captured once at construction, so showing a new time needs a new instance.
     */
    final String $selviDorTime;

    public SelviDorTimeLabel(String selviDorTime) {
        this.$selviDorTime = selviDorTime;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Skips recomposition when nothing changed and the composer allows skipping.
        if ((((Number) changed).intValue() & 3) == 2 && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        } else {
            // Only the formatted text and the composer carry data in this call; the other
            // arguments are nulls, zeros and flag ints.
            LabelTextKt.SmallLabelText_8RAFikU(null, TimeFormatUtilsKt.convertTo12HourFormat(this.$selviDorTime), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, composer, 0, 0, 524285);
        }
        // Unit is returned on both paths, whether the group was skipped or drawn.
        return kotlin.Unit.INSTANCE;
    }
}
