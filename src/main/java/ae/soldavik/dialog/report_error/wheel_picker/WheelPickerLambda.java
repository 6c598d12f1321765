package ae.soldavik.dialog.report_error.wheel_picker;

import h2.m_2;
import s9.a_2;
import s9.e_2;

/**
 * Follows the same two-path shape as ReportErrorContentLambda. switchId 0 calls
 * rebuildPrayerWheelPicker, and any other value calls updatePrayerWheelPicker, both with identical
 * arguments.
 */
public final class WheelPickerLambda implements e_2 {
   public final int switchId;
   public final boolean isEnabled;
   public final boolean isVisible;
   public final boolean isHighlighted;
   public final String selectedText;
   public final a_2 onDone;
   public final WheelPickerState state;
   public final s9.c_2 onSelect;
   public final int selectedIndex;
   public final int visibleItemsCount;

   /**
    * The argument order must match the fields. Swapping the three booleans, or selectedIndex with
    * visibleItemsCount, still compiles.
    */
   public WheelPickerLambda(boolean isEnabled, boolean isVisible, boolean isHighlighted, String selectedText, a_2 onDone, WheelPickerState state, s9.c_2 onSelect, int selectedIndex, int visibleItemsCount, int switchId) {
      this.switchId = switchId;
      this.isEnabled = isEnabled;
      this.isVisible = isVisible;
      this.isHighlighted = isHighlighted;
      this.selectedText = selectedText;
      this.onDone = onDone;
      this.state = state;
      this.onSelect = onSelect;
      this.selectedIndex = selectedIndex;
      this.visibleItemsCount = visibleItemsCount;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int value = this.switchId;
      m_2 composer;
      Object result;
      switch (value) {
         case 0:
            composer = (m_2)composerArg;
            // A null changedArg throws NullPointerException when unboxed.
            value = (Integer)changedArg;
            result = PrayerWheelPickerKt.rebuildPrayerWheelPicker(this.isEnabled, this.isVisible, this.isHighlighted, this.selectedText, this.onDone, this.state, this.onSelect, this.selectedIndex, this.visibleItemsCount, composer, value);
            break;
         default:
            composer = (m_2)composerArg;
            value = (Integer)changedArg;
            result = PrayerWheelPickerKt.updatePrayerWheelPicker(this.isEnabled, this.isVisible, this.isHighlighted, this.selectedText, this.onDone, this.state, this.onSelect, this.selectedIndex, this.visibleItemsCount, composer, value);
      }

      return result;
   }
}
