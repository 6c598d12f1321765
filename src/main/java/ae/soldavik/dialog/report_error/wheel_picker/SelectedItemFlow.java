/*
 * Wraps sourceFlow in a flow whose collection depends on the picker's selection data. Work starts
 * only when collect is called. Each call then wraps the downstream collector, with the middle
 * offset, the selected index state and the prayer list, in a new SelectedItemCollector2 and
 * collects the source through it.
 */
package ae.soldavik.dialog.report_error.wheel_picker;

import androidx.compose.runtime.MutableState;

import java.util.List;

public final class SelectedItemFlow implements kotlinx.coroutines.flow.Flow {
   final kotlinx.coroutines.flow.Flow sourceFlow;
   final int visibleItemsMiddle;
   final MutableState selectedIndexState;
   final List prayers;

   public SelectedItemFlow(kotlinx.coroutines.flow.Flow sourceFlow, int visibleItemsMiddle, MutableState selectedIndexState, List prayers) {
      this.sourceFlow = sourceFlow;
      this.visibleItemsMiddle = visibleItemsMiddle;
      this.selectedIndexState = selectedIndexState;
      this.prayers = prayers;
   }

   @Override
   public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
      // A new SelectedItemCollector2 is built on each collect, so separate collections share only
      // the state and list objects.
      Object outcome = this.sourceFlow.collect(new SelectedItemCollector2(collector, this.visibleItemsMiddle, this.selectedIndexState, this.prayers), continuation);
      // The suspension marker is passed through. A finished collection reports kotlin.Unit.INSTANCE and drops
      // the source's own return value.
      return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : kotlin.Unit.INSTANCE;
   }
}
