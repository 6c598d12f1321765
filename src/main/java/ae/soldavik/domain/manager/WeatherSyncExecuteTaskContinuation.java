/*
 * Carries the state of WeatherSyncManager.executeTask between suspensions in three saved values
 * and a flag, and re-enters executeTask with false and this continuation each time it resumes.
 */
package ae.soldavik.domain.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WeatherSyncExecuteTaskContinuation extends ContinuationImpl {
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    boolean savedFlag;
    int label;
    Object result;
    final WeatherSyncManager manager;
    public WeatherSyncExecuteTaskContinuation(WeatherSyncManager weatherManager, Continuation<? super WeatherSyncExecuteTaskContinuation> continuation) {
        super((Continuation) continuation);
        manager = weatherManager;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before the call so executeTask can read it on re-entry.
        this.result = result;
        label |= 0x80000000;
        return manager.executeTask(false, this);
    }
}
