package ae.soldavik.data.prayer.prayer_by_day

import kotlinx.coroutines.flow.FlowCollector
import app.prayer2.PrayerByDaysEntity
import app.prayer2.asUIModel

// Maps each emitted entity to its UI model before passing it downstream.
class PrayerByDayMappingCollector(private val collector: FlowCollector<Any?>)  :
    FlowCollector<Any?>{

    override suspend fun emit(value: Any?) {


        // Null passes through as null; any value that is not a PrayerByDaysEntity throws
        // ClassCastException.
        collector.emit((value as PrayerByDaysEntity?)?.asUIModel())
    }


}
