package ae.soldavik.settings.setting;

import s9.c_2;
import app.sound.QiblaSound;
import weather.WeatherTempUnit;

public final class SettingsCallbackAction implements c_2 {
    public final int variant;
    public final x0_2 state;
    public final h2.a0_2 stateTwo;

    /**
     * Bound to one x0_2 and one h2.a0_2, shared by all three variants.
     */
    public SettingsCallbackAction(x0_2 viewModel, h2.a0_2 mutableState, int variant) {
        this.variant = variant;
        this.state = viewModel;
        this.stateTwo = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        // Variant 0 expects a String tone, 1 a QiblaSound and any other value a WeatherTempUnit; a
        // mismatched type throws ClassCastException.
        switch (this.variant) {
            case 0:
                String str = (String) value;
                return SettingsScreenKt.onSyderioToneSelected(this.state, this.stateTwo, str);
            case 1:
                QiblaSound qiblaSound = (QiblaSound) value;
                return SettingsScreenKt.onCompassToneSelected(this.state, this.stateTwo, qiblaSound);
            default:
                WeatherTempUnit weatherTempUnit = (WeatherTempUnit) value;
                return SettingsScreenKt.onTempUnitSelected(this.state, this.stateTwo, weatherTempUnit);
        }
    }
}
