package ae.soldavik.dialog.prayer_calculation;

import C9.A_2;
import C9.D_2;

import util.p_2;

import h2.a0_2;

import app.prayer.config.PrayerCalculationMethod;

import s9.a_2;
import s9.c_2;

public final class PrayerMethodSelectAction implements a_2 {
    final PrayerCalculationMethod prayerMethod;
    final A_2 coroutineScope;
    final a0_2 currentPrayerMethodKeyDelegate;
    final c_2 onPrayerMethodChanged;

    @Override
    public Object invoke() {
        performSelect();
        return p_2.a;
    }

    /**
     * Writes the method's key into the shared state before scheduling onPrayerMethodChanged
     * through PrayerMethodChangeDelay. The callback is never called directly here, so the row
     * shows as selected without waiting for it.
     */
    public final void performSelect() {
        PrayerTimeConventionDialogKt.setPrayerMethodKey(currentPrayerMethodKeyDelegate, prayerMethod.getKey());
        D_2.x(coroutineScope, null, null, new PrayerMethodChangeDelay(onPrayerMethodChanged, prayerMethod, null), 3);
    }

    public PrayerMethodSelectAction(PrayerCalculationMethod prayerCalculationMethod, A_2 coroutineScope, a0_2 mutableState, c_2 onPrayerMethodChanged) {
        this.prayerMethod = prayerCalculationMethod;
        this.coroutineScope = coroutineScope;
        this.currentPrayerMethodKeyDelegate = mutableState;
        this.onPrayerMethodChanged = onPrayerMethodChanged;
    }
}
