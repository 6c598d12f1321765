/*
 * Wraps an upstream flow so that each collection feeds the upstream into a new
 * FoldingFeatureMapper built around the downstream collector.
 */
package ae.soldavik.design_system.util.fold;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnsafeTransformFlow implements F9.i_2 {

    final F9.i_2 upstream;

    public UnsafeTransformFlow(F9.i_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, j9.c_2 continuation) {
        FoldingFeatureMapper emitter = new FoldingFeatureMapper(collector);
        Object collectObj = this.upstream.collect(emitter, continuation);
        // Passes the suspension marker through so the caller suspends. Otherwise the call returns
        // Unit on completion, whatever the upstream returned.
        return collectObj == k9.a_2.COROUTINE_SUSPENDED
                ? collectObj
                : Unit.INSTANCE;
    }
}
