package ae.soldavik.dialog.prayer_calculation;

import kotlinx.coroutines.CoroutineScope;
import C9.D_2;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.prayer.config.HighLatitudeMethod;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrayerLatitudeSelectAction implements Function0 {
    final HighLatitudeMethod latitudeMethod;
    final CoroutineScope coroutineScope;
    final MutableState currentPrayerLatitudeKeyDelegate;
    final Function1 onPrayerLatitudeChanged;

    @Override
    public Object invoke() {
        performSelect();
        return Unit.INSTANCE;
    }

    /**
     * Stores the method's key before scheduling DelayedLatitudeChange, so the state already holds
     * the choice when onPrayerLatitudeChanged is scheduled.
     */
    public final void performSelect() {
        LatitudeDialogKt.setLatitudeKey(currentPrayerLatitudeKeyDelegate, latitudeMethod.getKey());
        D_2.x(coroutineScope, null, null, new DelayedLatitudeChange(onPrayerLatitudeChanged, latitudeMethod, null), 3);
    }

    public PrayerLatitudeSelectAction(HighLatitudeMethod highLatitudeMethod, CoroutineScope coroutineScope, MutableState mutableState, Function1 onPrayerLatitudeChanged) {
        this.latitudeMethod = highLatitudeMethod;
        this.coroutineScope = coroutineScope;
        this.currentPrayerLatitudeKeyDelegate = mutableState;
        this.onPrayerLatitudeChanged = onPrayerLatitudeChanged;
    }
}
