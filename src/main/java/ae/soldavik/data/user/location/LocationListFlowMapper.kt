/*
 * Wraps a collector of location UI model lists so it accepts entity lists, converting every
 * element with asUIModel; a null list is forwarded as null.
 */
package ae.soldavik.data.user.location

import ae.soldavik.ui_model.user.device_preference.LocationModel
import kotlinx.coroutines.flow.FlowCollector
import app.location.EntityMyLocation
import app.location.asUIModel

class LocationListFlowMapper(
    private val upstream: FlowCollector<List<LocationModel>?>,
) : FlowCollector<List<EntityMyLocation>?> {
    override suspend fun emit(value: List<EntityMyLocation>?) {
        upstream.emit(
            value?.map {
                it.asUIModel()
            }
        )
    }

}
