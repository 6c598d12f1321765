package ae.soldavik.data.notification;

public final class UpdateFcmTokenContinuation extends l9.c_2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final GlobalNotificationRepositoryImpl this$0;

    public UpdateFcmTokenContinuation(GlobalNotificationRepositoryImpl repository, j9.c_2<? super UpdateFcmTokenContinuation> completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        // All three arguments are null on resumption, so updateFCMTokenOrLangOnServer must restore
        // what it needs from this object's fields.
        return this.this$0.updateFCMTokenOrLangOnServer(null, null, null, this);
    }
}
