/*
 * Resume record for SyderioSyncWorker.doWork: the value from each finished suspension goes into
 * result before doWork is re-entered with this object.
 */
package ae.soldavik.worker.post;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyderioSyncWorkerContinuation extends ContinuationImpl {
  final SyderioSyncWorker worker;

  Object result;

  int label;

  public SyderioSyncWorkerContinuation(final SyderioSyncWorker worker,
      final Continuation<? super SyderioSyncWorkerContinuation> continuation) {
    super((Continuation<Object>) continuation);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // Flipping the sign bit of label marks this entry as a resume.
    this.label |= Integer.MIN_VALUE;
    return this.worker.doWork(this);
  }
}
