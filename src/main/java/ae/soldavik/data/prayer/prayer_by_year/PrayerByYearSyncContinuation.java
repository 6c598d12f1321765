/*
 * Keeps a paused PrayerByYearRepositoryImpl.syncPrayerByYear call: label holds its step, L$0 to
 * L$2 hold up to three values saved across the suspension, and result holds the value delivered on
 * resume.
 */
package ae.soldavik.data.prayer.prayer_by_year;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrayerByYearSyncContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final PrayerByYearRepositoryImpl this$0;
    public PrayerByYearSyncContinuation(PrayerByYearRepositoryImpl $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // syncPrayerByYear takes no other arguments, so this continuation alone carries its saved
        // state back in.
        return this.this$0.syncPrayerByYear(this);
    }
}
