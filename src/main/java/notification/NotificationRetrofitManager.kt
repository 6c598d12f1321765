package notification

import network.ApiClientBase
import api.NotificationApi

/**
 * Supplies the notification API (FCM token, language and notification settings), with no extra headers or query parameters.
 */
class NotificationRetrofitManager(private val api: NotificationApi) : ApiClientBase() {

    override val retrofitAPI: NotificationApi
        get() = api

    override val extraAPIHeaders: HashMap<String, String>?
        get() = null

    override val extraQueryParams: HashMap<String, String>?
        get() = null
}
