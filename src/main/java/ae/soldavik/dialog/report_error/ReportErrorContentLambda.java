/*
 * Captures the arguments of one report-error dialog call so composition can run it again later.
 * switchId chooses the path. With 0, invoke calls restartReportErrorDialog, and with any other
 * value it calls updateReportErrorDialog. Both receive every stored value in the same order, plus
 * the composer and the unboxed change flags.
 */
package ae.soldavik.dialog.report_error;

import ae.soldavik.ui_model.user.device_preference.LocationModel;
import androidx.compose.runtime.Composer;
import app.prayer7.PrayerByDaysModel;
import app.prayer7.PrayerTime;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReportErrorContentLambda implements Function2 {
   /**
    * Only 0 is tested, so every nonzero value, negative ones included, takes the update path.
    */
   public final int switchId;
   public final boolean isNormalPosture;
   public final long requestId;
   public final LocationModel devicePreference;
   public final PrayerTime typography;
   public final PrayerByDaysModel colors;
   public final float widthDp;
   public final float heightDp;
   public final Function0 state;
   public final ReportErrorViewModel lambdas;
   public final int firstIndex;
   public final int secondIndex;

   /**
    * switchId comes last in the parameter list, so a call passes the eleven captured values first
    * and the selector at the end.
    */
   public ReportErrorContentLambda(boolean isNormalPosture, long requestId, LocationModel devicePreference, PrayerTime typography, PrayerByDaysModel colors, float widthDp, float heightDp, Function0 state, ReportErrorViewModel lambdas, int firstIndex, int secondIndex, int switchId) {
      this.switchId = switchId;
      this.isNormalPosture = isNormalPosture;
      this.requestId = requestId;
      this.devicePreference = devicePreference;
      this.typography = typography;
      this.colors = colors;
      this.widthDp = widthDp;
      this.heightDp = heightDp;
      this.state = state;
      this.lambdas = lambdas;
      this.firstIndex = firstIndex;
      this.secondIndex = secondIndex;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int value = this.switchId;
      Composer composer = (Composer)composerArg;
      Object result;
      switch (value) {
         case 0:
            // changedArg is unboxed as an Integer; a null or another boxed type throws before the
            // dialog function runs.
            value = (Integer)changedArg;
            result = ReportErrorDialogKt.restartReportErrorDialog(this.isNormalPosture, this.requestId, this.devicePreference, this.typography, this.colors, this.widthDp, this.heightDp, this.state, this.lambdas, this.firstIndex, this.secondIndex, composer, value);
            break;
         default:
            value = (Integer)changedArg;
            // This branch gets the same argument list as the restart branch and differs only in
            // the function called.
            result = ReportErrorDialogKt.updateReportErrorDialog(this.isNormalPosture, this.requestId, this.devicePreference, this.typography, this.colors, this.widthDp, this.heightDp, this.state, this.lambdas, this.firstIndex, this.secondIndex, composer, value);
      }

      // The result is whatever the chosen dialog function returns; this method adds nothing.
      return result;
   }
}
