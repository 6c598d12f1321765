package ae.soldavik.dialog.temp;

import kotlinx.coroutines.CoroutineScope;
import C9.D_2;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import weather.WeatherTempUnit;

public final class TemperatureUnitSelectAction implements Function0 {
    final WeatherTempUnit weatherTempUnit;
    final CoroutineScope coroutineScope;
    final MutableState currentTemperatureUnitDelegate;
    final Function1 onTemperatureUnitChanged;

    public TemperatureUnitSelectAction(WeatherTempUnit weatherTempUnit, CoroutineScope coroutineScope, MutableState currentTemperatureUnitDelegate, Function1 onTemperatureUnitChanged) {
        this.weatherTempUnit = weatherTempUnit;
        this.coroutineScope = coroutineScope;
        this.currentTemperatureUnitDelegate = currentTemperatureUnitDelegate;
        this.onTemperatureUnitChanged = onTemperatureUnitChanged;
    }

    @Override
    public Object invoke() {
        // Update the temperature unit immediately
        ShowTemperatureFormatDialogKt.ShowTemperatureFormatDialog_NRI76As$lambda$4(this.currentTemperatureUnitDelegate, this.weatherTempUnit.getUnitKey());

        // Launch coroutine that hands the selected unit to the callback
        D_2.x(
                this.coroutineScope,
                null,
                null,
                new DelayedTemperatureUnitChange(this.onTemperatureUnitChanged, this.weatherTempUnit, null),
                3
        );

        return Unit.INSTANCE;
    }
}
