package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the app's language by hand (used below API 33, where the system keeps no per-app
 * language): sets the default locale and the locale and layout direction of the context's
 * resources.
 */
object LocaleHelper {

    @JvmStatic
    fun changeAppLanguage(context: Context, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
