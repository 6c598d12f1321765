/*
 * Converts lists of PrayerTimeEntity to and from JSON with a Gson obtained lazily on first use;
 * the TypeToken subclass keeps the generic element type for parsing.
 */
package prayertime

import com.google.gson.Gson
import app.prayer2.PrayerTimeEntity
import com.google.gson.reflect.TypeToken
import dagger.Lazy

class PrayerTimeJsonMapper(private val gson: Lazy<Gson>) {

    fun jsonToObject(dataString: String): List<PrayerTimeEntity> {
        return gson.get().fromJson(dataString, PrayerTimeListType().type) as List<PrayerTimeEntity>
    }

    fun objectToJson(entityPrayerTime: List<PrayerTimeEntity>): String {
        return gson.get().toJson(entityPrayerTime, List::class.java)
    }

    class PrayerTimeListType : TypeToken<List<PrayerTimeEntity>>()
}
