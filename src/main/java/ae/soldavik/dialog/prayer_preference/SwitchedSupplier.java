package ae.soldavik.dialog.prayer_preference;

import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier implements Function0 {
    public final int caseIndex;
    public final E source;

    public SwitchedSupplier(E source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // caseIndex 0 calls the prayer_preference isArabic; any other value falls through to the
        // prayer_tones one.
        return switch (caseIndex) {
            case 0 -> PrayerPreferenceDialogKt.isArabic(source);
            default -> ae.soldavik.dialog.prayer_tones.PrayerToneDialogKt.isArabic(source);
        };
    }
}
