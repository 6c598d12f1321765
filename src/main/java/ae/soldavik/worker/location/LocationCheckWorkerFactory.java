package ae.soldavik.worker.location;

import android.content.Context;

import androidx.work.WorkerParameters;

import g5.v_2;

public abstract interface LocationCheckWorkerFactory extends u4.b_2 {

  @Override
  public abstract v_2 create(final Context context, final WorkerParameters params);
}
