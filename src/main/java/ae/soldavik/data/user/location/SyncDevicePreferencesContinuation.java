/*
 * Keeps the paused state of LocationRepositoryImpl.syncDevicePreferences in two Object slots, a
 * label and the last result. On resume, invokeSuspend saves the value, sets the resumption flag on
 * label, and re-enters syncDevicePreferences with a null first argument and this object.
 */
package ae.soldavik.data.user.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncDevicePreferencesContinuation extends ContinuationImpl {
    Object state0;
    Object state1;
    int label;
    Object result;
    final LocationRepositoryImpl repository;

    public SyncDevicePreferencesContinuation(LocationRepositoryImpl repository, Continuation<? super SyncDevicePreferencesContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncDevicePreferences(null, this);
    }
}
