/*
 * Wraps a downstream collector of PrayerCalculationModel so that it accepts PrayerCalculationData,
 * converting each value before passing it on.
 */
package ae.soldavik.data.prayer.prayer_calculation

import prayercalculation.PrayerCalculationData
import app.prayer.calculation.asUIModel
import app.prayer.config.PrayerCalculationModel
import kotlinx.coroutines.flow.FlowCollector

class PrayerCalculationFlowCollector(private val unsafeFlow: FlowCollector<PrayerCalculationModel?>) :
    FlowCollector<PrayerCalculationData?> {

    override suspend fun emit(value: PrayerCalculationData?) {
        // A null value passes through as null, and asUIModel runs only on non-null values.
        unsafeFlow.emit(value?.asUIModel())
    }
}
