/*
 * Holds the suspended state of PrayerApiManager.executeTask: three saved values, one saved flag,
 * the label and the latest result, and re-enters executeTask with false and this object.
 */
package ae.soldavik.domain.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrayerApiExecuteTaskContinuation extends ContinuationImpl {
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    boolean savedFlag;
    int label;
    Object result;
    final PrayerApiManager manager;
    public PrayerApiExecuteTaskContinuation(PrayerApiManager apiManager, Continuation<? super PrayerApiExecuteTaskContinuation> continuation) {
        super((Continuation) continuation);
        manager = apiManager;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Assigned first so the re-entered executeTask sees the new result.
        this.result = result;
        label |= 0x80000000;
        return manager.executeTask(false, this);
    }
}
