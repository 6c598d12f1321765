/*
 * Composable lambda that draws the report_error drawable at a size computed from the posture flag
 * captured at construction. The untyped invoke unboxes the composer and the change bits and
 * forwards them to the typed invoke. That method may skip drawing during recomposition; otherwise
 * it builds a size modifier and passes it to AppAsyncImage with an empty content description.
 */
package ae.soldavik.dialog.prayer_preference;

import ae.soldavik.design_system.util.DpModifiers;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ae.soldavik.design_system.components.image.AppAsyncImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ae.soldavik.dialog.R.drawable;

public final class PrayerAsyncImageContent implements Function2 {
    /**
     * Fixed at construction and passed as the first argument to adaptiveDimension_TDGSqEk on every
     * draw, so a different size needs a new instance.
     */
    final boolean isNormalPosture;

    public PrayerAsyncImageContent(boolean isNormalPosture) {
        this.isNormalPosture = isNormalPosture;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 arrives boxed, so it is cast to Number before unboxing; a p1 that is not a Composer
        // throws ClassCastException.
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
            Modifier modifier = DpModifiers.size(
                    Modifier.Companion,
                    DeviceStateProviderKt.adaptiveDimension_TDGSqEk(isNormalPosture, 2131099719, 25, composer, 0x180)
                );
            AppAsyncImageKt.AppAsyncImage_Vb_qNX0(
                    drawable.report_error, "", modifier, null, null,
                    null, null, null, null, null, null, 0.0F, null, 0x0, false,
                    null, composer, 0x30, 0x0, 65528
            );
        }
    }
}
