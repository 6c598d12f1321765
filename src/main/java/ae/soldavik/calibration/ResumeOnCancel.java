/*
 * A one-argument callback that wakes a suspended coroutine by resuming its stored continuation
 * with Unit each time it is invoked.
 */
package ae.soldavik.calibration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResumeOnCancel implements Function1 {
   final Continuation<Unit> continuation;

   public ResumeOnCancel(Continuation<? super Unit> continuation) {
      this.continuation = (Continuation<Unit>)continuation;
   }

   @Override
   public Object invoke(Object cause) {
      // The cast lets null through, so a callback with no cause still resumes the continuation.
      this.invoke((Throwable)cause);
      return Unit.INSTANCE;
   }

   // Resumes the waiting continuation with Unit, whatever the cause.
   public final void invoke(Throwable cause) {
      this.continuation.resumeWith(Unit.INSTANCE);
   }
}
