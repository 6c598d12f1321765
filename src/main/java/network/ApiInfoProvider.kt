package network

import java.util.HashMap

/**
 * Where the API clients get their base URL, the token for the Authorization header and the
 * certificate pins (host -> pin) from. NativeApiInfo reads them from the native library.
 */
interface ApiInfoProvider {
    fun getApiBaseUrl(): String

    fun getAuthToken(): String

    fun getCertificateMap(): HashMap<String, String>
}
