/*
 * Suspension record for AdhanPreferenceCollector.emit. The spill fields, label and result hold
 * emit's progress between suspensions, and owner is the collector that is re-entered on
 * resumption.
 */
package ae.soldavik.onboarding.adhan;

public final class AdhanEmitContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object spill0;
    Object spill1;
    Object spill2;
    int label;
    Object result;
    final AdhanPreferenceCollector owner;

    public AdhanEmitContinuation(AdhanPreferenceCollector adhanPreferenceCollector, kotlin.coroutines.Continuation<? super AdhanEmitContinuation> continuation) {
        super((kotlin.coroutines.Continuation<Object>) continuation);
        this.owner = adhanPreferenceCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label is set before emit is re-entered with a null value, so emit has to
        // resume from this object's saved state rather than from that argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
