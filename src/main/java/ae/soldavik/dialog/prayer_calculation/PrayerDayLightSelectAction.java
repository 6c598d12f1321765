/*
 * Click handler for one DateAdjustment row: it writes the adjustment's int key into the shared
 * MutableIntState, then launches PrayerDayLightChangeCoroutine in the given scope with
 * onPrayerDayLightChanged and the adjustment.
 */
package ae.soldavik.dialog.prayer_calculation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

import app.prayer.config.DateAdjustment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrayerDayLightSelectAction implements Function0 {
    final DateAdjustment dateAdjustment;
    final CoroutineScope coroutineScope;
    final MutableIntState currentPrayerDayLightKeyDelegate;
    final Function1 onPrayerDayLightChanged;

    @Override
    public Object invoke() {
        performSelect();
        return Unit.INSTANCE;
    }

    public final void performSelect() {
        // setIntValue keeps the key unboxed; the write happens before the launch, so readers of
        // the state see the new key even if the coroutine never runs.
        currentPrayerDayLightKeyDelegate.setIntValue(dateAdjustment.getKey());
        // The returned Job is discarded, so cancellation follows coroutineScope alone.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrayerDayLightChangeCoroutine(onPrayerDayLightChanged, dateAdjustment, null));
    }

    public PrayerDayLightSelectAction(DateAdjustment dateAdjustment, CoroutineScope coroutineScope, MutableIntState intState, Function1 onPrayerDayLightChanged) {
        this.dateAdjustment = dateAdjustment;
        this.coroutineScope = coroutineScope;
        this.currentPrayerDayLightKeyDelegate = intState;
        this.onPrayerDayLightChanged = onPrayerDayLightChanged;
    }
}
