/*
 * Assisted factory contract that the Hilt WorkManager integration calls with a Context and
 * WorkerParameters to obtain a ListenableWorker.
 */
package ae.soldavik.worker.location;

import androidx.work.ListenableWorker;
import android.content.Context;

import androidx.work.WorkerParameters;

public abstract interface LocationCheckWorkerFactory extends androidx.hilt.work.WorkerAssistedFactory {

  @Override
  public abstract ListenableWorker create(final Context context, final WorkerParameters params);
}
