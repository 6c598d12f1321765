/*
 * Click handler for one Madhab row that updates the shared key state and then starts a coroutine
 * in the supplied scope carrying the callback and the madhab.
 */
package ae.soldavik.dialog.prayer_calculation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.prayer.config.Madhab;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrayerMadhabSelectAction implements Function0 {
    final Madhab madhab;
    final CoroutineScope coroutineScope;
    final MutableState currentPrayerMadhabKeyDelegate;
    final Function1 onPrayerMadhabChanged;

    @Override
    public Object invoke() {
        performSelect();
        // Returns Unit.INSTANCE, so the object fits a Kotlin () -> Unit parameter.
        return Unit.INSTANCE;
    }

    /**
     * The key is written first. Then onPrayerMadhabChanged is scheduled through
     * MadhabChangeDelayEffect with the chosen madhab, and the click returns Unit.INSTANCE either way.
     */
    public final void performSelect() {
        // The key comes from Madhab.getKey and is stored untyped in MutableState.
        currentPrayerMadhabKeyDelegate.setValue(madhab.getKey());
        // If coroutineScope is already cancelled, the coroutine does not start its body, yet the
        // key stays written.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MadhabChangeDelayEffect(onPrayerMadhabChanged, madhab, null));
    }

    public PrayerMadhabSelectAction(Madhab madhab, CoroutineScope coroutineScope, MutableState mutableState, Function1 onPrayerMadhabChanged) {
        this.madhab = madhab;
        this.coroutineScope = coroutineScope;
        this.currentPrayerMadhabKeyDelegate = mutableState;
        this.onPrayerMadhabChanged = onPrayerMadhabChanged;
    }
}
