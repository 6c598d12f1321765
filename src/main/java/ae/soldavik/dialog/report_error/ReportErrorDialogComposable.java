package ae.soldavik.dialog.report_error;

import ae.soldavik.design_system.util.SupplierDispatcher;
import ae.soldavik.ui_model.user.device_preference.LocationModel;

public final class ReportErrorDialogComposable implements s9.e_2 {
   public static final ReportErrorDialogComposable INSTANCE = new ReportErrorDialogComposable();

   @Override
   public Object invoke(Object obj, Object obj2) {
      invoke((h2.m_2) obj, ((Number) obj2).intValue());
      return f9.p_2.a;
   }

   /**
    * Renders the report dialog with a hard-coded location, Dubai in United Arab Emirates, and true
    * as the first argument.
    */
   public final void invoke(h2.m_2 composer, int changed) {
      if ((changed & 3) == 2) {
         h2.q_2 composerImpl = (h2.q_2) composer;
         if (composerImpl.B()) {
            composerImpl.O();
            return;
         }
      }
      LocationModel location = new LocationModel(0L, null, "Dubai", "United Arab Emirates", null, null, 0L, null, 0.0, null, 0.0, null, null, null, null, null, null, null, null, null, 1047218, null);
      h2.q_2 composerImpl = (h2.q_2) composer;
      composerImpl.V(762993550);
      // Remember the dismiss callback across recompositions.
      Object remembered = composerImpl.K();
      // A new SupplierDispatcher is built only when nothing is stored yet. Later passes reuse the
      // stored callback instead of creating another.
      if (remembered == h2.l_2.a) {
         remembered = new SupplierDispatcher(7);
         composerImpl.f0(remembered);
      }
      s9.a_2 onDismiss = (s9.a_2) remembered;
      composerImpl.r(false);
      ReportErrorDialogKt.ReportErrorDialogScreen_bKEZwIA(true, 0L, location, null, null, 0.0F, 0.0F, onDismiss, null, composerImpl, 12582918, 378);
   }

   /**
    * Returns the unit value and has no side effect.
    */
   public static f9.p_2 noOpResult() {
      return invoke$lambda$1$lambda$0();
   }

   private static final f9.p_2 invoke$lambda$1$lambda$0() {
      return f9.p_2.a;
   }
}
