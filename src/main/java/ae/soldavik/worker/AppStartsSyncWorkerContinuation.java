/*
 * Holds resume state for AppStartsSyncWorker.doWork: when the coroutine resumes, the value it
 * receives is stored and control re-enters doWork with this same object.
 */
package ae.soldavik.worker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppStartsSyncWorkerContinuation extends ContinuationImpl {
  final AppStartsSyncWorker worker;

  Object result;

  int label;

  public AppStartsSyncWorkerContinuation(final AppStartsSyncWorker worker,
      final Continuation<? super AppStartsSyncWorkerContinuation> continuation) {
    super((Continuation<Object>) continuation);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // The sign bit marks this call as a re-entry from this object rather than a first call.
    this.label |= Integer.MIN_VALUE;
    return this.worker.doWork(this);
  }
}
