/*
 * Adapts a Kotlin callback to the Play services Task listeners. Failures and completions go to
 * separate FcmExtensionKt helpers, both with the same callback.
 */
package ae.soldavik.notification.core;

import kotlin.jvm.functions.Function1;

public final class TaskResultListener implements com.google.android.gms.tasks.OnCompleteListener, com.google.android.gms.tasks.OnFailureListener {
    public final Function1 callback;

    public TaskResultListener(Function1 onArgFunction) {
        this.callback = onArgFunction;
    }

    @Override
    public void onFailure(Exception exception) {
        FcmExtensionKt.onFcmTokenError(this.callback, exception);
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task successResult) {
        FcmExtensionKt.onFcmTokenResult(this.callback, successResult);
    }
}
