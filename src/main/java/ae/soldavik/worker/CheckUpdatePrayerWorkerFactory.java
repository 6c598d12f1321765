package ae.soldavik.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import g5.v_2;

public abstract interface CheckUpdatePrayerWorkerFactory extends u4.b_2 {

  /**
   * Builds the worker for the given context and WorkManager parameters.
   */
  @Override
  public abstract v_2 create(final Context context, final WorkerParameters params);
}
