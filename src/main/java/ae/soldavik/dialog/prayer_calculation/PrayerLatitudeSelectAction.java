package ae.soldavik.dialog.prayer_calculation;

import C9.A_2;
import C9.D_2;

import util.p_2;

import h2.a0_2;

import app.prayer.config.HighLatitudeMethod;

import s9.a_2;
import s9.c_2;

public final class PrayerLatitudeSelectAction implements a_2 {
    final HighLatitudeMethod latitudeMethod;
    final A_2 coroutineScope;
    final a0_2 currentPrayerLatitudeKeyDelegate;
    final c_2 onPrayerLatitudeChanged;

    @Override
    public Object invoke() {
        performSelect();
        return p_2.a;
    }

    /**
     * Stores the method's key before scheduling DelayedLatitudeChange, so the state already holds
     * the choice when onPrayerLatitudeChanged is scheduled.
     */
    public final void performSelect() {
        LatitudeDialogKt.setLatitudeKey(currentPrayerLatitudeKeyDelegate, latitudeMethod.getKey());
        D_2.x(coroutineScope, null, null, new DelayedLatitudeChange(onPrayerLatitudeChanged, latitudeMethod, null), 3);
    }

    public PrayerLatitudeSelectAction(HighLatitudeMethod highLatitudeMethod, A_2 coroutineScope, a0_2 mutableState, c_2 onPrayerLatitudeChanged) {
        this.latitudeMethod = highLatitudeMethod;
        this.coroutineScope = coroutineScope;
        this.currentPrayerLatitudeKeyDelegate = mutableState;
        this.onPrayerLatitudeChanged = onPrayerLatitudeChanged;
    }
}
