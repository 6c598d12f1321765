/*
 * Sends one string to a report-error handler chosen by selectorId and returns that handler's
 * result. The handler receives the stored ReportErrorViewModel along with the text.
 */
package ae.soldavik.dialog.report_error;

import kotlin.jvm.functions.Function1;

public final class ReportStringSelectorLambda implements Function1 {
   public final int selectorId;
   public final ReportErrorViewModel composables;

   public ReportStringSelectorLambda(ReportErrorViewModel composables, int selectorId) {
      this.selectorId = selectorId;
      this.composables = composables;
   }

   @Override
   public final Object invoke(Object text) {
      int value = this.selectorId;
      // Values 0 to 3 go to the name, email, phone and comment handlers, and 4 applies a feedback
      // type. Any other value, such as 5 or -1, emits a submit error.
      switch (value) {
         case 0:
            // A non-String argument throws ClassCastException here before any handler runs.
            text = ReportErrorFormContent.onNameChanged(this.composables, (String)text);
            break;
         case 1:
            text = ReportErrorFormContent.onEmailChanged(this.composables, (String)text);
            break;
         case 2:
            text = ReportErrorFormContent.onPhoneChanged(this.composables, (String)text);
            break;
         case 3:
            text = ReportErrorFormContent.onCommentChanged(this.composables, (String)text);
            break;
         case 4:
            text = FetchFeedbackTypesAction.applyFeedbackType(this.composables, (String)text);
            break;
         default:
            text = SubmitReportAction.emitSubmitError(this.composables, (String)text);
      }

      return text;
   }
}
