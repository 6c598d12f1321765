/*
 * Resumes a suspended provideGlance call on SinglePrayerWidget. It stores the value it was resumed
 * with, sets the top bit of label, and calls provideGlance again with null arguments and itself as
 * the continuation.
 */
package ae.soldavik.prayerqibla.widget.ui.single;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GlanceProvideContinuation extends ContinuationImpl {
    int label;
    Object result;
    final SinglePrayerWidget owner;
    public GlanceProvideContinuation(SinglePrayerWidget widget, Continuation<Object> continuation) {
        super(continuation);
        owner = widget;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.provideGlance(null, null, this);
    }
}
