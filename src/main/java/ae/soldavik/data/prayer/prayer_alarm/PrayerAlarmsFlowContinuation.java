/*
 * Keeps a paused PrayerAlarmsMappingCollector.emit call: label holds its step, L$0 holds one value
 * saved across the suspension, and result holds the value delivered when it resumes.
 */
package ae.soldavik.data.prayer.prayer_alarm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrayerAlarmsFlowContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final PrayerAlarmsMappingCollector this$0;
    public PrayerAlarmsFlowContinuation(PrayerAlarmsMappingCollector $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // emit gets null because the flagged label makes it restore its state from this object
        // instead of from its arguments.
        return this.this$0.emit(null, this);
    }
}
