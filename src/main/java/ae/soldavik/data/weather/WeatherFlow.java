/*
 * Exposes an upstream flow as a Flow of WeatherResponse. Each collect call wraps the caller's
 * collector in a new UiModelCollector and collects the upstream into it. collect returns
 * COROUTINE_SUSPENDED while the upstream is suspended, and Unit after it completes.
 */
package ae.soldavik.data.weather;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WeatherFlow implements Flow<app.weather2.WeatherResponse> {
    final Flow $this_unsafeTransform$inlined;

    public WeatherFlow(Flow upstream) {
        this.$this_unsafeTransform$inlined = upstream;
    }

    @Override
    public Object collect(FlowCollector valueCollector, Continuation continuation) {
        Object collect = this.$this_unsafeTransform$inlined.collect(new UiModelCollector(valueCollector), continuation);
        // Any result other than the suspension marker becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
