package ae.soldavik.dialog.prayer_calculation;

import C9.A_2;
import C9.D_2;

import util.p_2;

import h2.a0_2;

import app.prayer.config.Madhab;

import s9.a_2;
import s9.c_2;

public final class PrayerMadhabSelectAction implements a_2 {
    final Madhab madhab;
    final A_2 coroutineScope;
    final a0_2 currentPrayerMadhabKeyDelegate;
    final c_2 onPrayerMadhabChanged;

    @Override
    public Object invoke() {
        performSelect();
        return p_2.a;
    }

    /**
     * The key is written first. Then onPrayerMadhabChanged is scheduled through
     * MadhabChangeDelayEffect with the chosen madhab, and the click returns p_2.a either way.
     */
    public final void performSelect() {
        PrayerMadhabDialogKt.setMadhabKey(currentPrayerMadhabKeyDelegate, madhab.getKey());
        D_2.x(coroutineScope, null, null, new MadhabChangeDelayEffect(onPrayerMadhabChanged, madhab, null), 3);
    }

    public PrayerMadhabSelectAction(Madhab madhab, A_2 coroutineScope, a0_2 mutableState, c_2 onPrayerMadhabChanged) {
        this.madhab = madhab;
        this.coroutineScope = coroutineScope;
        this.currentPrayerMadhabKeyDelegate = mutableState;
        this.onPrayerMadhabChanged = onPrayerMadhabChanged;
    }
}
