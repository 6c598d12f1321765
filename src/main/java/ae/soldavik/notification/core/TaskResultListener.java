package ae.soldavik.notification.core;

import kotlin.jvm.functions.Function1;

/**
 * One object serves as both the failure and the success listener, and both paths report to the
 * same callback.
 */
public final class TaskResultListener implements O6.d_2, O6.e_2 {
    public final Function1 callback;

    public TaskResultListener(Function1 onArgFunction) {
        this.callback = onArgFunction;
    }

    @Override
    public void h(Exception exception) {
        FcmExtensionKt.onFcmTokenError(this.callback, exception);
    }

    @Override
    public void e(O6.i_2 successResult) {
        FcmExtensionKt.onFcmTokenResult(this.callback, successResult);
    }
}
