/*
 * Composable lambda that emits AppAsyncImage with a null first argument. It uses the same adaptive
 * size as the back icon but no rotation, so it takes up the same space as that icon.
 */
package ae.soldavik.dialog.qibla_sound;

import ae.soldavik.design_system.util.DpModifiers;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;
import ae.soldavik.design_system.components.image.AppAsyncImageKt;

public final class BackImagePlaceholder implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed per instance; it decides which adaptive dimension the size lookup returns.
     */
    final boolean $isNormalPosture;

    public BackImagePlaceholder(boolean z) {
        this.$isNormalPosture = z;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // Composition is skipped only when the mask's low bits equal 2 and the composer reports
        // skipping; otherwise the image is emitted again.
        if ((i & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        AppAsyncImageKt.AppAsyncImage_Vb_qNX0(null, "", DpModifiers.size(androidx.compose.ui.Modifier.Companion, DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.$isNormalPosture, 2131099755, 26, composer, 384)), null, null, null, null, null, null, null, null, 0.0f, null, 0, false, null, composer, 54, 0, 65528);
    }
}
