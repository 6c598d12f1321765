/*
 * Keeps the paused state of LocationRepositoryImpl.deletePreferredLocation in four Object slots, a
 * label and the last result. On resume, invokeSuspend records the value, sets the resumption flag
 * on label, and re-enters deletePreferredLocation with null for its first three arguments and this
 * object last.
 */
package ae.soldavik.data.user.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeletePreferredLocationContinuation extends ContinuationImpl {
    Object state0;
    Object state1;
    Object state2;
    Object state3;
    int label;
    Object result;
    final LocationRepositoryImpl repository;

    public DeletePreferredLocationContinuation(LocationRepositoryImpl repository, Continuation<? super DeletePreferredLocationContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deletePreferredLocation(null, null, null, this);
    }
}
