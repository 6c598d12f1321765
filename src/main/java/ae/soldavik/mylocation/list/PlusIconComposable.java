/*
 * Composable body that draws the material Add icon, filling its bounds inset by posture-dependent
 * padding and tinted with the theme's onPrimary colour.
 */
package ae.soldavik.mylocation.list;

import ae.soldavik.design_system.util.ComposeForwarders;
import ae.soldavik.design_system.util.DpModifiers;

import app.ui.IconKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class PlusIconComposable implements kotlin.jvm.functions.Function2 {

  final boolean isNormalPosture;

  public PlusIconComposable(boolean isNormalPosture) {
    this.isNormalPosture = isNormalPosture;
  }
  @Override
  public Object invoke(Object arg0, Object arg1) {
    // The generic entry point unboxes the Number into the int flags, delegates to the typed
    // overload, and returns Unit.
    invoke((androidx.compose.runtime.Composer) arg0,((Number) arg1).intValue());
    return kotlin.Unit.INSTANCE;
  }
  public final void invoke(androidx.compose.runtime.Composer composer, int i) {
    // When the low two bits of i equal 2 and the composer reports it can skip, skipToGroupEnd
    // keeps the previous output and nothing is redrawn.
    if ((( i & 3) == 2)) {
      androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
      if (composerImpl.getSkipping()) {
        composerImpl.skipToGroupEnd();
        return;
      }
    }
    // fillMaxSize with fraction 1.0 takes all available space. The padding comes from
    // adaptiveDimension, fed the posture flag and a dimension resource, so the inset changes with
    // device posture.
    androidx.compose.ui.Modifier modifierWidth = DpModifiers.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), ae.soldavik.design_system.util.fold.DeviceStateProviderKt.adaptiveDimension_TDGSqEk(isNormalPosture, 2131100257, 7, composer, 384));
    // The material "Add" icon (Icons.Filled.Add), built on first use and cached by the library.
    androidx.compose.ui.graphics.vector.ImageVector icon = androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);

    // The tint is read from LocalColorScheme through the composer, so it follows the theme in
    // effect here. The content description is the fixed text "Plus Icon".
    IconKt.Icon(icon, "Plus Icon", modifierWidth, ComposeForwarders.getOnPrimary((ColorScheme)((androidx.compose.runtime.Composer) composer).consume(ColorSchemeKt.getLocalColorScheme())), composer, 48, 0);
  }



}
