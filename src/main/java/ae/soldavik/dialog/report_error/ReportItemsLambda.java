package ae.soldavik.dialog.report_error;

import O1.v_2;
import java.util.List;
import s9.c_2;

public final class ReportItemsLambda implements c_2 {
   public final List items;
   public final boolean isNormalPosture;
   public final c_2 content;

   public ReportItemsLambda(boolean isNormalPosture, List items, c_2 content) {
      this.items = items;
      this.isNormalPosture = isNormalPosture;
      this.content = content;
   }

   /**
    * The scope argument must be a v_2, or the cast throws ClassCastException before anything is
    * passed on.
    */
   @Override
   public final Object invoke(Object scope) {
      c_2 content = this.content;
      return ReportErrorDialogKt.imageListLazyRowItems(this.items, this.isNormalPosture, content, (v_2)scope);
   }
}
