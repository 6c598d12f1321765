package ae.soldavik.dialog.report_error;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ReportItemsLambda implements Function1 {
   public final List items;
   public final boolean isNormalPosture;
   public final Function1 content;

   public ReportItemsLambda(boolean isNormalPosture, List items, Function1 content) {
      this.items = items;
      this.isNormalPosture = isNormalPosture;
      this.content = content;
   }

   /**
    * The scope argument must be a LazyListScope, or the cast throws ClassCastException before anything is
    * passed on.
    */
   @Override
   public final Object invoke(Object scope) {
      Function1 content = this.content;
      return ReportErrorDialogKt.imageListLazyRowItems(this.items, this.isNormalPosture, content, (LazyListScope)scope);
   }
}
