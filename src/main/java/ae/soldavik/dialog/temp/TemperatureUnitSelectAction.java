/*
 * Click action for choosing a temperature unit. It first writes the unit's key from getUnitKey
 * into the shared Compose state, so the selection shows at once. It then launches
 * DelayedTemperatureUnitChange in the given scope, which receives the callback and the chosen
 * unit. invoke returns right after the launch, so the callback runs later, inside the coroutine.
 */
package ae.soldavik.dialog.temp;

import kotlinx.coroutines.CoroutineScope;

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

    /**
     * EmptyCoroutineContext adds nothing, so the coroutine takes its dispatcher and job from the
     * scope, and CoroutineStart.DEFAULT schedules it at once rather than lazily.
     */
    @Override
    public Object invoke() {
        // Update the temperature unit immediately
        this.currentTemperatureUnitDelegate.setValue(this.weatherTempUnit.getUnitKey());

        // Launch coroutine that hands the selected unit to the callback
        kotlinx.coroutines.BuildersKt.launch(
                this.coroutineScope,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                new DelayedTemperatureUnitChange(this.onTemperatureUnitChanged, this.weatherTempUnit, null)
        );

        return Unit.INSTANCE;
    }
}
