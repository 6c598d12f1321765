/*
 * Wraps a collector of location UI models so it receives database location entities, converting
 * each via asUIModel and forwarding null as null.
 */
package ae.soldavik.data.user.location

import ae.soldavik.ui_model.user.device_preference.LocationModel
import kotlinx.coroutines.flow.FlowCollector
import app.location.EntityMyLocation
import app.location.asUIModel

class LocationFlowMapper(
    private val upstream: FlowCollector<LocationModel?>,
) : FlowCollector<EntityMyLocation?> {
    override suspend fun emit(value: EntityMyLocation?) {
        upstream.emit(value?.asUIModel())
    }

}
