package weather

import network.ApiClientBase
import prayer.api.WeatherApi

/**
 * Supplies the weather API, with no extra headers or query parameters.
 */
class WeatherRetrofitManager(private val api: WeatherApi) : ApiClientBase() {

    override val retrofitAPI: WeatherApi
        get() = api

    override val extraAPIHeaders: HashMap<String, String>?
        get() = null

    override val extraQueryParams: HashMap<String, String>?
        get() = null
}
