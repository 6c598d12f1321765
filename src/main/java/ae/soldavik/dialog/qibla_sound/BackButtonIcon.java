/*
 * Composable content lambda that draws the back drawable. Its size comes from adaptiveDimension,
 * chosen by the captured posture flag, and its rotation from getBackImageRotation, which is read
 * from the composer at composition time. The generic invoke unboxes the composer and the changed
 * mask and forwards them to the typed invoke.
 */
package ae.soldavik.dialog.qibla_sound;

import ae.soldavik.design_system.util.DpModifiers;
import androidx.compose.ui.draw.RotateKt;

import ae.soldavik.design_system.util.DeviceUtilsKt;
import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;
import ae.soldavik.design_system.components.image.AppAsyncImageKt;
import ae.soldavik.dialog.R;

public final class BackButtonIcon implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction and read on every composition to pick the adaptive size; a different
     * posture needs a new lambda instance.
     */
    final boolean $isNormalPosture;

    public BackButtonIcon(boolean z) {
        this.$isNormalPosture = z;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // When the low two bits of the changed mask equal 2 and the composer is skipping, the
        // group is ended without emitting anything, so the last output stays.
        if ((i & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        androidx.compose.ui.Modifier modifier = RotateKt.rotate(DpModifiers.size(androidx.compose.ui.Modifier.Companion, DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.$isNormalPosture, 2131099755, 26, composer, 384)), DeviceUtilsKt.getBackImageRotation(composer, 0));
        AppAsyncImageKt.AppAsyncImage_Vb_qNX0(R.drawable.back, "", modifier, null, null, null, null, null, null, null, null, 0.0f, null, 0, false, null, composer, 48, 0, 65528);
    }
}
