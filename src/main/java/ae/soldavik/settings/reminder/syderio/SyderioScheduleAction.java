/*
 * Adapts a four-argument callback by casting each argument to Integer and passing them to
 * noOpTimeSelected; a wrongly typed argument throws.
 */
package ae.soldavik.settings.reminder.syderio;

import kotlin.jvm.functions.Function4;

public final class SyderioScheduleAction implements Function4 {
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        return SyderioTimeDurationDialogKt.noOpTimeSelected((Integer) first, (Integer) second, (Integer) third, (Integer) fourth);
    }
}
