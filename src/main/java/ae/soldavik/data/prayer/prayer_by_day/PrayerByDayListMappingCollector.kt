package ae.soldavik.data.prayer.prayer_by_day

import kotlinx.coroutines.flow.FlowCollector
import app.prayer2.PrayerByDaysEntity
import app.prayer2.asUIModel

// Maps each emitted list of entities to UI models before passing it downstream.
class PrayerByDayListMappingCollector(private val collector: FlowCollector<Any?>)  :
    FlowCollector<Any?>{

    override suspend fun emit(value: Any?) {

        // Null passes through as null; a value that is not a list of these entities throws
        // ClassCastException.
        collector.emit((value as List<PrayerByDaysEntity>?)?.map { it.asUIModel() })
    }


}
