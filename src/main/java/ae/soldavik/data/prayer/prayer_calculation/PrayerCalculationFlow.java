/*
 * Declared as a Flow of PrayerCalculationModel. Collecting it collects the upstream Flow through a
 * new PrayerCalculationFlowCollector that wraps the caller's collector.
 */
package ae.soldavik.data.prayer.prayer_calculation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PrayerCalculationFlow implements Flow<app.prayer.config.PrayerCalculationModel> {
    final Flow $this_unsafeTransform$inlined;

    public PrayerCalculationFlow(Flow $receiver) {
        this.$this_unsafeTransform$inlined = $receiver;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation $completion) {
        Object collect = this.$this_unsafeTransform$inlined.collect(new PrayerCalculationFlowCollector(collector), $completion);
        // A suspended upstream collect hands its marker back so the caller suspends; a completed
        // one returns Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
