/*
 * Renders one prayer timing tile per list entry inside a flow row, in list order. For each prayer
 * it takes a time pair from the shared current time and date difference and reduces it to a flag.
 * It then resolves the prayer type and the alert preference, each with a fallback, and passes
 * everything to PrayerTimingItemUI.
 */
package ae.soldavik.dashboard.main.components

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import app.prayer7.PrayerTime
import app.time.getCurrentAndPrayerTimeForComparison
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import spotlight.SpotLightState
import ae.soldavik.dialog.prayer_preference.AlertPreference
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import prayertype.PrayerType
import app.prayer.lookup.ReminderType
import ae.soldavik.dashboard.R
import ae.soldavik.dashboard.R as IconsR
import java.util.AbstractMap

/**
 * The opt-in is required because FlowRowScope belongs to Compose's experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.PrayerTimingsFlowRowContent(
    modifyPrayerTimeList: List<PrayerTime>,
    currentTimeInMs: Long,
    allPrayerTypes: AbstractMap<String, PrayerType>,
    adhanPreferenceList: List<AdhanPreference>?,
    selviDorTone: String,
    selviDorAlert: String,
    itemWidth: Dp,
    isNormalPosture: Boolean,
    languageCode: String,
    convertPrayerTimeIn12HourFormat: (String) -> String,
    onItemClick: (
        AdhanPreference,
        PrayerTime,
        AlertPreference
    ) -> Unit,
    onCoachMarkDoneAction: (SpotLightState) -> Unit,
    prayerDateDifference : Int,
) {
    // The tiles carry no key(), so their remembered values are matched by position in the list.
    // Because every remember below is keyed on its inputs, a changed entry at a position still
    // recomputes.
    modifyPrayerTimeList.forEach { prayerTime ->
        val prayerTimeAndCurrentTimeLocal by remember(currentTimeInMs, prayerTime.prayerTime, prayerDateDifference) {
            derivedStateOf {
                // Every entry must have a non-null prayerTime, or this throws. The pair is
                // recomputed when currentTimeInMs, the prayer time or the date difference changes.
                getCurrentAndPrayerTimeForComparison(
                    prayerTime.prayerTime!!,
                    currentTimeInMs,
                    prayerDateDifference
                )
            }
        }

        // This is true only when first is strictly less than second, so equal times give false. It
        // is re-evaluated when either value changes.
        val compareIsPrayerTimeIsAfterCurrentTime by remember(prayerTimeAndCurrentTimeLocal.first, prayerTimeAndCurrentTimeLocal.second) {
            // A plain mutableStateOf is enough here, because the remember keys trigger the
            // recomputation. For example, first 900 and second 1000 give true.
            mutableStateOf(prayerTimeAndCurrentTimeLocal.first < prayerTimeAndCurrentTimeLocal.second)
        }

        // With no map entry for the English title, a fallback type is built. It uses the title's
        // hash code as its id (0 when the title is null) and an empty string for the last field
        // when the title is null.
        val prayerType = allPrayerTypes[prayerTime.titleEng]
            ?: PrayerType(
                prayerTime.titleEng.hashCode(),
                prayerTime.titleEng,
                // Night prayer gets its own icon, any other prayer the special prayer icon
                if (prayerTime.titleEng == ReminderType.GENERAL_PUBLIC_UI_NAME.englishName) R.drawable.prayer_night else IconsR.drawable.special_prayer_icons,
                prayerTime.title,
                prayerTime.titleEng.orEmpty()
            )

        // A null list, or one with no matching English title, falls back to a preference built
        // from selviDorTone and selviDorAlert.
        val adhanPreference = adhanPreferenceList?.find { it.titleEn == prayerTime.titleEng }
            ?: AdhanPreference.getSelviDorAdhanPreference(
                selviDorTone, selviDorAlert
            )
        // The lambda parameters shadow the outer adhanPreference and prayerTime, so the tile
        // supplies its own values on each click. Keying on onItemClick keeps the wrapper's
        // identity stable until the caller passes a new callback.
        val onPrayerItemClick = remember(onItemClick) {
            { adhanPreference: AdhanPreference, prayerTime: PrayerTime, prayerNotificationPreferenceEnum: AlertPreference ->
                onItemClick(adhanPreference, prayerTime, prayerNotificationPreferenceEnum)
            }
        }
        // The arguments are positional, so their order must match PrayerTimingItemUI's parameters.
        // The comparison flag goes third.
        PrayerTimingItemUI(
            itemWidth,
            isNormalPosture,
            compareIsPrayerTimeIsAfterCurrentTime,
            languageCode,
            prayerTime,
            convertPrayerTimeIn12HourFormat,
            prayerType,
            adhanPreference,
            onPrayerItemClick,
            onCoachMarkDoneAction,
        )
    }
}
