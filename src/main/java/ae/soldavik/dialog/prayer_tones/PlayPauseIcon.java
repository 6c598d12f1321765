/*
 * Composable lambda that shows a pause or a play drawable, chosen by the isPlaying flag captured
 * at construction and sized through adaptiveDimension from the posture flag. The untyped invoke
 * unboxes its arguments and forwards them to the typed invoke, which may skip drawing during
 * recomposition. Both flags are final, so a change in play state needs a new instance.
 */
package ae.soldavik.dialog.prayer_tones;

import ae.soldavik.design_system.util.DpModifiers;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ae.soldavik.design_system.components.image.AppAsyncImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayPauseIcon implements Function2 {
    final boolean isNormalPosture;
    final boolean isPlaying;

    public PlayPauseIcon(boolean isNormalPosture, boolean isPlaying) {
        this.isNormalPosture = isNormalPosture;
        this.isPlaying = isPlaying;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        {
            // Drawing is skipped only when the low two bits of changed equal 2 and the composer is
            // skipping.
            if ((changed & 0x3) == 0x2) {
                Composer $composer = (Composer) composer;
                if ($composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return;
                }
            }
            Modifier modifier = DpModifiers.size(
                    Modifier.Companion,
                    DeviceStateProviderKt.adaptiveDimension_TDGSqEk(isNormalPosture, 2131099755, 26, composer, 0x180)
                );
            // A true isPlaying shows pause_audio, so the icon offers the opposite of the current
            // state; false shows play_audio.
            int iconRes = isPlaying ? R.drawable.pause_audio : R.drawable.play_audio;

            AppAsyncImageKt.AppAsyncImage_Vb_qNX0(iconRes, "", modifier, null, null,
                    null, null, null, null, null, null,
                    0.0F, null, 0x0, false, null,
                    composer, 0x30, 0x0, 65528
            );
        }
    }
}
