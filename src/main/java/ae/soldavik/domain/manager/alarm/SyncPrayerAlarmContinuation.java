/*
 * Keeps the resume state of PrayerAlarmSyncer.syncPrayerAlarm, a saved double and three saved
 * values, and re-enters that method with this object on each resume.
 */
package ae.soldavik.domain.manager.alarm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncPrayerAlarmContinuation extends ContinuationImpl {
    double savedDouble;
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    int label;
    Object result;
    final PrayerAlarmSyncer syncer;
    public SyncPrayerAlarmContinuation(PrayerAlarmSyncer prayerSyncer, Continuation<? super SyncPrayerAlarmContinuation> continuation) {
        super((Continuation) continuation);
        syncer = prayerSyncer;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits that mark the suspension point.
        label |= 0x80000000;
        return syncer.syncPrayerAlarm(this);
    }
}
