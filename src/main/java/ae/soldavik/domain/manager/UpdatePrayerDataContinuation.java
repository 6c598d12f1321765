package ae.soldavik.domain.manager;

/**
 * Resume state for manager.updatePrayerData; one saved value survives each suspension.
 */
public final class UpdatePrayerDataContinuation extends l9.c_2 {
    Object savedValue0;
    int label;
    Object result;
    final PrayerCalculationManager manager;
    public UpdatePrayerDataContinuation(PrayerCalculationManager calculationManager, j9.c_2<? super UpdatePrayerDataContinuation> continuation) {
        super(continuation);
        manager = calculationManager;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label negative while keeping its step bits.
        label |= 0x80000000;
        return manager.updatePrayerData(this);
    }
}
