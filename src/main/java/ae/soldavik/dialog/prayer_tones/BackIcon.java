/*
 * Composable lambda that draws the back drawable at a posture-dependent size, rotated by the angle
 * from getBackImageRotation. The untyped invoke unboxes its two arguments and forwards them to the
 * typed invoke, which may skip drawing during recomposition. Otherwise it sizes the modifier
 * first, then rotates it, and hands it to AppAsyncImage with an empty content description.
 */
package ae.soldavik.dialog.prayer_tones;

import ae.soldavik.design_system.util.DpModifiers;
import androidx.compose.ui.draw.RotateKt;

import ae.soldavik.design_system.util.DeviceUtilsKt;
import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ae.soldavik.design_system.components.image.AppAsyncImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ae.soldavik.dialog.R.drawable;

public final class BackIcon implements Function2 {
    /**
     * Fixed at construction and read on every draw, so a different size needs a new BackIcon.
     */
    final boolean isNormalPosture;

    public BackIcon(boolean isNormalPosture) {
        this.isNormalPosture = isNormalPosture;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        {
            // If the low two bits of changed equal 2 and $composer.getSkipping() returns true, this returns
            // after $composer.skipToGroupEnd() without drawing the image.
            if ((changed & 0x3) == 0x2) {
                Composer $composer = (Composer) composer;
                if ($composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
            }
            // size is applied before rotate, so the rotation turns the box that is already sized;
            // swapping the two calls changes the modifier chain.
            Modifier modifier = RotateKt.rotate(
                    DpModifiers.size(
                            Modifier.Companion,
                            DeviceStateProviderKt.adaptiveDimension_TDGSqEk(isNormalPosture, 2131099755, 26, composer, 0x180)
                        ),
                    DeviceUtilsKt.getBackImageRotation(composer, 0x0)
                );
            AppAsyncImageKt.AppAsyncImage_Vb_qNX0(
                    drawable.back, "", modifier, null, null,
                    null, null, null, null, null, null, 0.0F, null, 0x0, false,
                    null, composer, 0x30, 0x0, 65528
            );
        }
    }
}
