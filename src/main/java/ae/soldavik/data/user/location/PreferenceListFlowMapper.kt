/*
 * Lets an untyped list collector receive adhan preference entity lists, mapping each entity with
 * asUIModel and forwarding null unchanged.
 */
package ae.soldavik.data.user.location

import adhan.EntityAdhanPreference
import adhan.asUIModel
import kotlinx.coroutines.flow.FlowCollector

class PreferenceListFlowMapper(
    private val upstream: FlowCollector<List<*>?>,
) : FlowCollector<List<EntityAdhanPreference>?> {
    override suspend fun emit(value: List<EntityAdhanPreference>?) {
        upstream.emit(
            value?.map { it.asUIModel() }
        )
    }

}
