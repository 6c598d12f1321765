/*
 * Declared as a Flow of PrayerByDaysModel lists. Collecting it collects the upstream Flow through
 * a new PrayerByDayListMappingCollector that wraps the caller's collector.
 */
package ae.soldavik.data.prayer.prayer_by_day;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PrayerByDayFlow implements Flow<java.util.List<app.prayer7.PrayerByDaysModel>> {
    final Flow $this_unsafeTransform$inlined;

    public PrayerByDayFlow(Flow $receiver) {
        this.$this_unsafeTransform$inlined = $receiver;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation $completion) {
        Object collect = this.$this_unsafeTransform$inlined.collect(new PrayerByDayListMappingCollector(collector), $completion);
        // A suspended upstream collect hands back its marker so the caller suspends; a finished
        // one is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
