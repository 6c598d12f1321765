/*
 * Serves as both a task continuation and a failure listener, and each constructor prepares the
 * fields for one of those roles. The Context/Intent constructor feeds onContinue, which may
 * replace the finished task with a follow-up task. The ImageLauncher/Function0 constructor feeds
 * onFailure, which hands the exception, flag and callback to the location-settings check. The
 * fields are typed Object and cast on use. Calling the method that does not match the constructor
 * used therefore fails with ClassCastException.
 */
package ae.soldavik.design_system.util.permission;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;

import callbacks.ResultContinuation;

import executors.TaskExecutor;

import launcher.ImageLauncher;

import tasks.Task;
import tasks.TaskContinuation;
import tasks.TaskFailureListener;

public final class PermissionTaskListener implements TaskContinuation, TaskFailureListener {
    public final Object context;
    public final Object onLocationEnabled;
    public final boolean $openedSettings;

    public PermissionTaskListener(Context $context, Intent $onLocationEnabled, boolean $openedSettings) {
        this.context = $context;
        this.onLocationEnabled = $onLocationEnabled;
        this.$openedSettings = $openedSettings;
    }

    public PermissionTaskListener(ImageLauncher $context, Function0 $onLocationEnabled, boolean $openedSettings) {
        this.$openedSettings = $openedSettings;
        this.context = $context;
        this.onLocationEnabled = $onLocationEnabled;
    }

    @Override
    public Object onContinue(Task p0) {
        // Result code 402: retry through the messaging helper.
        if (((Integer) p0.getResult()).intValue() == 402) {
            Intent intent = (Intent) this.onLocationEnabled;
            boolean openedSettings = this.$openedSettings;
            p0 = com.google.firebase.messaging.i_2.a((Context) this.context, intent, openedSettings).continueWith(new TaskExecutor(1), new ResultContinuation(22));
        }
        // Any other result code returns the original task unchanged, so the chain continues with
        // its result.
        return p0;
    }

    @Override
    public void onFailure(Exception p0) {
        Function0 onLocationEnabled = (Function0) this.onLocationEnabled;
        EnableLocationCoroutine.checkSettingsLocation$lambda$1(this.$openedSettings, (ImageLauncher) this.context, onLocationEnabled, p0);
    }
}
