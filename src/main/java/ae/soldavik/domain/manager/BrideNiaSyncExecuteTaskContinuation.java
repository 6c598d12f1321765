package ae.soldavik.domain.manager;

/**
 * Resume state for BrideNiaSyncManager.executeTask, which is always re-entered with false.
 */
public final class BrideNiaSyncExecuteTaskContinuation extends l9.c_2 {
    Object savedValue0;
    int label;
    Object result;
    final BrideNiaSyncManager manager;
    public BrideNiaSyncExecuteTaskContinuation(BrideNiaSyncManager syncManager, j9.c_2<? super BrideNiaSyncExecuteTaskContinuation> continuation) {
        super(continuation);
        manager = syncManager;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only bit 31, so the lower bits are unchanged.
        label |= 0x80000000;
        return manager.executeTask(false, this);
    }
}
