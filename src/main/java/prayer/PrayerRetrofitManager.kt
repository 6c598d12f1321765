package prayer

import dagger.Lazy
import network.ApiClientBase
import prayer.api.PrayerApi
import prayer.api.YearlyPrayerApi

/**
 * Supplies the prayer API of the main Retrofit instance and, as [uploadRetrofit], the yearly
 * prayer and upload API of the long-timeout instance, created on first use. No extra headers or
 * query parameters.
 */
class PrayerRetrofitManager(
    private val prayerAPI: PrayerApi,
    private val yearlyPrayerAPI: Lazy<YearlyPrayerApi>
) : ApiClientBase() {

    override val retrofitAPI: PrayerApi
        get() = prayerAPI

    override val uploadRetrofit: YearlyPrayerApi
        get() = yearlyPrayerAPI.get()

    override val extraAPIHeaders: HashMap<String, String>?
        get() = null

    override val extraQueryParams: HashMap<String, String>?
        get() = null
}
