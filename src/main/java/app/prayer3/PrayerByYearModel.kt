/*
 * Holds one yearly prayer record in which every field is nullable and defaults to null, so an
 * instance can be built with no arguments.
 */
package app.prayer3

import app.prayer2.PrayerTimeEntity

data class EntityPrayerByYearModel(

    val id: Int? = null,

    val city: String?= null,

    val country: String?= null,

    val date: String?= null,

    val disclaimer: Boolean?= null,

    val hijriDate: String?= null,

    val imsakFlag: Boolean?= null,

    val isCalculated: Boolean?= null,

    val prayerTimes: List<PrayerTimeEntity>?= null,

    val brideNiaTimes: List<PrayerTimeEntity>?= null,

    val sunrise: String?= null,

    val sunset: String?= null,){

    /**
     * Compile-time constants for the table name and for the city, country and date key strings.
     */
    companion object{
        const val PRAYER_BY_YEAR_TABLE = "prayer_by_year"
        const val KEY_CITY = "city"
        const val KEY_COUNTRY = "country"
        const val KEY_DATE = "date"
    }
}
