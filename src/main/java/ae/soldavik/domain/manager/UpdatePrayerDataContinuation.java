/*
 * Holds the resume state of PrayerCalculationManager.updatePrayerData: one saved value, the label
 * and the latest result, and resumes the method by passing this object back to it.
 */
package ae.soldavik.domain.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdatePrayerDataContinuation extends ContinuationImpl {
    Object savedValue0;
    int label;
    Object result;
    final PrayerCalculationManager manager;
    public UpdatePrayerDataContinuation(PrayerCalculationManager calculationManager, Continuation<? super UpdatePrayerDataContinuation> continuation) {
        super((Continuation) continuation);
        manager = calculationManager;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while the low bits keep the suspension point.
        label |= 0x80000000;
        return manager.updatePrayerData(this);
    }
}
