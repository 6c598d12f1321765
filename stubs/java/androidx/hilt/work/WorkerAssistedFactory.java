/*
 * Stand-in for androidx.hilt:hilt-work, which the registry does not serve: the members the app's
 * generated Hilt code calls. Builds one worker from the context and WorkManager's parameters.
 */
package androidx.hilt.work;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters parameters);
}
