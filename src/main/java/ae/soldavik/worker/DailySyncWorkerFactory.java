/*
 * Hilt WorkManager assisted factory that turns a Context and WorkerParameters into a
 * ListenableWorker.
 */
package ae.soldavik.worker;

import androidx.work.ListenableWorker;
import android.content.Context;

import androidx.work.WorkerParameters;

public abstract interface DailySyncWorkerFactory extends androidx.hilt.work.WorkerAssistedFactory {

  @Override
  public abstract ListenableWorker create(final Context context, final WorkerParameters params);
}
