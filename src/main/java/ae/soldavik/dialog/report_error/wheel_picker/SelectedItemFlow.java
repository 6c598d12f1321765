package ae.soldavik.dialog.report_error.wheel_picker;

import h2.a0_2;

import java.util.List;

/**
 * Wraps sourceFlow so each value passes through a SelectedItemCollector2 built with the middle
 * offset, the selected-index state and the prayer list.
 */
public final class SelectedItemFlow implements F9.i_2 {
   final F9.i_2 sourceFlow;
   final int visibleItemsMiddle;
   final a0_2 selectedIndexState;
   final List prayers;

   public SelectedItemFlow(F9.i_2 sourceFlow, int visibleItemsMiddle, a0_2 selectedIndexState, List prayers) {
      this.sourceFlow = sourceFlow;
      this.visibleItemsMiddle = visibleItemsMiddle;
      this.selectedIndexState = selectedIndexState;
      this.prayers = prayers;
   }

   @Override
   public Object collect(F9.j_2 collector, j9.c_2 continuation) {
      Object outcome = this.sourceFlow.collect(new SelectedItemCollector2(collector, this.visibleItemsMiddle, this.selectedIndexState, this.prayers), continuation);
      // The suspension marker is passed through. A finished collection reports f9.p_2.a and drops
      // the source's own return value.
      return outcome == k9.a_2.COROUTINE_SUSPENDED ? outcome : f9.p_2.a;
   }
}
