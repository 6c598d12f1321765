package ae.soldavik.dialog.prayer_calculation;

import C9.A_2;
import C9.D_2;

import util.p_2;

import h2.X_2;

import app.prayer.config.DayOffset;

import s9.a_2;
import s9.c_2;

/**
 * Click handler for one Hijri correction row. The key state holds an int, and the callback is
 * reached only through DelayedCorrectionChange.
 */
public final class PrayerHijriCorrectionSelectAction implements a_2 {
    final DayOffset dayOffset;
    final A_2 coroutineScope;
    final X_2 currentPrayerHijriCorrectionKeyDelegate;
    final c_2 onPrayerHijriCorrectionChanged;

    @Override
    public Object invoke() {
        performSelect();
        return p_2.a;
    }

    public final void performSelect() {
        // The key is written before the callback is scheduled, so the selection shows without
        // waiting on it.
        PrayerHijriCorrectionDialogKt.setHijriCorrectionKey(currentPrayerHijriCorrectionKeyDelegate, dayOffset.getKey());
        D_2.x(coroutineScope, null, null, new DelayedCorrectionChange(onPrayerHijriCorrectionChanged, dayOffset, null), 3);
    }

    public PrayerHijriCorrectionSelectAction(DayOffset dayOffset, A_2 coroutineScope, X_2 intState, c_2 onPrayerHijriCorrectionChanged) {
        this.dayOffset = dayOffset;
        this.coroutineScope = coroutineScope;
        this.currentPrayerHijriCorrectionKeyDelegate = intState;
        this.onPrayerHijriCorrectionChanged = onPrayerHijriCorrectionChanged;
    }
}
