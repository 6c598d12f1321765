package ae.soldavik.data.prayer.prayer_alarm

import kotlinx.coroutines.flow.FlowCollector
import app.prayer.EntityPrayerAlarm
import app.prayer.asUIModel

// Maps each emitted list of entities to UI models before passing it downstream.
class PrayerAlarmsMappingCollector(private val collector: FlowCollector<Any?>)  :
    FlowCollector<Any?>{

    /**
     * A null emission goes downstream as null; any other non-list value throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        collector.emit((value as List<EntityPrayerAlarm>?)?.map { it.asUIModel() })
    }
}
