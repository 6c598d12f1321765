package feedback2

import network.ApiClientBase
import prayer.api.LocateMeApi

/**
 * Supplies the locate-me feedback API (the feedback Retrofit manager), with no extra headers or query parameters.
 */
class FeedBackRequestFactory(private val api: LocateMeApi) : ApiClientBase() {

    override val retrofitAPI: LocateMeApi
        get() = api

    override val extraAPIHeaders: HashMap<String, String>?
        get() = null

    override val extraQueryParams: HashMap<String, String>?
        get() = null
}
