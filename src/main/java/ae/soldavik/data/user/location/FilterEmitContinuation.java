/*
 * Holds the paused state of PreferenceListFlowMapper.emit. invokeSuspend stores the value it is
 * resumed with, sets the resumption flag on label, and calls emit again with a null value and this
 * object.
 */
package ae.soldavik.data.user.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterEmitContinuation extends ContinuationImpl {
    Object state0;
    int label;
    Object result;
    final PreferenceListFlowMapper mapper;

    public FilterEmitContinuation(PreferenceListFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
