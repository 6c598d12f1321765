/*
 * Keeps a client's extra headers and query parameters and passes them to a shared interceptor.
 * networkInterceptor must be assigned before either setter runs, or lateinit access throws.
 */
package network

import network3.NetworkInterceptor
import java.util.HashMap

abstract class ApiClientBase {
    abstract val extraAPIHeaders: HashMap<String, String>?

    abstract val extraQueryParams: HashMap<String, String>?

    lateinit var networkInterceptor: NetworkInterceptor

    abstract val retrofitAPI: Any

    open val uploadRetrofit: Any?
        get() = null

    fun setExtraAPIHeaders() {
        networkInterceptor.setExtraAPIHeaders(extraAPIHeaders)
    }

    fun setExtraQueryParameters() {
        networkInterceptor.setExtraQueryParams(extraQueryParams)
    }
}
