/*
 * Holds the paused state of UiModelCollector.emit. invokeSuspend stores the value it is resumed
 * with, sets the resumption flag on label, and calls emit again with a null value and this object.
 */
package ae.soldavik.data.weather;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WeatherFlowEmitContinuation extends ContinuationImpl {
    Object state0;
    int label;
    Object result;
    final UiModelCollector collector;

    public WeatherFlowEmitContinuation(UiModelCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
