package ae.soldavik.calibration;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless, so one shared INSTANCE serves every caller.
 */
public final class CalibrationPreview implements Function2 {
   public static final CalibrationPreview INSTANCE = new CalibrationPreview();

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   /**
    * Example: changed 6 gives 6 & 3 = 2, so it may skip; 0, 1 or 3 always draw the content.
    */
   public final void invoke(Composer composer, int changed) {
      // Skip to the end of the group when nothing changed and the composer is skipping.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         CalibrationComposables.CalibrationContent(composer, 0);
         return;
      }

      composer.skipToGroupEnd();
   }
}
