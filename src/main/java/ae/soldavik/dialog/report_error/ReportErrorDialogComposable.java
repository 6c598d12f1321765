/*
 * Composable lambda singleton that shows ReportErrorDialogScreen with a fixed LocationModel built
 * from literal city and country names. Its dismiss callback is kept in the composer's remembered
 * slot, so every recomposition passes the same callback instance. The generic invoke unboxes the
 * composer and the changed mask for the typed invoke.
 */
package ae.soldavik.dialog.report_error;

import kotlin.Unit;

import ae.soldavik.design_system.util.SupplierDispatcher;
import ae.soldavik.ui_model.user.device_preference.LocationModel;

public final class ReportErrorDialogComposable implements kotlin.jvm.functions.Function2 {
   public static final ReportErrorDialogComposable INSTANCE = new ReportErrorDialogComposable();

   @Override
   public Object invoke(Object obj, Object obj2) {
      invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
      if ((changed & 3) == 2) {
         androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
         if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            return;
         }
      }
      LocationModel location = new LocationModel(0L, null, "Dubai", "United Arab Emirates", null, null, 0L, null, 0.0, null, 0.0, null, null, null, null, null, null, null, null, null, 1047218, null);
      androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
      // The replace group brackets the remembered slot so that the slot keeps a stable position
      // across recompositions.
      composerImpl.startReplaceGroup(762993550);
      // Remember the dismiss callback across recompositions.
      Object remembered = composerImpl.rememberedValue();
      // Empty marks a slot that was never written, so the SupplierDispatcher is created only on
      // the first composition and reused afterwards. The Function0 cast below fails if the stored
      // value is not one.
      if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         remembered = new SupplierDispatcher(7);
         composerImpl.updateRememberedValue(remembered);
      }
      kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
      composerImpl.endReplaceGroup();
      ReportErrorDialogKt.ReportErrorDialogScreen_bKEZwIA(true, 0L, location, null, null, 0.0F, 0.0F, onDismiss, null, composerImpl, 12582918, 378);
   }

   /**
    * Returns Unit through the private lambda body, which does nothing else.
    */
   public static kotlin.Unit noOpResult() {
      return invoke$lambda$1$lambda$0();
   }

   private static final kotlin.Unit invoke$lambda$1$lambda$0() {
      return kotlin.Unit.INSTANCE;
   }
}
