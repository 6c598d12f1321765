/*
 * Resume record for CheckUpdatePrayerWorker.doWork: invokeSuspend stores the value produced by the
 * suspended step and calls doWork again, passing itself.
 */
package ae.soldavik.worker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckUpdatePrayerWorkerContinuation extends ContinuationImpl {
  final CheckUpdatePrayerWorker worker;

  Object result;

  int label;

  public CheckUpdatePrayerWorkerContinuation(final CheckUpdatePrayerWorker worker,
      final Continuation<? super CheckUpdatePrayerWorkerContinuation> continuation) {
    super((Continuation<Object>) continuation);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // Setting the sign bit of label tells doWork that this call is a resume and not a fresh start.
    this.label |= Integer.MIN_VALUE;
    return this.worker.doWork(this);
  }
}
