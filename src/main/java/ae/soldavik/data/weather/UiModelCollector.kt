/*
 * Wraps a collector of WeatherResponse so that it accepts WeatherEntity values, mapping each one
 * with asUIModel and passing null through unchanged.
 */
package ae.soldavik.data.weather

import weather.model.WeatherEntity
import weather.model.asUIModel
import kotlinx.coroutines.flow.FlowCollector
import app.weather2.WeatherResponse

class UiModelCollector(private val unsafeFlow: FlowCollector<WeatherResponse?>) :
    FlowCollector<WeatherEntity?> {
    override suspend fun emit(value: WeatherEntity?) {
        unsafeFlow.emit(value?.asUIModel())
    }
}
