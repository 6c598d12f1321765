/*
 * Renders the language-and-location section header in a lazy list, upper-casing the localized
 * title under Locale.ENGLISH so device-locale casing rules never change it.
 */
package ae.soldavik.settings.setting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.util.Locale
import ae.soldavik.settings.R.string as StringResources

@Composable
fun LazyItemScope.LanguageLocationHeaderItem() {
    HeaderSettingItemUI(
        title = (stringResource(StringResources.language_and_location_settings)
            .uppercase(Locale.ENGLISH)),
    )
}
