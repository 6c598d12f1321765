/*
 * Keeps the paused state of LocationRepositoryImpl.syncPostAdhanPreference in one Object slot, a
 * label and the last result. On resume, invokeSuspend saves the value, sets the resumption flag on
 * label, and re-enters syncPostAdhanPreference with 0, null and this object.
 */
package ae.soldavik.data.user.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncPostAdhanPreferenceContinuation extends ContinuationImpl {
    Object state0;
    int label;
    Object result;
    final LocationRepositoryImpl repository;

    public SyncPostAdhanPreferenceContinuation(LocationRepositoryImpl repository, Continuation<? super SyncPostAdhanPreferenceContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncPostAdhanPreference(0, null, this);
    }
}
