package prayertime

import com.google.gson.Gson
import app.prayer2.PrayerTimeEntity
import inject.LazyValue
import reflect.TypeCapture

class PrayerTimeJsonMapper(private val gson: LazyValue<Gson>) {

    fun jsonToObject(dataString: String): List<PrayerTimeEntity> {
        return gson.get().fromJson(dataString, PrayerTimeListType().type) as List<PrayerTimeEntity>
    }

    fun objectToJson(entityPrayerTime: List<PrayerTimeEntity>): String {
        return gson.get().f(List::class.java, entityPrayerTime)
    }

    /**
     * The subclass keeps the full List<PrayerTimeEntity> type argument at runtime, which
     * List::class alone would lose.
     */
    class PrayerTimeListType : TypeCapture<List<PrayerTimeEntity>>()
}
