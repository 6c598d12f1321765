/*
 * Carries the suspended state of PrayerApiManager.callPrayerByDaysAPI between resumes, using three
 * saved values, a saved flag, the resume label and the latest result.
 */
package ae.soldavik.domain.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallPrayerByDaysApiContinuation extends ContinuationImpl {
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    boolean savedFlag;
    int label;
    Object result;
    final PrayerApiManager manager;
    public CallPrayerByDaysApiContinuation(PrayerApiManager apiManager, Continuation<? super CallPrayerByDaysApiContinuation> continuation) {
        super((Continuation) continuation);
        manager = apiManager;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before the re-entry call so it is already in place when
        // callPrayerByDaysAPI runs with this object.
        this.result = result;
        label |= 0x80000000;
        return manager.callPrayerByDaysAPI(null, null, false, this);
    }
}
