/*
 * Applies a language code: on newer Android releases as the system per-app locale, and on older
 * ones by saving it in preferences instead.
 */
package ae.soldavik.preference

import android.app.LocaleManager
import android.os.Build
import android.os.LocaleList
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

class ApplyLanguageCode(private val appPreferences: AppPreferences, private val langCode : String) {
    suspend operator fun CoroutineScope.invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // If no LocaleManager is returned, the safe call skips the update, and nothing is
            // saved to preferences either.
            appPreferences.context.getSystemService(LocaleManager::class.java)?.applicationLocales =
                LocaleList.forLanguageTags(Locale(langCode).toLanguageTag())
        }else {
            appPreferences.setString("language_code", langCode)
        }
    }
}
