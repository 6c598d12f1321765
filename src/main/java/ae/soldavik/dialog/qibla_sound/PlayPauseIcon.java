/*
 * Composable lambda that shows a play or pause drawable at the adaptive size picked by the posture
 * flag. Which drawable appears depends only on the playing flag captured at construction.
 */
package ae.soldavik.dialog.qibla_sound;

import ae.soldavik.design_system.util.DpModifiers;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;
import ae.soldavik.design_system.components.image.AppAsyncImageKt;

public final class PlayPauseIcon implements kotlin.jvm.functions.Function2 {
    final boolean $isNormalPosture;
    /**
     * Read once per composition; the lambda never updates it, so a change in playback needs a new
     * instance.
     */
    final boolean $isPlaying;

    public PlayPauseIcon(boolean z, boolean z2) {
        this.$isNormalPosture = z;
        this.$isPlaying = z2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // When the mask's low bits equal 2 and the composer is skipping, this returns early and
        // keeps the previous icon.
        if ((i & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        androidx.compose.ui.Modifier modifier = DpModifiers.size(androidx.compose.ui.Modifier.Companion, DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.$isNormalPosture, 2131099755, 26, composer, 384));
        // Shows pause_audio while isPlaying is true and play_audio otherwise.
        AppAsyncImageKt.AppAsyncImage_Vb_qNX0(this.$isPlaying ? R.drawable.pause_audio : R.drawable.play_audio, "", modifier, null, null, null, null, null, null, null, null, 0.0f, null, 0, false, null, composer, 48, 0, 65528);
    }
}
