/*
 * Action that marks one AdhanSound as selected: invoke calls invokeAction, which passes the
 * captured sound and state to setSelectedSound, then returns Unit. It does not play the sound.
 */
package ae.soldavik.dialog.prayer_tones;

import ae.soldavik.common.broadcast.AdhanSound;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SoundSelectAction implements Function0 {
    final AdhanSound sound;
    final MutableState soundEnumState;

    public SoundSelectAction(AdhanSound sound, MutableState soundEnumState) {
        this.sound = sound;
        this.soundEnumState = soundEnumState;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        PrayerToneDialogKt.setSelectedSound(soundEnumState, sound);
    }
}
