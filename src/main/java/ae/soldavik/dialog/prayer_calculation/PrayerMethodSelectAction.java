/*
 * Click handler for one PrayerCalculationMethod row: it writes the method's key into a shared
 * MutableState, then launches PrayerMethodChangeDelay in the given scope with
 * onPrayerMethodChanged and the method.
 */
package ae.soldavik.dialog.prayer_calculation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.prayer.config.PrayerCalculationMethod;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrayerMethodSelectAction implements Function0 {
    final PrayerCalculationMethod prayerMethod;
    final CoroutineScope coroutineScope;
    final MutableState currentPrayerMethodKeyDelegate;
    final Function1 onPrayerMethodChanged;

    @Override
    public Object invoke() {
        performSelect();
        return Unit.INSTANCE;
    }

    public final void performSelect() {
        // This is a synchronous write, so the state reflects the tap before any coroutine work
        // runs.
        currentPrayerMethodKeyDelegate.setValue(prayerMethod.getKey());
        // The Job from launch is not kept, so only cancelling coroutineScope stops the pending
        // callback; the scope's dispatcher decides where it runs.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PrayerMethodChangeDelay(onPrayerMethodChanged, prayerMethod, null));
    }

    public PrayerMethodSelectAction(PrayerCalculationMethod prayerCalculationMethod, CoroutineScope coroutineScope, MutableState mutableState, Function1 onPrayerMethodChanged) {
        this.prayerMethod = prayerCalculationMethod;
        this.coroutineScope = coroutineScope;
        this.currentPrayerMethodKeyDelegate = mutableState;
        this.onPrayerMethodChanged = onPrayerMethodChanged;
    }
}
