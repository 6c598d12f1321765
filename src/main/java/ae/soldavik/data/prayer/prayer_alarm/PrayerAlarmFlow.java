/*
 * When collected, collects the wrapped upstream Flow through a new PrayerAlarmsMappingCollector
 * that wraps the caller's collector, so downstream receives only what that collector emits.
 */
package ae.soldavik.data.prayer.prayer_alarm;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PrayerAlarmFlow implements Flow {
    final Flow $this_unsafeTransform$inlined;

    public PrayerAlarmFlow(Flow $receiver) {
        this.$this_unsafeTransform$inlined = $receiver;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation $completion) {
        Object collect = this.$this_unsafeTransform$inlined.collect(new PrayerAlarmsMappingCollector(collector), $completion);
        // The suspension marker is passed up unchanged so the caller suspends; a completed collect
        // returns Unit and drops the upstream result.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
