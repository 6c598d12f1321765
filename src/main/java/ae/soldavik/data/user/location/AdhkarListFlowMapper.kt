/*
 * Adapts a collector of untyped lists so it accepts Syderio preference entity lists, converting
 * each element with asUIModel and forwarding null unchanged.
 */
package ae.soldavik.data.user.location

import app.syderio.EntitySyderioPreference
import app.syderio.asUIModel
import kotlinx.coroutines.flow.FlowCollector

class AdhkarListFlowMapper(
    private val upstream: FlowCollector<List<*>?>,
) : FlowCollector<List<EntitySyderioPreference>?> {
    override suspend fun emit(value: List<EntitySyderioPreference>?) {
        upstream.emit(
            value?.map { it.asUIModel() }
        )
    }

}
