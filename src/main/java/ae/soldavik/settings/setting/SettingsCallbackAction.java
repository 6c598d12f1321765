/*
 * Routes a one-argument selection callback to one of three settings handlers, each given the view
 * model, the shared MutableState and the chosen value.
 */
package ae.soldavik.settings.setting;

import kotlin.jvm.functions.Function1;
import app.sound.QiblaSound;
import weather.WeatherTempUnit;

public final class SettingsCallbackAction implements Function1 {
    public final int variant;
    public final SyderioSettingsViewModel state;
    public final androidx.compose.runtime.MutableState stateTwo;

    /**
     * Bound to one SyderioSettingsViewModel and one androidx.compose.runtime.MutableState, shared by all three variants.
     */
    public SettingsCallbackAction(SyderioSettingsViewModel viewModel, androidx.compose.runtime.MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = viewModel;
        this.stateTwo = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        // Variant 0 takes a String tone, 1 takes a QiblaSound, and any other value takes a
        // WeatherTempUnit; a value of the wrong type for its variant throws ClassCastException.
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
