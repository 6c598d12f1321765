package ae.soldavik.data.prayer.night_prayer

import kotlinx.coroutines.flow.FlowCollector
import app.selvidor.EntitySelviDorAlarm
import app.selvidor.asUIModel

// Maps each emitted list of entities to UI models before passing it downstream.
class SelviDorAlarmsMappingCollector(private val collector: FlowCollector<Any?>)  :
    FlowCollector<Any?>{

    /**
     * Null passes through as null; any value that is not a list of these entities throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        collector.emit((value as List<EntitySelviDorAlarm>?)?.map { it.asUIModel() })
    }
}
