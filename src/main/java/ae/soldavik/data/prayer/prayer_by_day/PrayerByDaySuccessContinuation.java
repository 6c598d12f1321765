/*
 * Keeps a paused PrayerByDayRepositoryImpl.onPrayerByDaySuccess call: label holds its step, L$0 to
 * L$2 hold up to three values saved across the suspension, and result holds the value delivered on
 * resume.
 */
package ae.soldavik.data.prayer.prayer_by_day;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrayerByDaySuccessContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final PrayerByDayRepositoryImpl this$0;
    public PrayerByDaySuccessContinuation(PrayerByDayRepositoryImpl $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null because the flagged label makes the method restore its state
        // from this object instead.
        return this.this$0.onPrayerByDaySuccess(null, null, this);
    }
}
