/*
 * Click handler for one DayOffset row: it writes the offset's int key into the shared
 * MutableIntState, then launches a coroutine whose body is
 * DelayedCorrectionChangeKt.delayedCorrectionChange with onPrayerHijriCorrectionChanged and the
 * offset.
 */
package ae.soldavik.dialog.prayer_calculation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.runtime.MutableIntState;

import app.prayer.config.DayOffset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrayerHijriCorrectionSelectAction implements Function0 {
    final DayOffset dayOffset;
    final CoroutineScope coroutineScope;
    final MutableIntState currentPrayerHijriCorrectionKeyDelegate;
    final Function1 onPrayerHijriCorrectionChanged;

    @Override
    public Object invoke() {
        performSelect();
        return Unit.INSTANCE;
    }

    public final void performSelect() {
        // The state write comes first and is synchronous, so it takes effect even when
        // coroutineScope is cancelled and the launched body is skipped.
        currentPrayerHijriCorrectionKeyDelegate.setIntValue(dayOffset.getKey());
        // The lambda ignores its scope argument and passes only the continuation on, so the
        // suspend call runs as the coroutine body.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> DelayedCorrectionChangeKt.delayedCorrectionChange(onPrayerHijriCorrectionChanged, dayOffset, (kotlin.coroutines.Continuation) continuation));
    }

    public PrayerHijriCorrectionSelectAction(DayOffset dayOffset, CoroutineScope coroutineScope, MutableIntState intState, Function1 onPrayerHijriCorrectionChanged) {
        this.dayOffset = dayOffset;
        this.coroutineScope = coroutineScope;
        this.currentPrayerHijriCorrectionKeyDelegate = intState;
        this.onPrayerHijriCorrectionChanged = onPrayerHijriCorrectionChanged;
    }
}
