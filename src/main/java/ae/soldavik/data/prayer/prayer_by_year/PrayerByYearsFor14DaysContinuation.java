/*
 * Keeps a paused PrayerByYearRepositoryImpl.getPrayersFor14Days call. Only label and result are
 * stored, so no local value outlives a suspension.
 */
package ae.soldavik.data.prayer.prayer_by_year;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrayerByYearsFor14DaysContinuation extends ContinuationImpl {
    int label;
    Object result;
    final PrayerByYearRepositoryImpl this$0;
    public PrayerByYearsFor14DaysContinuation(PrayerByYearRepositoryImpl $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // All three strings are null because, once the method sees the flagged label, it resumes
        // from this object instead of from its arguments.
        return this.this$0.getPrayersFor14Days(null, null, null, this);
    }
}
