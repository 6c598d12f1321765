/*
 * OkHttp interceptor that adds a Basic Authorization header when the request has none, applies any
 * extra headers and query parameters, and forwards the rebuilt request. The two setters replace
 * the maps read by later intercept calls, and passing null turns that step off.
 */
package network3

import ae.soldavik.preference.AppPreferences
import dagger.Lazy
import okhttp3.Interceptor
import okhttp3.Response
import logging.AppLog
import network.ApiInfoProvider
import network.BaseInterceptor

class NetworkInterceptor(
    val appSharedPreference: Lazy<AppPreferences>,
    private val apiInfoProvider: ApiInfoProvider
) : BaseInterceptor() {

    private var extraAPIHeaders: HashMap<String, String>? = null
    private var extraQueryParams: HashMap<String, String>? = null

    fun setExtraAPIHeaders(headers: HashMap<String, String>?) {
        extraAPIHeaders = headers
    }

    fun setExtraQueryParams(params: HashMap<String, String>?) {
        extraQueryParams = params
    }


    override fun intercept(chain: Interceptor.Chain): Response {

        // The provider must be a NativeApiInfo; any other implementation makes this cast throw
        // ClassCastException.
        val token = (apiInfoProvider as NativeApiInfo).getAuthToken()

        val realChain = chain
        val original = realChain.request()
        val request = original.newBuilder()

        if (original.headers("Authorization").isEmpty()) {
            AppLog.d("NetworkInterceptor Access Token set")
            request.addHeader("Authorization", "Basic $token")
        } else {
            AppLog.d("NetworkInterceptor Access Token from static API")
        }

        // Headers and query parameters an API client asked for (ApiClientBase) go on every request.
        extraAPIHeaders?.forEach { (name, value) -> request.header(name, value) }
        // Query parameters are appended, not replaced: a request with a=1 and an extra map {a=2}
        // leaves with a=1&a=2. An empty map leaves the URL untouched.
        extraQueryParams?.takeIf { it.isNotEmpty() }?.let { params ->
            val url = original.url.newBuilder()
            params.forEach { (name, value) -> url.addQueryParameter(name, value) }
            request.url(url.build())
        }

        val response = realChain.proceed(request.build())
        return response
    }
}
