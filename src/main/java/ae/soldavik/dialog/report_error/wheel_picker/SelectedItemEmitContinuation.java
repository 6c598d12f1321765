/*
 * Saves one suspended emit call from SelectedItemCollector2. On resume it stores the result, marks
 * label and calls emit again, passing itself so the call can continue.
 */
package ae.soldavik.dialog.report_error.wheel_picker;

public final class SelectedItemEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   Object value;
   Object result;
   /**
    * label holds the resume point, and the sign bit is its resumed flag.
    */
   int label;
   final SelectedItemCollector2 collector;

   public SelectedItemEmitContinuation(SelectedItemCollector2 collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this continuation as resumed before re-entering emit.
      int label = this.label;
      this.label = label | Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
