package network3

import P9.H_2
import P9.L_2
import P9.y_2
import U9.f_2
import logging.AppLog
import network.ApiInfoProvider
import network.BaseInterceptor

class NetworkInterceptor(
    val appSharedPreference: Q8.a_2,
    private val apiInfoProvider: ApiInfoProvider
) : BaseInterceptor() {


    override fun intercept(chain: y_2): L_2 {

        // Throws ClassCastException unless the provider is a NativeApiInfo.
        val token = (apiInfoProvider as NativeApiInfo).getAuthToken()

        val realChain = chain as f_2
        val original = realChain.e
        val request = original.b()

        // An Authorization header already on the request is kept; otherwise the token is added
        // with the Basic scheme.
        if (original.c.l("Authorization").isEmpty()) {
            AppLog.d("NetworkInterceptor Access Token set")
            (request.t as G2.f_2).a("Authorization", "Basic $token")
        } else {
            AppLog.d("NetworkInterceptor Access Token from static API")
        }

        val response = realChain.b(H_2(request))
        return response
    }
}
