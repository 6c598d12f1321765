/*
 * A failure callback that turns an error message into a failed result for a coroutine waiting on a
 * LocationModel.
 */
package ae.soldavik.worker.location;

import kotlin.ResultKt;
import ae.soldavik.ui_model.user.device_preference.LocationModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class LocationFailureCallback implements Function1 {
  final Continuation<LocationModel> continuation;

  public LocationFailureCallback(final Continuation<? super LocationModel> continuation) {
    this.continuation = (Continuation<LocationModel>) continuation;
  }

  @Override
  public Object invoke(final Object p0) {
    // This generic entry casts its argument to String and returns Unit, because Function1 must
    // return a value.
    this.invoke((String) p0);
    return Unit.INSTANCE;
  }

  // Logs the failure and resumes the waiting coroutine with an error.
  public final void invoke(final String it) {
    timber.log.Timber.d("updateCoordinates Location Failed");
    // The result is wrapped with createFailure, so the waiting call throws this Exception,
    // carrying the message, instead of returning a LocationModel.
    this.continuation.resumeWith(ResultKt.createFailure(new Exception(it)));
  }
}
