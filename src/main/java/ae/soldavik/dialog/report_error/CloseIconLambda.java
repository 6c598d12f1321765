package ae.soldavik.dialog.report_error;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;
import h2.m_2;
import h2.q_2;
import app.ui.image.ImageComposables;
import s9.e_2;

/**
 * Draws the close icon. Its size is chosen from the posture flag, with 26 as the value passed to
 * adaptiveDimension_TDGSqEk.
 */
public final class CloseIconLambda implements e_2 {
   final boolean isNormalPosture;

   public CloseIconLambda(boolean isNormalPosture) {
      this.isNormalPosture = isNormalPosture;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((m_2)composer, ((Number)changed).intValue());
      return f9.p_2.a;
   }

   public final void invoke(m_2 composer, int changed) {
      // The icon is drawn unless the low two bits of changed equal 2 and B() returns true. In that
      // case only O() runs.
      if ((changed & 3) != 2 || !((q_2)composer).B()) {
         t2.q_2 modifier = androidx.compose.foundation.layout.c_2.k(t2.n_2.r, DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.isNormalPosture, 2131099755, 26, composer, 384));
         ImageComposables.AppAsyncImage_Vb_qNX0(R.drawable.close, "", modifier, null, null, null, null, null, null, null, null, 0.0F, null, 0, false, null, composer, 48, 0, 65528);
      } else {
         ((q_2)composer).O();
      }

   }
}
