/*
 * Renders the Others section header in a lazy list, with its localized title upper-cased by
 * English rules whatever the device locale.
 */
package ae.soldavik.settings.setting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.util.Locale
import ae.soldavik.settings.R.string as StringResources

@Composable
fun LazyItemScope.OthersHeaderItem() {
    HeaderSettingItemUI(
        title = (stringResource(StringResources.others)
            .uppercase(Locale.ENGLISH)),
    )
}
