/*
 * Keeps a paused PrayerByDayRepositoryImpl.usingAdhan2 call: label holds its step, L$0 and L$1
 * hold two values saved across the suspension, and result holds the value delivered on resume.
 */
package ae.soldavik.data.prayer.prayer_by_day;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrayerByDayUsingAdhanContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final PrayerByDayRepositoryImpl this$0;
    public PrayerByDayUsingAdhanContinuation(PrayerByDayRepositoryImpl $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null because the flagged label makes usingAdhan2 take its state from
        // this object instead.
        return this.this$0.usingAdhan2(null, null, this);
    }
}
