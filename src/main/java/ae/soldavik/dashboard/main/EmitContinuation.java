/*
 * Holds the suspended state of PrimaryLocationCollector.emit: saved values in arg0 and arg1, the
 * resume point in label, and the resumed value in result.
 */
package ae.soldavik.dashboard.main;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    Object arg0;

    Object arg1;

    int label;

    final PrimaryLocationCollector collector;

    Object result;

    public EmitContinuation(PrimaryLocationCollector primaryLocationCollector, kotlin.coroutines.Continuation<? super EmitContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.collector = primaryLocationCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this continuation as one being resumed when emit is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
