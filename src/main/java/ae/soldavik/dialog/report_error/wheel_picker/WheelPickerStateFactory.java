package ae.soldavik.dialog.report_error.wheel_picker;

import h2.m_2;
import h2.q_2;

public abstract class WheelPickerStateFactory {
   public static final WheelPickerState rememberPickerState(m_2 composer, int changed) {
      q_2 composerImpl = (q_2)composer;
      composerImpl.V(-1949907207);
      composerImpl.V(252581595);
      // Reuse the state kept in the composition, creating it on first use.
      Object cached = composerImpl.K();
      Object created;
      // The check is by identity, so only the exact h2.l_2.a object leads to a new state.
      if (cached == h2.l_2.a) {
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
