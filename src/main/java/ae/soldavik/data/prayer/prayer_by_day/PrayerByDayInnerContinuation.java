/*
 * Keeps a paused PrayerByDayMappingCollector.emit call: label holds its step, L$0 holds one value
 * saved across the suspension, and result holds the value delivered on resume.
 */
package ae.soldavik.data.prayer.prayer_by_day;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrayerByDayInnerContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final PrayerByDayMappingCollector this$0;
    public PrayerByDayInnerContinuation(PrayerByDayMappingCollector $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // Null is passed because the flagged label makes emit restore its state from this object,
        // not from its argument.
        return this.this$0.emit(null, this);
    }
}
