/*
 * Forwards a two-argument composable call to one of two screen functions. invoke unboxes the
 * Composer and the int it receives and passes them on with the stored tracked flag, target and
 * changed value. When arity is 0 the call goes to the calibration screen adapter; any other arity
 * goes to the dashboard content.
 */
package ae.soldavik.calibration;

import androidx.navigation.NavHostController;

import ae.soldavik.navigation.modules.ResponsiveNavigationModulesKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CalibrationLambda implements Function2 {
   // Selects which composable this lambda forwards to.
   public final int arity;
   public final boolean tracked;
   public final Object target;
   public final int changed;

   public CalibrationLambda(boolean tracked, Object target, int changed, int arity) {
      this.arity = arity;
      this.tracked = tracked;
      this.target = target;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int arity = this.arity;
      Composer composer = (Composer)composerArg;
      // The argument is cast to Integer and then unboxed, so a null or non-Integer argument throws
      // here.
      int changedValue = (Integer)changedArg;
      switch (arity) {
         case 0:
            // target must be a Function0 on this branch, or the cast throws ClassCastException.
            return CalibrationComposables.compassCalibrationScreenAdapter(this.tracked, (Function0)this.target, this.changed, composer, changedValue);
         default:
            // Any arity other than 0 lands here, and target must then be an H_2.
            return ResponsiveNavigationModulesKt.dashBoardScreenContent(this.tracked, (H_2)this.target, this.changed, composer, changedValue);
      }
   }
}
