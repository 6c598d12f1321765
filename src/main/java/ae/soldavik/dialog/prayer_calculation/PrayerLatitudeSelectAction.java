/*
 * Click handler for one HighLatitudeMethod row: it writes the method's key into a shared
 * MutableState, then launches DelayedLatitudeChange in the given scope with
 * onPrayerLatitudeChanged and the method.
 */
package ae.soldavik.dialog.prayer_calculation;

import kotlinx.coroutines.CoroutineScope;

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

    public final void performSelect() {
        // Uses setValue rather than setIntValue because the key state here is a generic
        // MutableState; the write precedes the launch.
        currentPrayerLatitudeKeyDelegate.setValue(latitudeMethod.getKey());
        // Launching with EmptyCoroutineContext adds nothing, so the coroutine runs with the
        // scope's own context and dispatcher.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedLatitudeChange(onPrayerLatitudeChanged, latitudeMethod, null));
    }

    public PrayerLatitudeSelectAction(HighLatitudeMethod highLatitudeMethod, CoroutineScope coroutineScope, MutableState mutableState, Function1 onPrayerLatitudeChanged) {
        this.latitudeMethod = highLatitudeMethod;
        this.coroutineScope = coroutineScope;
        this.currentPrayerLatitudeKeyDelegate = mutableState;
        this.onPrayerLatitudeChanged = onPrayerLatitudeChanged;
    }
}
