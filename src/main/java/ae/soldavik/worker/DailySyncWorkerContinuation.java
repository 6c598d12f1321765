/*
 * Carries DailySyncWorker.doWork across suspensions: each resume stores the delivered value in
 * result and re-invokes doWork with this continuation.
 */
package ae.soldavik.worker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DailySyncWorkerContinuation extends ContinuationImpl {
  final DailySyncWorker worker;

  Object result;

  int label;

  public DailySyncWorkerContinuation(final DailySyncWorker worker,
      final Continuation<? super DailySyncWorkerContinuation> continuation) {
    super((Continuation<Object>) continuation);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // The high bit of label flags that doWork is being re-entered from here.
    this.label |= Integer.MIN_VALUE;
    return this.worker.doWork(this);
  }
}
