/*
 * When collected, collects the wrapped upstream Flow through a new SelviDorAlarmsMappingCollector
 * that wraps the caller's collector, so downstream receives only what that collector emits.
 */
package ae.soldavik.data.prayer.night_prayer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SelviDorAlarmFlow implements Flow {
    final Flow $this_unsafeTransform$inlined;

    public SelviDorAlarmFlow(Flow $receiver) {
        this.$this_unsafeTransform$inlined = $receiver;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation $completion) {
        Object collect = this.$this_unsafeTransform$inlined.collect(new SelviDorAlarmsMappingCollector(collector), $completion);
        // A suspended upstream collect passes its marker up so this caller suspends too; a
        // finished one yields Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
