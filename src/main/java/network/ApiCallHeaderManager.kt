package network

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the signed-in user's access token for the API's Authorization header: set at start-up from
 * the stored user info and again on login; null while nobody is signed in.
 */
@Singleton
class ApiCallHeaderManager @Inject constructor() {

    @Volatile
    private var accessToken: String? = null

    fun getAccessToken(): String? = accessToken

    fun setAccessToken(token: String?) {
        accessToken = token
    }
}
