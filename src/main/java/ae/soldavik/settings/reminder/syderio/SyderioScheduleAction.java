package ae.soldavik.settings.reminder.syderio;

import s9.g_2;

/**
 * Forwards four Integer arguments; any other argument type throws ClassCastException.
 */
public final class SyderioScheduleAction implements g_2 {
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        return SyderioTimeDurationDialogKt.noOpTimeSelected((Integer) first, (Integer) second, (Integer) third, (Integer) fourth);
    }
}
