/*
 * Zero-argument callback that passes the captured playing flag and the play and stop actions to a
 * play-or-stop helper. caseIndex 0 uses the prayer tone dialog's helper, 1 the qibla sound
 * dialog's, and any other value the system tone dialog's.
 */
package ae.soldavik.dialog.prayer_tones;

import ae.soldavik.dialog.system_tone.ToneDialogKt;

import kotlin.jvm.functions.Function0;

public final class ToneSupplier implements Function0 {
    public final int caseIndex;
    public final boolean isPlaying;
    public final Function0 play;
    public final Function0 stop;

    public ToneSupplier(boolean isPlaying, Function0 play, Function0 stop, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isPlaying = isPlaying;
        this.play = play;
        this.stop = stop;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            case 0 -> PrayerToneDialogKt.invokePlayOrStop(isPlaying, play, stop);
            case 1 -> ae.soldavik.dialog.qibla_sound.QiblaSoundDialogs.selectPlayOrStop(isPlaying, play, stop);
            default -> ToneDialogKt.playOrStop(isPlaying, play, stop);
        };
    }
}
