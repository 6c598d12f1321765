package ae.soldavik.settings.setting;

public final class SettingsEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    Object spilledFirst;

    Object spilledSecond;

    Object result;

    int label;

    final SyderioPreferenceCollector collector;

    public SettingsEmitContinuation(SyderioPreferenceCollector collector, kotlin.coroutines.Continuation<Object> continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The sign bit set below leaves the saved step in the low bits; label 1 becomes
        // 0x80000001.
        this.result = result;
        // Flags the continuation as resumed so the state machine picks up from the saved label.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
