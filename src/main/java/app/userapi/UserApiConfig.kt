/*
 * Plugs the injected AccountApi into ApiClientBase as retrofitAPI, returning null for both extra
 * headers and extra query parameters.
 */
package app.userapi

import network.ApiClientBase
import prayer.api.AccountApi

 class UserApiConfig(private val userAPI: AccountApi) : ApiClientBase() {

    override val retrofitAPI: AccountApi
        get() = userAPI

    override val extraAPIHeaders: HashMap<String, String>?
        get() = null

    override val extraQueryParams: HashMap<String, String>?
        get() = null

}
