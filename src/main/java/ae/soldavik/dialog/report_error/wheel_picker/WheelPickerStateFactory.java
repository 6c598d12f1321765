package ae.soldavik.dialog.report_error.wheel_picker;

import androidx.compose.runtime.Composer;

public abstract class WheelPickerStateFactory {
   public static final WheelPickerState rememberPickerState(Composer composer, int changed) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startReplaceGroup(-1949907207);
      composerImpl.startReplaceGroup(252581595);
      // Reuse the state kept in the composition, creating it on first use.
      Object cached = composerImpl.rememberedValue();
      Object created;
      // The check is by identity, so only the exact androidx.compose.runtime.Composer.Companion.getEmpty() object leads to a new state.
      if (cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         created = new WheelPickerState();
         composerImpl.updateRememberedValue(created);
         cached = created;
      }

      // Anything other than a WheelPickerState in that slot throws ClassCastException here.
      WheelPickerState state = (WheelPickerState)cached;
      composerImpl.endReplaceGroup();
      composerImpl.endReplaceGroup();
      return state;
   }
}
