package ae.soldavik.dialog.report_error;

import app.compose.a_2;
import s9.e_2;
import s9.f_2;

/**
 * Holds one shared instance of each form field, label and button content. They are created once
 * when the class loads, so every caller gets the same object.
 */
public final class ReportErrorComposables {
   public static final ReportErrorComposables INSTANCE = new ReportErrorComposables();
   /**
    * Entries 1 to 8 pair body and label content for name, email, mobile and comments, in that
    * order. Entry 9 is typed f_2, unlike the others.
    */
   private static e_2 lambda1 = new a_2(-147732739, AddNameBodyText.INSTANCE, false);
   private static e_2 lambda2 = new a_2(91133694, AddNameLabelText.INSTANCE, false);
   private static e_2 lambda3 = new a_2(-638987660, EmailBodyText.INSTANCE, false);
   private static e_2 lambda4 = new a_2(1278387765, EmailLabelText.INSTANCE, false);
   private static e_2 lambda5 = new a_2(-2130227019, MobileBodyText.INSTANCE, false);
   private static e_2 lambda6 = new a_2(-212851594, MobileLabelText.INSTANCE, false);
   private static e_2 lambda7 = new a_2(673500918, CommentsBodyText.INSTANCE, false);
   private static e_2 lambda8 = new a_2(-1704090953, CommentsLabelText.INSTANCE, false);
   private static f_2 lambda9 = new a_2(746952823, SubmitButtonContent.INSTANCE, false);
   private static e_2 lambda10 = new a_2(-1599202324, ReportErrorDialogComposable.INSTANCE, false);

   /**
    * The fields are never reassigned in this class, so each getter returns the same object on
    * every call.
    */
   public final e_2 getLambda_1$dialog_productionRelease() {
      return lambda1;
   }

   public final e_2 getLambda_2$dialog_productionRelease() {
      return lambda2;
   }

   public final e_2 getLambda_3$dialog_productionRelease() {
      return lambda3;
   }

   public final e_2 getLambda_4$dialog_productionRelease() {
      return lambda4;
   }

   public final e_2 getLambda_5$dialog_productionRelease() {
      return lambda5;
   }

   public final e_2 getLambda_6$dialog_productionRelease() {
      return lambda6;
   }

   public final e_2 getLambda_7$dialog_productionRelease() {
      return lambda7;
   }

   public final e_2 getLambda_8$dialog_productionRelease() {
      return lambda8;
   }

   public final f_2 getLambda_9$dialog_productionRelease() {
      return lambda9;
   }

   public final e_2 getLambda_10$dialog_productionRelease() {
      return lambda10;
   }
}
