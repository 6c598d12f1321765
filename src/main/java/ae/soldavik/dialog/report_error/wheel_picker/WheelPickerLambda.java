/*
 * Stores the arguments of one prayer wheel picker call so composition can run it again. When
 * switchId is 0, invoke calls rebuildPrayerWheelPicker, and otherwise it calls
 * updatePrayerWheelPicker. Both get the nine stored values in constructor order, plus the composer
 * and the unboxed change flags.
 */
package ae.soldavik.dialog.report_error.wheel_picker;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WheelPickerLambda implements Function2 {
   /**
    * The switch tests only 0, so any other value, negative included, takes the update path.
    */
   public final int switchId;
   public final boolean isEnabled;
   public final boolean isVisible;
   public final boolean isHighlighted;
   public final String selectedText;
   public final Function0 onDone;
   public final WheelPickerState state;
   public final kotlin.jvm.functions.Function1 onSelect;
   public final int selectedIndex;
   public final int visibleItemsCount;

   /**
    * switchId is the last constructor argument even though it is stored first.
    */
   public WheelPickerLambda(boolean isEnabled, boolean isVisible, boolean isHighlighted, String selectedText, Function0 onDone, WheelPickerState state, kotlin.jvm.functions.Function1 onSelect, int selectedIndex, int visibleItemsCount, int switchId) {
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
      Composer composer;
      Object result;
      switch (value) {
         case 0:
            composer = (Composer)composerArg;
            // changedArg must be a non-null Integer; anything else throws before the picker
            // function is called.
            value = (Integer)changedArg;
            result = PrayerWheelPickerKt.rebuildPrayerWheelPicker(this.isEnabled, this.isVisible, this.isHighlighted, this.selectedText, this.onDone, this.state, this.onSelect, this.selectedIndex, this.visibleItemsCount, composer, value);
            break;
         default:
            composer = (Composer)composerArg;
            value = (Integer)changedArg;
            // This branch passes the same argument list as the rebuild branch.
            result = PrayerWheelPickerKt.updatePrayerWheelPicker(this.isEnabled, this.isVisible, this.isHighlighted, this.selectedText, this.onDone, this.state, this.onSelect, this.selectedIndex, this.visibleItemsCount, composer, value);
      }

      // The picker function's return value passes through unchanged.
      return result;
   }
}
