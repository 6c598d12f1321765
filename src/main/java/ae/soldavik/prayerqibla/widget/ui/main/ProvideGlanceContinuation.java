/*
 * Coroutine continuation for PrayerWidgetContent.provideGlance: on resumption it records the
 * result and calls provideGlance again with itself, so the suspended work continues from the point
 * held in label.
 */
package ae.soldavik.prayerqibla.widget.ui.main;

public final class ProvideGlanceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int label;
    Object result;
    final PrayerWidgetContent widget;

    public ProvideGlanceContinuation(PrayerWidgetContent prayerWidgetContent, kotlin.coroutines.Continuation<Object> continuation) {
        super(continuation);
        this.widget = prayerWidgetContent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering provideGlance.
        this.label |= Integer.MIN_VALUE;
        return this.widget.provideGlance(null, null, this);
    }
}
