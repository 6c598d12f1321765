package ae.soldavik.dialog.prayer_preference;

import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier implements Function0 {
    public final int caseIndex;
    public final PrayerReminderViewModel source;

    public SwitchedSupplier(PrayerReminderViewModel source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // caseIndex 0 is the prayer_preference dialog's isArabic, any other value the prayer_tones
        // one; both ask the same view model.
        return switch (caseIndex) {
            case 0 -> source.isArabic();
            default -> source.isArabic();
        };
    }
}
