/*
 * Keeps a paused PrayerTypeRepositoryImpl.syncPrayerTypes call: label holds its step, L$0 to L$2
 * hold up to three values saved across the suspension, and result holds the value delivered on
 * resume.
 */
package ae.soldavik.data.prayer.prayer_type;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrayerTypeSyncContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final PrayerTypeRepositoryImpl this$0;
    public PrayerTypeSyncContinuation(PrayerTypeRepositoryImpl $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // syncPrayerTypes has no other parameters, so its resumed state comes entirely from this
        // object.
        return this.this$0.syncPrayerTypes(this);
    }
}
