/*
 * Completion callback for the location check: depending on primary, it asks the worker's
 * location-sync object to re-sync, then resumes a waiting coroutine with true.
 */
package ae.soldavik.worker.location;

import ae.soldavik.prayerqibla.callbackimpl.LocationChangeCallbackImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class LocationSyncRunnable implements Function0<Unit> {
  final LocationCheckWorker worker;

  final Continuation<Boolean> continuation;

  final int primary;

  public LocationSyncRunnable(final int primary, final LocationCheckWorker worker,
      final Continuation<? super Boolean> continuation) {
    this.primary = primary;
    this.worker = worker;
    // The continuation is stored and resumed exactly once per syncLocation call.
    this.continuation = (Continuation<Boolean>) continuation;
  }

  @Override
  public Unit invoke() {
    this.syncLocation();
    return Unit.INSTANCE;
  }

  // Only the primary location triggers a sync; the waiting coroutine is resumed either way.
  public final void syncLocation() {
    if (this.primary == 1) {
      ((LocationChangeCallbackImpl) this.worker.iLocationSyncData).syncForLocationChange();
    }
    // Resumption happens only after syncForLocationChange returns, so the waiting coroutine sees
    // true after the sync call; if the cast above throws, resumption is never reached.
    this.continuation.resumeWith(Boolean.TRUE);
  }
}
