/*
 * Compose content lambda that draws one of two drawables through AppAsyncImage: pause_audio while
 * isPlaying is true, play_audio otherwise. Both flags are fixed at construction, so switching the
 * icon takes a new instance. The icon is not rotated and is sized by adaptiveDimension from the
 * same dimension resource the back button uses.
 */
package ae.soldavik.dialog.system_tone;

import ae.soldavik.design_system.util.DpModifiers;
import androidx.compose.ui.Modifier;


import ae.soldavik.design_system.components.image.AppAsyncImageKt;



import kotlin.Unit;

import androidx.compose.runtime.Composer;


import kotlin.jvm.functions.Function2;

import ae.soldavik.design_system.util.fold.DeviceStateProviderKt;

public final class PlayPauseIconContent implements Function2 {
    final boolean isNormalPosture;
    final boolean isPlaying;

    public PlayPauseIconContent(boolean isNormalPosture, boolean isPlaying) {
        this.isNormalPosture = isNormalPosture;
        this.isPlaying = isPlaying;
    }

    /**
     * Generic Function2 entry: casts the composer and change mask, delegates to the typed overload
     * and returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        Composer composerImpl;
        // When the low two bits of changed equal 2 and getSkipping() returns true, skipToGroupEnd() is called and no icon
        // is emitted.
        if ((changed & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
            return;
        }
        // Example: with isPlaying true the pause_audio drawable is drawn, at the size
        // adaptiveDimension gives for the posture flag.
        AppAsyncImageKt.AppAsyncImage_Vb_qNX0(this.isPlaying ? R.drawable.pause_audio :  R.drawable.play_audio, "", DpModifiers.size(Modifier.Companion, DeviceStateProviderKt.adaptiveDimension_TDGSqEk(this.isNormalPosture, R.dimen.navigation_back_close_icon_size, 26, composer, 384)), null, null, null, null, null, null, null, null, 0.0f, null, 0, false, null, composer, 48, 0, 65528);
    }
}
