/*
 * Renders the reminders section header in a lazy list, with its localized title upper-cased by
 * English rules regardless of device locale.
 */
package ae.soldavik.settings.setting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.util.Locale
import ae.soldavik.settings.R.string as StringResources

@Composable
fun LazyItemScope.RemindersHeaderItem() {
    HeaderSettingItemUI(
        title = (stringResource(StringResources.reminders)
            .uppercase(Locale.ENGLISH)),
    )
}
