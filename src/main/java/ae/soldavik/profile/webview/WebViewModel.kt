/*
 * Exposes the stored language code and an OkHttp client to the web view screen; both are getters,
 * so each access reads the preferences or builds a client again.
 */
package ae.soldavik.profile.webview

import okhttp3.OkHttpClient
import ae.soldavik.preference.AppPreferences
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewModel @Inject constructor(
    private val okHttpCallFactory: OkHttpClient.Builder,
    private val appSharedPreference: AppPreferences,
) : ViewModel() {

    val languageCode: String
        get() = appSharedPreference.languageCode

    /**
     * A new client is built from [okHttpCallFactory] on every access.
     */
    val unSafeOkHttpClient: OkHttpClient
        get() = okHttpCallFactory.build()
}
