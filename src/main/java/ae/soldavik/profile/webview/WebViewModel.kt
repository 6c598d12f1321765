package ae.soldavik.profile.webview

import P9.D_2
import P9.E_2
import ae.soldavik.preference.AppPreferences
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewModel @Inject constructor(
    private val okHttpCallFactory: D_2,
    private val appSharedPreference: AppPreferences,
) : ViewModel() {

    val languageCode: String
        get() = appSharedPreference.languageCode

    /**
     * A new client is built from [okHttpCallFactory] on every access.
     */
    val unSafeOkHttpClient: E_2
        get() = E_2(okHttpCallFactory)
}
