/*
 * Composable content that draws the back arrow image. The image is sized through an adaptive
 * dimension that depends on device posture and is rotated for Arabic.
 */
package ae.soldavik.dialog.adhan;

import ae.soldavik.design_system.util.DpModifiers;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;

import kotlin.jvm.functions.Function2;

import ae.soldavik.dialog.R;

import ae.soldavik.design_system.components.image.AppAsyncImageKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;

import kotlin.Unit;

public final class BackIconContent implements Function2 {
    final boolean $isNormalPosture;
    final boolean $isArabic;

    public BackIconContent(boolean $isNormalPosture, boolean $isArabic) {
        this.$isNormalPosture = $isNormalPosture;
        this.$isArabic = $isArabic;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The low two bits of the changed mask equal 2 when no inputs changed. For example, 2 & 3
        // = 2 lets a skipping composer jump past the group, while a mask of 3 or 1 always redraws.
        if ((i & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The square size comes from adaptiveDimension fed with the posture flag, so the normal
        // and other postures can yield different icon sizes.
        Modifier defaultIconDp = DpModifiers.size(Modifier.Companion, DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.$isNormalPosture, 2131099755, 26, composer, 384));
        // Mirrors the back icon for right-to-left layouts.
        Modifier modifier = RotateKt.rotate(defaultIconDp, this.$isArabic ? 180.0f : 0.0f);
        // The image is given an empty content description string.
        AppAsyncImageKt.AppAsyncImage_Vb_qNX0(R.drawable.back, "", modifier, null, null, null, null, null, null, null, null, 0.0f, null, 0, false, null, composer, 48, 0, 65528);
    }
}
