/*
 * Renders the alert type chooser row in a lazy list from shared Compose state and writes the
 * user's choice back into it. The preference and the count are both read during composition, so a
 * change to either recomposes the row.
 */
package ae.soldavik.dialog.prayer_preference

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import logging.AppLog

internal class PreferenceTypeItem(
    private val isNormalPosture: Boolean,
    private val horizontalPadding: Dp,
    private val preferenceTypeIndicesCount: State<Int>,
    private val lastAdhanNotificationPreference: MutableState<AlertPreference>,
) {
    companion object {
        /**
         * Replaces the preference state value and logs the chosen entry's name. Composables that
         * read the same state object recompose with the new value, such as the tone row's Adhan
         * check.
         */
        fun onAlertTypeSelected(
            lastAdhanNotificationPreference: MutableState<AlertPreference>,
            alertTypePreference: AlertPreference
        ) {
            lastAdhanNotificationPreference.value = alertTypePreference
            AppLog.d("alertTypePreference ${alertTypePreference.name}")
        }
    }

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        lazyItemScope.PrayerNotificationPreferenceItem(
            enabled=isNormalPosture,
            width= horizontalPadding,
            index=preferenceTypeIndicesCount.value,
            preference=lastAdhanNotificationPreference.value,
            onSelected = {
                alertTypePreference ->
                    onAlertTypeSelected(lastAdhanNotificationPreference,alertTypePreference)
            }
        )
    }
}
