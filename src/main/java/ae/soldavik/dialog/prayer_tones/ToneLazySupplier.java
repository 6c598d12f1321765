/*
 * Zero-argument callback that hands a captured callback and state to one of six helpers in the
 * prayer tone, qibla sound and system tone dialogs. caseIndex picks the helper, and invoke returns
 * that helper's result.
 */
package ae.soldavik.dialog.prayer_tones;

import ae.soldavik.dialog.system_tone.SystemToneDialogContent;
import ae.soldavik.dialog.system_tone.ToneDialogKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToneLazySupplier implements Function0 {
    public final int caseIndex;
    public final Function1 callback;
    public final MutableState state;

    /**
     * Unlike ToneConsumer and ToneSupplier, the constructor takes caseIndex first and state before
     * callback.
     */
    public ToneLazySupplier(int caseIndex, MutableState state, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Only indexes 0 to 4 are matched exactly; every other value, negatives included, runs
        // dispatchSelectedTone.
        return switch (caseIndex) {
            case 0 -> PrayerToneDialogKt.invokeWithValue(callback, state);
            case 1 -> PrayerToneDialogContent.dispatchSelection(callback, state);
            case 2 -> ae.soldavik.dialog.qibla_sound.QiblaSoundDialogs.invokeDismissWithState(callback, state);
            case 3 -> ae.soldavik.dialog.qibla_sound.SoundBottomSheetContent.selectSoundAndDismiss(callback, state);
            case 4 -> ToneDialogKt.invokeWithValue(callback, state);
            default -> SystemToneDialogContent.dispatchSelectedTone(callback, state);
        };
    }
}
