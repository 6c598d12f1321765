/*
 * Supplies API connection details from NativeLib: the base URL, a token that prefers the header
 * manager's access token and falls back to the static app token when that is null, and a one-entry
 * certificate pin map.
 */
package network3

import ae.soldavik.nativelib.NativeLib
import network.ApiCallHeaderManager
import network.ApiInfoProvider
import java.net.URI
import java.util.HashMap

class NativeApiInfo(
    private val apiCallHeaderManager: ApiCallHeaderManager,
    private val nativeLib: NativeLib
) : ApiInfoProvider {

    override fun getApiBaseUrl(): String {
        return nativeLib.getBaseUrl()
    }

    override fun getAuthToken(): String {
        val token = apiCallHeaderManager.getAccessToken()

        return token ?: nativeLib.getStaticAppToken()
    }

    override fun getCertificateMap(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        // The key is only the host of the base URL, without scheme, port or path.
        val path = URI(nativeLib.getBaseUrl()).host
        hashMap[path] = nativeLib.getPublicHash()
        return hashMap
    }
}
