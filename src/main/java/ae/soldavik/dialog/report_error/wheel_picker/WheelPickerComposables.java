package ae.soldavik.dialog.report_error.wheel_picker;

import app.compose.a_2;
import s9.f_2;

/**
 * Holds the cancel and done button contents as single shared instances, built once at class load.
 */
public final class WheelPickerComposables {
   public static final WheelPickerComposables INSTANCE = new WheelPickerComposables();
   private static f_2 lambda1 = new a_2(-1951018798, CancelButton.INSTANCE, false);
   private static f_2 lambda2 = new a_2(669513019, DoneButton.INSTANCE, false);

   public final f_2 getLambda_1$dialog_productionRelease() {
      return lambda1;
   }

   public final f_2 getLambda_2$dialog_productionRelease() {
      return lambda2;
   }
}
