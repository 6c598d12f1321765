/*
 * Wraps an upstream flow so that each collect call routes upstream values through a new
 * PreferenceListFlowMapper that forwards to the caller's collector. collect returns
 * COROUTINE_SUSPENDED while the upstream is suspended, and Unit once it has completed.
 */
package ae.soldavik.data.user.location;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilterFlow implements Flow {
    final Flow $this_unsafeTransform$inlined;

    public FilterFlow(Flow upstream) {
        this.$this_unsafeTransform$inlined = upstream;
    }

    @Override
    public Object collect(FlowCollector valueCollector, Continuation continuation) {
        Object collect = this.$this_unsafeTransform$inlined.collect(new PreferenceListFlowMapper(valueCollector), continuation);
        // Any result other than the suspension marker becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
