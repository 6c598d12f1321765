package ae.soldavik.dialog.report_error.wheel_picker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class WheelPickerStateFactory {
   public static final WheelPickerState rememberPickerState(Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.V(-1949907207);
      composerImpl.V(252581595);
      // Reuse the state kept in the composition, creating it on first use.
      Object cached = composerImpl.K();
      Object created;
      // The check is by identity, so only the exact androidx.compose.runtime.Composer.Companion.getEmpty() object leads to a new state.
      if (cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         created = new WheelPickerState();
         composerImpl.f0(created);
         cached = created;
      }

      // Anything other than a WheelPickerState in that slot throws ClassCastException here.
      WheelPickerState state = (WheelPickerState)cached;
      composerImpl.r(false);
      composerImpl.r(false);
      return state;
   }
}
