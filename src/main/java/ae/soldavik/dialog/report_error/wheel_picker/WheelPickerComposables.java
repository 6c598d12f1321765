/*
 * Provides the wheel picker's cancel and done button content as two three-argument composable
 * lambdas. Each is created once as a static field and returned unchanged by its getter.
 */
package ae.soldavik.dialog.report_error.wheel_picker;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

public final class WheelPickerComposables {
   public static final WheelPickerComposables INSTANCE = new WheelPickerComposables();
   private static Function3 lambda1 = new ComposableLambdaImpl(-1951018798, false, CancelButton.INSTANCE);
   private static Function3 lambda2 = new ComposableLambdaImpl(669513019, false, DoneButton.INSTANCE);

   public final Function3 getLambda_1$dialog_productionRelease() {
      return lambda1;
   }

   public final Function3 getLambda_2$dialog_productionRelease() {
      return lambda2;
   }
}
