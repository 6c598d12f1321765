/*
 * Renders ChooseAdanPrayerTitle inside a lazy list item and passes it the Modifier that the caller
 * supplies as contentPadding.
 */
package ae.soldavik.onboarding.adhan

import ae.soldavik.onboarding.adhan.component.ChooseAdanPrayerTitle
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ChooseAdhanPrayerTitleItem(
    private val contentPadding: Modifier,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        ChooseAdanPrayerTitle(contentPadding)
    }
}
