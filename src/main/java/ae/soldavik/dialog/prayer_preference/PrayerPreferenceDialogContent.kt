/*
 * Draws the body of the prayer preference dialog inside a caller's Column. When a prayer time is
 * present, it first shows a header row with the prayer name, its time and a report button. A lazy
 * list of preference items follows it. All state comes in through the constructor. The same
 * MutableState objects for alert preference, adhan sound and sound dialog visibility go to the
 * item composables, so a change made in one item can be seen by the others and by the caller.
 */
package ae.soldavik.dialog.prayer_preference

import ae.soldavik.design_system.components.text.MediumDisplayText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.prayer.lookup.PrayerName
import app.prayer.lookup.ReminderType
import app.reminder.ReminderModel
import ae.soldavik.common.broadcast.AdhanSound
import androidx.compose.runtime.currentComposer
import app.prayer7.PrayerTime
import java.util.Locale

/**
 * Holds only references to state and callbacks. Each one is handed on unchanged to the composables
 * it builds.
 */
class PrayerPreferenceDialogContent(
    private val prayerTime: PrayerTime?,
    private val horizontalPadding: Dp,
    private val isNormalPosture: Boolean,
    private val lastAdhanSoundEnum: MutableState<AdhanSound?>,
    private val adhanPreference: AdhanPreference,
    private val viewModel: PrayerReminderViewModel,
    private val reminderSettingState: State<ReminderModel?>,
    private val reportErrorClicked: () -> Unit,
    private val isArabic: State<Boolean>,
    private val preferenceTypeIndicesCount: State<Int>,
    private val lastAdhanNotificationPreference: MutableState<AlertPreference>,
    private val showSoundDialog: MutableState<Boolean?>
) {
    @Composable
    fun ColumnScope.SetContent() {
        // If prayerTime is null, the whole header row is skipped, but the preference list below is
        // still drawn.
        prayerTime?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = horizontalPadding)
                    .padding(bottom = horizontalPadding),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    // Uses title in Arabic and titleEng otherwise, and falls back to "-" when the
                    // chosen one is null. For example, with isArabic true and title null, both
                    // takeIf calls give null, so the result is "-".
                    val prayerTitle = prayerTime.title.takeIf {
                        isArabic.value
                    } ?: prayerTime.titleEng.takeIf {
                        !isArabic.value
                    } ?: "-"

                    MediumDisplayText(
                        text = prayerTitle,
                        fontWeight = FontWeight.Normal
                    )
                    // The prayer time is always laid out left to right
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        // PrayerTimeText returns a composable, which is called at once inside the
                        // LTR provider.
                        PrayerTimeText(prayerTime)()
                    }
                }
                // The report button is only offered when the prayer actually has a time value.
                if (prayerTime.prayerTime != null) {
                    IconButton(onClick = reportErrorClicked) {
                        PrayerAsyncImageContent(isNormalPosture).invoke(currentComposer, 0)
                    }
                }
            }
        }
        // The gap between items depends on isNormalPosture.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(
                adaptiveDimension(isNormalPosture, 2131099659, 15)
            )
        ) {
            item {
                // Gets the same lastAdhanNotificationPreference state as the tone item below, so
                // both work on one shared value.
                PreferenceTypeItem(
                    isNormalPosture,
                    horizontalPadding,
                    preferenceTypeIndicesCount,
                    lastAdhanNotificationPreference
                ).invoke(this)
            }
            item {
                AdhanToneItem(
                    isNormalPosture,
                    horizontalPadding,
                    lastAdhanSoundEnum,
                    lastAdhanNotificationPreference,
                    isArabic,
                    showSoundDialog
                ).invoke(this)
            }
            item {
                // Sunrise and the general public entry get no advance notification tone
                val titleEn = adhanPreference.titleEn?.lowercase(Locale.ENGLISH)
                // Sunrise is matched without regard to case, but the general public name must
                // match exactly. A null titleEn passes both checks, so the item is shown.
                if (titleEn != PrayerName.SUNRISE.englishName.lowercase(Locale.ENGLISH) &&
                    adhanPreference.titleEn != ReminderType.GENERAL_PUBLIC_UI_NAME.englishName
                ) {
                    // Reads reminderSettingState.value here, so this item is composed again when
                    // the reminder setting changes.
                    AdvanceNotificationToneItem(
                        isNormalPosture,
                        viewModel,
                        horizontalPadding,
                        adhanPreference,
                        reminderSettingState.value
                    )
                }
                // The bottom spacer is added even when the advance tone item is hidden.
                Spacer(modifier = Modifier.height(dimensionResource(id = 2131100302)))
            }
        }
    }
}
