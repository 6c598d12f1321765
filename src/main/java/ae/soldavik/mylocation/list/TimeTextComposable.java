/*
 * Composable body that renders a captured time, formatted by formatTime, as medium body text in
 * the sf_pro_display_r font. In normal posture the font size and line dimension come from
 * dimension resources; otherwise they are fixed at 19 sp and 22 sp.
 */
package ae.soldavik.mylocation.list;

import ae.soldavik.mylocation.R.font;

public final class TimeTextComposable implements kotlin.jvm.functions.Function2 {
  final boolean isNormalPosture;

  final long currentTimeInTimeZone;

  public TimeTextComposable(long currentTimeInTimeZone, boolean isNormalPosture) {
    this.isNormalPosture = isNormalPosture;
    this.currentTimeInTimeZone = currentTimeInTimeZone;
  }
  @Override
  public Object invoke(Object arg0, Object arg1) {
    // The generic entry point unboxes the Number into the int flags, delegates to the typed
    // overload, and returns Unit.
    invoke((androidx.compose.runtime.Composer) arg0,((Number) arg1).intValue());
    return kotlin.Unit.INSTANCE;
  }
  public final void invoke(androidx.compose.runtime.Composer composer, int i) {
    // When the low two bits of i equal 2 and the composer can skip, the previous text is reused
    // and no formatting happens.
    if ((( i & 3) == 2)) {
      androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
      if (composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd();
        return;
      }
    }
    // The time is fixed at construction, so each non-skipped run formats the same value; showing a
    // new time needs a new instance.
    String str = app.time.TimeFormatUtilsKt.formatTime(currentTimeInTimeZone);
    androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
    // Each posture-dependent lookup sits in its own replace group. This lets the composer swap the
    // resource-reading branch for the constant branch when the flag changes without disturbing
    // nearby state.
    composerImpl2.startReplaceGroup(-267923160);
    long dimension = isNormalPosture ? ae.soldavik.design_system.components.text.AppTextComponentsKt.textDimensionResource(2131099696, composerImpl2, 0) : androidx.compose.ui.unit.TextUnitKt.getSp(19);
    composerImpl2.endReplaceGroup();
    composerImpl2.startReplaceGroup(-267919704);
    // In non-normal posture this yields 22 sp against 19 sp for the first dimension. It goes to a
    // later parameter slot than dimension.
    long dimension2 = isNormalPosture ? ae.soldavik.design_system.components.text.AppTextComponentsKt.textDimensionResource(2131099732, composerImpl2, 0) : androidx.compose.ui.unit.TextUnitKt.getSp(22);
    composerImpl2.endReplaceGroup();
    // Only the text, the two dimensions and the font family are given explicitly; the remaining
    // arguments are null, zero or false.
    ae.soldavik.design_system.components.text.BodyTextKt.MediumBodyText_8RAFikU(null, str, null, 0L, dimension, null, null, androidx.compose.ui.text.font.FontFamilyKt.FontFamily(ae.soldavik.design_system.util.ComposeForwarders.Font(font.sf_pro_display_r)), 0L, null, null, dimension2, 0, false, 0, 0, null, null, 0, composerImpl2, 0, 0, 522093);
  }


}
