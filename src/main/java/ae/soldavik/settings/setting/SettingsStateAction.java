/*
 * Routes a selection from one of five prayer settings dialogs to its handler, passing the view
 * model, two MutableState holders and the chosen value.
 */
package ae.soldavik.settings.setting;

import app.prayer.config.DateAdjustment;
import app.prayer.config.DayOffset;
import app.prayer.config.HighLatitudeMethod;
import app.prayer.config.Madhab;
import app.prayer.config.PrayerCalculationMethod;
import kotlin.jvm.functions.Function1;

public final class SettingsStateAction implements Function1 {
    public final int variant;
    /**
     * stateA and stateB are handed to every handler in that order, so swapping them at
     * construction still compiles but swaps what the handlers receive.
     */
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final SyderioSettingsViewModel state;

    public SettingsStateAction(SyderioSettingsViewModel viewModel, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB, int variant) {
        this.variant = variant;
        this.state = viewModel;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object value) {
        // Variant 0 expects a DateAdjustment, 1 a DayOffset, 2 a Madhab, 3 a
        // PrayerCalculationMethod, and any other value a HighLatitudeMethod; a value of another
        // type throws ClassCastException.
        switch (this.variant) {
            case 0:
                DateAdjustment dateAdjustment = (DateAdjustment) value;
                return SettingsScreenKt.onDayLightSelected(this.state, this.stateA, this.stateB, dateAdjustment);
            case 1:
                DayOffset dayOffset = (DayOffset) value;
                return SettingsScreenKt.onHijriCorrectionSelected(this.state, this.stateA, this.stateB, dayOffset);
            case 2:
                Madhab madhab = (Madhab) value;
                return SettingsScreenKt.onMadhabSelected(this.state, this.stateA, this.stateB, madhab);
            case 3:
                PrayerCalculationMethod prayerCalculationMethod = (PrayerCalculationMethod) value;
                return SettingsScreenKt.onPrayerMethodSelected(this.state, this.stateA, this.stateB, prayerCalculationMethod);
            // Because default catches every unmatched variant, a variant such as 7 is treated as a
            // latitude selection rather than rejected.
            default:
                HighLatitudeMethod highLatitudeMethod = (HighLatitudeMethod) value;
                return SettingsScreenKt.onLatitudeSelected(this.state, this.stateA, this.stateB, highLatitudeMethod);
        }
    }
}
