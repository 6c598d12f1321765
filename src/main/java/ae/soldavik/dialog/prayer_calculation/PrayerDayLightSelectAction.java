package ae.soldavik.dialog.prayer_calculation;

import C9.A_2;
import C9.D_2;

import util.p_2;

import h2.X_2;

import app.prayer.config.DateAdjustment;

import s9.a_2;
import s9.c_2;

public final class PrayerDayLightSelectAction implements a_2 {
    final DateAdjustment dateAdjustment;
    final A_2 coroutineScope;
    final X_2 currentPrayerDayLightKeyDelegate;
    final c_2 onPrayerDayLightChanged;

    @Override
    public Object invoke() {
        performSelect();
        return p_2.a;
    }

    /**
     * Stores the adjustment's key first, then schedules onPrayerDayLightChanged through
     * PrayerDayLightChangeCoroutine. This is the same order the other selection actions in this
     * package use.
     */
    public final void performSelect() {
        DayLightDialogKt.setDayLightKey(currentPrayerDayLightKeyDelegate, dateAdjustment.getKey());
        D_2.x(coroutineScope, null, null, new PrayerDayLightChangeCoroutine(onPrayerDayLightChanged, dateAdjustment, null), 3);
    }

    public PrayerDayLightSelectAction(DateAdjustment dateAdjustment, A_2 coroutineScope, X_2 intState, c_2 onPrayerDayLightChanged) {
        this.dateAdjustment = dateAdjustment;
        this.coroutineScope = coroutineScope;
        this.currentPrayerDayLightKeyDelegate = intState;
        this.onPrayerDayLightChanged = onPrayerDayLightChanged;
    }
}
