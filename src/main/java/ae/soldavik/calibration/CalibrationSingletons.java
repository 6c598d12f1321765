/*
 * Builds one composable lambda at class load by wrapping CalibrationPreview.INSTANCE in
 * ComposableLambdaImpl with a fixed key and tracking off, and returns that same object from its
 * getter.
 */
package ae.soldavik.calibration;

import kotlin.jvm.functions.Function2;

public final class CalibrationSingletons {
   public static final CalibrationSingletons INSTANCE = new CalibrationSingletons();
   private static Function2 lambda1;

   static {
      CalibrationPreview preview = CalibrationPreview.INSTANCE;
      lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1998720716, false, preview);
   }

   public final Function2 getLambda_1$calibration_productionRelease() {
      return lambda1;
   }
}
