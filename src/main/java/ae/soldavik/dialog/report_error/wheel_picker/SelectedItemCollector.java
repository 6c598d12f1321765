package ae.soldavik.dialog.report_error.wheel_picker;

import app.prayer.lookup.PrayerName;

public final class SelectedItemCollector implements F9.j_2 {
   final WheelPickerState state;

   /**
    * Each emitted prayer becomes the state's selected item. This method never suspends and always
    * returns f9.p_2.a.
    */
   public final Object emit(PrayerName item, j9.c_2<? super f9.p_2> continuation) {
      this.state.setSelectedItem(item);
      return f9.p_2.a;
   }

   /**
    * Items that are not a PrayerName throw ClassCastException.
    */
   @Override
   public Object emit(Object item, j9.c_2 continuation) {
      return emit((PrayerName)item, continuation);
   }

   public SelectedItemCollector(WheelPickerState state) {
      this.state = state;
   }
}
