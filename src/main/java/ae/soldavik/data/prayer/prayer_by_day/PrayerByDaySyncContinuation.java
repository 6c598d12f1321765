/*
 * Keeps a paused PrayerByDayRepositoryImpl.syncPrayerByDays call: label holds its step, L$0 to L$2
 * hold up to three values saved across the suspension, and result holds the value delivered on
 * resume.
 */
package ae.soldavik.data.prayer.prayer_by_day;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrayerByDaySyncContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final PrayerByDayRepositoryImpl this$0;
    public PrayerByDaySyncContinuation(PrayerByDayRepositoryImpl $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // The request argument is null because the flagged label makes the method read its saved
        // state from this object.
        return this.this$0.syncPrayerByDays(null, this);
    }
}
