package ae.soldavik.domain.manager.alarm;

/**
 * Resume state for syncer.syncPrayerAlarm: a double and three saved values.
 */
public final class SyncPrayerAlarmContinuation extends l9.c_2 {
    double savedDouble;
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    int label;
    Object result;
    final PrayerAlarmSyncer syncer;
    public SyncPrayerAlarmContinuation(PrayerAlarmSyncer prayerSyncer, j9.c_2<? super SyncPrayerAlarmContinuation> continuation) {
        super(continuation);
        syncer = prayerSyncer;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is set and the step bits are kept, so 0 becomes 0x80000000.
        label |= 0x80000000;
        return syncer.syncPrayerAlarm(this);
    }
}
