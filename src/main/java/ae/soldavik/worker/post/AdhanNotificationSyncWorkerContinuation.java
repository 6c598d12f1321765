/*
 * Keeps AdhanNotificationSyncWorker.doWork resumable: invokeSuspend saves the value handed back by
 * a suspension into result and calls doWork again, passing this continuation.
 */
package ae.soldavik.worker.post;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdhanNotificationSyncWorkerContinuation extends ContinuationImpl {
  final AdhanNotificationSyncWorker worker;

  Object result;

  int label;

  public AdhanNotificationSyncWorkerContinuation(final AdhanNotificationSyncWorker worker,
      final Continuation<? super AdhanNotificationSyncWorkerContinuation> continuation) {
    super((Continuation<Object>) continuation);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // The sign bit in label lets doWork tell a resume apart from an initial call.
    this.label |= Integer.MIN_VALUE;
    return this.worker.doWork(this);
  }
}
