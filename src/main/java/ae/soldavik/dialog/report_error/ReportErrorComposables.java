/*
 * Keeps the report-error dialog's composable lambdas as static fields, each built once when the
 * class loads. Each field wraps a content object in ComposableLambdaImpl with a fixed integer key.
 * Callers reach the fields through the INSTANCE singleton and the getters, and each getter returns
 * the same object on every call. The name, email, mobile and comments fields pair body and label
 * content, the submit button takes a third argument, and the last field wraps the dialog
 * composable itself.
 */
package ae.soldavik.dialog.report_error;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReportErrorComposables {
   /**
    * The fields are private and assigned only in their initializers, so the getters on this
    * singleton are their only way out.
    */
   public static final ReportErrorComposables INSTANCE = new ReportErrorComposables();
   /**
    * Entries 1 to 8 pair body and label content for name, email, mobile and comments, in that
    * order. Entry 9 is typed Function3, unlike the others.
    */
   private static Function2 lambda1 = new ComposableLambdaImpl(-147732739, false, AddNameBodyText.INSTANCE);
   private static Function2 lambda2 = new ComposableLambdaImpl(91133694, false, AddNameLabelText.INSTANCE);
   private static Function2 lambda3 = new ComposableLambdaImpl(-638987660, false, EmailBodyText.INSTANCE);
   private static Function2 lambda4 = new ComposableLambdaImpl(1278387765, false, EmailLabelText.INSTANCE);
   private static Function2 lambda5 = new ComposableLambdaImpl(-2130227019, false, MobileBodyText.INSTANCE);
   private static Function2 lambda6 = new ComposableLambdaImpl(-212851594, false, MobileLabelText.INSTANCE);
   private static Function2 lambda7 = new ComposableLambdaImpl(673500918, false, CommentsBodyText.INSTANCE);
   private static Function2 lambda8 = new ComposableLambdaImpl(-1704090953, false, CommentsLabelText.INSTANCE);
   /**
    * ComposableLambdaImpl implements Function3 as well as Function2, so the same wrapper type
    * serves this three-argument submit content.
    */
   private static Function3 lambda9 = new ComposableLambdaImpl(746952823, false, SubmitButtonContent.INSTANCE);
   /**
    * This field is not covered by the note above and wraps the whole dialog rather than one form
    * part.
    */
   private static Function2 lambda10 = new ComposableLambdaImpl(-1599202324, false, ReportErrorDialogComposable.INSTANCE);

   public final Function2 getLambda_1$dialog_productionRelease() {
      return lambda1;
   }

   public final Function2 getLambda_2$dialog_productionRelease() {
      return lambda2;
   }

   public final Function2 getLambda_3$dialog_productionRelease() {
      return lambda3;
   }

   public final Function2 getLambda_4$dialog_productionRelease() {
      return lambda4;
   }

   public final Function2 getLambda_5$dialog_productionRelease() {
      return lambda5;
   }

   public final Function2 getLambda_6$dialog_productionRelease() {
      return lambda6;
   }

   public final Function2 getLambda_7$dialog_productionRelease() {
      return lambda7;
   }

   public final Function2 getLambda_8$dialog_productionRelease() {
      return lambda8;
   }

   public final Function3 getLambda_9$dialog_productionRelease() {
      // Callers must treat this getter's result as Function3 because it returns the only
      // three-argument entry.
      return lambda9;
   }

   public final Function2 getLambda_10$dialog_productionRelease() {
      return lambda10;
   }
}
