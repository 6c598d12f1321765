package ae.soldavik.dialog.report_error.wheel_picker;

import app.prayer.lookup.PrayerName;

public final class SelectedItemCollector implements kotlinx.coroutines.flow.FlowCollector {
   final WheelPickerState state;

   /**
    * Each emitted prayer becomes the state's selected item. This method never suspends and always
    * returns kotlin.Unit.INSTANCE.
    */
   public final Object emit(PrayerName item, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      this.state.setSelectedItem(item);
      return kotlin.Unit.INSTANCE;
   }

   /**
    * Items that are not a PrayerName throw ClassCastException.
    */
   @Override
   public Object emit(Object item, kotlin.coroutines.Continuation continuation) {
      return emit((PrayerName)item, continuation);
   }

   public SelectedItemCollector(WheelPickerState state) {
      this.state = state;
   }
}
