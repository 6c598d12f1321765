/*
 * Draws the close icon for the report-error dialog. Its body matches CloseIconDuplicateLambda. The
 * Function2 entry point converts its arguments and forwards to the typed invoke, which either
 * renders the sized image or skips the group.
 */
package ae.soldavik.dialog.report_error;

import ae.soldavik.design_system.util.DpModifiers;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;
import androidx.compose.runtime.Composer;
import ae.soldavik.design_system.components.image.AppAsyncImageKt;
import kotlin.jvm.functions.Function2;

public final class CloseIconLambda implements Function2 {
   final boolean isNormalPosture;

   public CloseIconLambda(boolean isNormalPosture) {
      this.isNormalPosture = isNormalPosture;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // changed is unboxed through Number, so a null value throws NullPointerException and a
      // non-number throws ClassCastException.
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // The icon is drawn unless the low two bits of changed equal 2 and getSkipping() returns true. In that
      // case only skipToGroupEnd() runs.
      if ((changed & 3) != 2 || !((Composer)composer).getSkipping()) {
         // The stored posture flag goes to adaptiveDimension_TDGSqEk, and DpModifiers.size applies
         // the returned dimension to a bare Modifier.
         androidx.compose.ui.Modifier modifier = DpModifiers.size(androidx.compose.ui.Modifier.Companion, DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.isNormalPosture, 2131099755, 26, composer, 384));
         AppAsyncImageKt.AppAsyncImage_Vb_qNX0(R.drawable.close, "", modifier, null, null, null, null, null, null, null, null, 0.0F, null, 0, false, null, composer, 48, 0, 65528);
      } else {
         ((Composer)composer).skipToGroupEnd();
      }

   }
}
