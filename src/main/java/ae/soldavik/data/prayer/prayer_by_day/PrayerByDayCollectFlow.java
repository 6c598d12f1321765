/*
 * Declared as a Flow of single PrayerByDaysModel values. Collecting it collects the upstream Flow
 * through a new PrayerByDayMappingCollector that wraps the caller's collector.
 */
package ae.soldavik.data.prayer.prayer_by_day;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PrayerByDayCollectFlow implements Flow<app.prayer7.PrayerByDaysModel> {
    final Flow $this_unsafeTransform$inlined;

    public PrayerByDayCollectFlow(Flow $receiver) {
        this.$this_unsafeTransform$inlined = $receiver;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation $completion) {
        Object collect = this.$this_unsafeTransform$inlined.collect(new PrayerByDayMappingCollector(collector), $completion);
        // Returns the suspension marker when upstream collection suspends, so this caller suspends
        // as well; otherwise it returns Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
