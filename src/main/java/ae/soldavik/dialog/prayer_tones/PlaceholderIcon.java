/*
 * Composable lambda that calls AppAsyncImage with a null model, leaving an empty image slot. It
 * uses the same adaptiveDimension arguments as BackIcon and PlayPauseIcon, so the slot matches
 * their size. The untyped invoke unboxes its arguments and forwards them to the typed invoke.
 */
package ae.soldavik.dialog.prayer_tones;

import ae.soldavik.design_system.util.DpModifiers;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ae.soldavik.design_system.components.image.AppAsyncImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderIcon implements Function2 {
    final boolean isNormalPosture;

    public PlaceholderIcon(boolean isNormalPosture) {
        this.isNormalPosture = isNormalPosture;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        {
            // When the low two bits of changed equal 2 and the composer reports it is skipping,
            // nothing is drawn and the composer skips to the end of the group.
            if ((changed & 0x3) == 0x2) {
                Composer $composer = (Composer) composer;
                if ($composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
            }
            AppAsyncImageKt.AppAsyncImage_Vb_qNX0(
                    null, "",
                    DpModifiers.size(Modifier.Companion, DeviceStateProviderKt.adaptiveDimension_TDGSqEk(isNormalPosture, 2131099755, 26, composer, 0x180)),
                    null, null, null, null, null, null, null, null, 0.0F,
                    null, 0x0, false, null, composer, 0x36, 0x0, 65528
            );
        }
    }
}
