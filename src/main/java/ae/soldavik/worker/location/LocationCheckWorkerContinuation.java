/*
 * Resume state for LocationCheckWorker.doWork: on resumption it records the value from the
 * finished suspension and calls doWork again with this object.
 */
package ae.soldavik.worker.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationCheckWorkerContinuation extends ContinuationImpl {
  final LocationCheckWorker worker;

  Object result;

  int label;

  public LocationCheckWorkerContinuation(final LocationCheckWorker worker,
      final Continuation<? super LocationCheckWorkerContinuation> continuation) {
    super((Continuation<Object>) continuation);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // OR-ing in the sign bit marks the call as a resume, as opposed to a first entry.
    this.label |= Integer.MIN_VALUE;
    return this.worker.doWork(this);
  }
}
