/*
 * Lays out the dashboard's prayer timing cards and draws each card. NormalPrayerItem runs inside a
 * lazy list item and opens a FlowRow that wraps cards onto new lines. It passes all of its inputs
 * to PrayerTimingsFlowRowContent to fill that row. PrayerTimingItemUI builds one card: it maps the
 * stored adhan preference's alertType to an AlertPreference and attaches the prayer-timings coach
 * mark to the Maghrib card alone. It also styles the card for the enabled or disabled state, then
 * hands the inner layout to PrayerTimingCardContent. A click reaches onItemClick only when a
 * preference exists.
 */
package ae.soldavik.dashboard.main.components

import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.prayer_preference.AlertPreference
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coachmark.CoachMarkKey
import com.pseudoankit.coachmark.LocalCoachMarkScope
import com.pseudoankit.coachmark.scope.enableCoachMark
import com.pseudoankit.coachmark.model.HighlightedViewConfig
import com.pseudoankit.coachmark.model.ToolTipPlacement
import androidx.compose.runtime.currentComposer
import ae.soldavik.dialog.prayer_preference.NotificationAlertMapper
import spotlight.SpotLightState
import app.prayer.lookup.PrayerName
import app.prayer7.PrayerTime
import prayertype.PrayerType
import border.getBorderStroke3
import java.util.AbstractMap

/**
 * As an extension on LazyItemScope, this can only be called from inside a lazy list item, and the
 * ExperimentalLayoutApi opt-in covers FlowRow and FlowRowOverflow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LazyItemScope.NormalPrayerItem(
    itemWidth: Dp,
    isNormalPosture: Boolean,
    selviDorAlert: String,
    selviDorTone: String,
    allPrayerTypes: AbstractMap<String, PrayerType>,
    adhanPreferenceList: List<AdhanPreference>?,
    prayerDateDifference: Int,
    currentTimeInMs: Long,
    languageCode: String,
    convertPrayerTimeIn12HourFormat: (String) -> String,
    onCoachMarkDoneAction: (SpotLightState) -> Unit,
    modifyPrayerTimeList: List<PrayerTime>,
    onItemClick: (AdhanPreference, PrayerTime, AlertPreference) -> Unit
) {
    // This fixed gap separates cards horizontally outside normal posture, and it is also passed to
    // adaptiveDimension for the vertical spacing between lines.
    val itemSpacing = 15.dp
    // In normal posture the cards are spread with SpaceBetween, so the gaps depend on the leftover
    // width, and otherwise they are packed 15.dp apart. FlowRowOverflow.Visible keeps every card
    // and wraps onto as many lines as needed.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(adaptiveDimension(isNormalPosture, 2131099719, 22.dp)),
        horizontalArrangement = if (isNormalPosture) Arrangement.SpaceBetween else Arrangement.spacedBy(itemSpacing),
        verticalArrangement = Arrangement.spacedBy(adaptiveDimension(isNormalPosture, 2131100302, itemSpacing)),
        overflow = FlowRowOverflow.Visible
    ) {
        // One card per prayer (PrayerTimingsFlowRowContent).
        PrayerTimingsFlowRowContent(
            modifyPrayerTimeList = modifyPrayerTimeList,
            currentTimeInMs = currentTimeInMs,
            allPrayerTypes = allPrayerTypes,
            adhanPreferenceList = adhanPreferenceList,
            selviDorTone = selviDorTone,
            selviDorAlert = selviDorAlert,
            itemWidth = itemWidth,
            isNormalPosture = isNormalPosture,
            languageCode = languageCode,
            convertPrayerTimeIn12HourFormat = convertPrayerTimeIn12HourFormat,
            onItemClick = onItemClick,
            onCoachMarkDoneAction = onCoachMarkDoneAction,
            prayerDateDifference = prayerDateDifference,
        )
    }
}

/**
 * The card width is fixed to itemDimensions. A null preference still renders the card but makes it
 * ignore clicks.
 */
@Composable
internal fun PrayerTimingItemUI(
    itemDimensions: Dp,
    isNormalPosture: Boolean,
    isPrayerWidgetDisable: Boolean,
    languageCode: String,
    prayerTime: PrayerTime,
    convertPrayerTimeIn12HourFormat: (String) -> String,
    prayerTypeModel: PrayerType,
    preference: AdhanPreference?,
    onItemClick: (AdhanPreference, PrayerTime, AlertPreference) -> Unit,
    onCoachMarkDoneAction: (SpotLightState) -> Unit
) {
    // Keyed on alertType, so the mapping is redone only when that value changes, and a missing
    // preference sends null to the mapper.
    val prayerNotificationPreferenceEnum by remember(preference?.alertType) {
        derivedStateOf { NotificationAlertMapper.getNotificationAlert(preference?.alertType) }
    }

    // The prayer timings coach mark is anchored on the Maghrib card
    val coachMarkModifier = if (prayerTime.titleEng == PrayerName.MAGHRIB.englishName) {
        // Only the card whose English title equals Maghrib's English name gets the PrayerTimings
        // coach mark. Its tooltip sits above the card, which is highlighted as a Rect with zero
        // padding.
        Modifier.enableCoachMark(
            LocalCoachMarkScope.current,
            CoachMarkKey.PrayerTimings,
            ToolTipPlacement.Top,
            HighlightedViewConfig(HighlightedViewConfig.Shape.Rect(dimensionResource(2131099719)), PaddingValues(0.dp))
        ) {
            // The tooltip's done action reports the next spotlight step.
            SpotlightPrayerLambda(isNormalPosture, onCoachMarkDoneAction).invoke(currentComposer, 0)
        }
    } else {
        // Other cards start from a plain Modifier, so the modifier chain below is the same for
        // every card apart from the coach mark.
        Modifier
    }

    // The coach-mark modifier comes first, so it wraps the sized, clipped and clickable card.
    // Clipping to the card's own medium shape before clickable keeps the touch feedback inside the
    // card's outline.
    OutlinedCard(
        modifier = coachMarkModifier
            .width(itemDimensions)
            .clip(MaterialTheme.shapes.medium)
            .clickable {
                // Clicks are ignored until an AdhanPreference is stored, because onItemClick needs
                // a non-null preference.
                if (preference != null) {
                    // The handler receives the AlertPreference that was already mapped, which is
                    // the same value whose icon the card shows.
                    onItemClick(preference, prayerTime, prayerNotificationPreferenceEnum)
                }
            },
        shape = MaterialTheme.shapes.medium,
        colors = CardColors(
            containerColor = if (isPrayerWidgetDisable) {
                // The disabled look comes from halving the surface alpha and switching the border
                // to surfaceContainer, not from the card's disabled colors.
                MaterialTheme.colorScheme.surface.copy(alpha = 0.5f)
            } else {
                MaterialTheme.colorScheme.surface
            },
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContainerColor = MaterialTheme.colorScheme.surfaceVariant,
            disabledContentColor = MaterialTheme.colorScheme.onSurface
        ),
        border = getBorderStroke3(
            if (isPrayerWidgetDisable) MaterialTheme.colorScheme.surfaceContainer else MaterialTheme.colorScheme.outlineVariant
        )
    ) {
        // The greyscale filter and text alpha for a disabled widget are applied inside
        // PrayerTimingCardContent, driven by the same flag.
        PrayerTimingCardContent(
            isNormalPosture = isNormalPosture,
            isPrayerWidgetDisable = isPrayerWidgetDisable,
            prayerNotificationPreferenceEnum = prayerNotificationPreferenceEnum,
            prayerTypeModel = prayerTypeModel,
            languageCode = languageCode,
            prayerTime = prayerTime,
            convertPrayerTimeIn12HourFormat = convertPrayerTimeIn12HourFormat
        )
    }
}
