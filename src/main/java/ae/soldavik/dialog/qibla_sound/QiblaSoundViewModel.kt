/*
 * Exposes the stored language code and whether it equals "ar", read from AppPreferences on every
 * access.
 */
package ae.soldavik.dialog.qibla_sound

import ae.soldavik.preference.AppPreferences
import androidx.lifecycle.ViewModel

class QiblaSoundViewModel(
    private val appSharedPreference: AppPreferences
) : ViewModel() {

    val languageCode: String
        get() = appSharedPreference.languageCode

    val isArabic: Boolean
        get() = languageCode == "ar"
}
