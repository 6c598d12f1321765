package ae.soldavik.settings.setting;

/**
 * Holds the spilled locals of syncSyderio between suspensions.
 */
public final class SyncSyderioContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    int spilledInt;

    Object spilledFirst;

    Object spilledSecond;

    Object spilledThird;

    int label;

    Object result;

    final SyderioSettingsViewModel viewModel;

    public SyncSyderioContinuation(SyderioSettingsViewModel viewModel, kotlin.coroutines.Continuation<Object> continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The sign bit set below leaves the saved step in the low bits; label 1 becomes
        // 0x80000001.
        this.result = result;
        // Flags the continuation as resumed so the state machine picks up from the saved label.
        this.label |= 0x80000000;
        return this.viewModel.syncSyderio(null, 0, null, this);
    }
}
