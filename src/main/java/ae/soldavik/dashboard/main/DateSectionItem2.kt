/*
 * Puts the date navigation row into a lazy list, handing its flags, language code and
 * next/previous callbacks to DateSectionUI.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.dashboard.main.components.DateSectionUI
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.prayer7.PrayerByDaysModel

@Composable
fun LazyItemScope.DateSectionItem2(
    isNormalPosture: Boolean,
    isFirstIndex: Boolean,
    isLastIndex: Boolean,
    languageCode: String,
    prayerByDaysModel: PrayerByDaysModel?,
    onNextItemClicked: () -> Unit,
    onPreviousItemClicked: () -> Unit
) {
    // The arguments are positional, and prayerByDaysModel must be non-null or !! throws.
    DateSectionUI(
        isNormalPosture, isFirstIndex, isLastIndex,
        languageCode, prayerByDaysModel!!, onNextItemClicked, onPreviousItemClicked
    )
}
