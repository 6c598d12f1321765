/*
 * Builds a bottom-sheet dialog where the user sets how one prayer alerts them: a radio list of
 * alert modes, an adhan sound row shown only in adhan mode, and plus/minus counters for minutes of
 * advance notice before adhan and before iqama. ShowAdhanPreferenceDialog keeps the chosen mode,
 * the sound and the tone-picker flag in local Compose state and passes them down to the row
 * composables, which only report taps back through lambdas. Advance-notice minutes live in
 * PrayerReminderViewModel instead: the dialog loads reminder settings once, forwards each new
 * settings state to the view model, and reads and updates minutes through it. The chosen mode and
 * sound leave the dialog only through its dismiss callback.
 */
package ae.soldavik.dialog.prayer_preference

import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.design_system.components.layout.PlusMinusComponent
import ae.soldavik.design_system.components.layout.WhiteRoundedShapeLayout
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.text.MediumTitleText
import ae.soldavik.design_system.components.text.SmallLabelText
import ae.soldavik.design_system.dialog.ShowBottomDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.prayer_tones.ShowPrayerToneDialog
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import app.screenview.TrackScreenViewEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import operation.AthkarOperation
import operation.DecrementOperation
import operation.IncrementOperation
import app.prayer7.PrayerTime
import ae.soldavik.design_system.components.image.AppAsyncImage
import logging.AppLog
import app.reminder.ReminderModel

/**
 * Lists every AlertPreference entry as a clickable row and marks the radio button of the entry
 * equal to preference. The radio button has no click handler of its own, so a tap anywhere on the
 * row goes through onSelected. index must be the position of the last entry for the divider rule
 * below to hold: with three entries the caller passes 2, so rows 0 and 1 get dividers and row 2
 * does not.
 */
@Composable
internal fun LazyItemScope.PrayerNotificationPreferenceItem(
    enabled: Boolean,
    width: Dp,
    index: Int,
    preference: AlertPreference,
    onSelected: (AlertPreference) -> Unit = {}
) {
    WhiteRoundedShapeLayout(
        shape = RoundedCornerShape(adaptiveDimension(enabled, 2131099781, 30.dp))
    ) {
        AlertPreference.entries.forEachIndexed { position, option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelected.invoke(option) }
                    .padding(horizontal = width, vertical = adaptiveDimension(enabled, 2131100257, 7.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shows the enum constant's name as written, not a string resource.
                MediumBodyText(text = option.name)
                Spacer(modifier = Modifier.weight(1f))
                RadioButton(selected = option == preference, onClick = null)
            }
            // the last entry gets no divider below it
            if (position != index) HorizontalDivider()
        }
    }
    Spacer(Modifier.height(adaptiveDimension(enabled, 2131100257, 7.dp)))
    SmallLabelText(
        text = stringResource(R.string.you_can_set_a_different_mode_for_each_prayer),
        modifier = Modifier.padding(start = width)
    )
}

/**
 * Shows one counter row for before-adhan and one for before-iqama. Each row's minutes come from
 * viewModel.getMinutes for this preference, option and reminder whenever this composable
 * recomposes, and a counter tap goes to updateAdhanPreference with the same preference and option,
 * so the view model both reads and writes the value.
 */
@Composable
fun LazyItemScope.AdvanceNotificationToneItem(
    enabled: Boolean,
    viewModel: PrayerReminderViewModel,
    width: Dp,
    adhanPreference: AdhanPreference,
    reminder: ReminderModel?
) {
    MediumTitleText(
        text = stringResource(R.string.advance_notification),
        modifier = Modifier.padding(start = width)
    )
    Spacer(Modifier.height(adaptiveDimension(enabled, 2131100257, 7.dp)))
    WhiteRoundedShapeLayout(
        shape = RoundedCornerShape(adaptiveDimension(enabled, 2131099659, 15.dp))
    ) {
        // This list fixes the display order, with the before-adhan row first.
        listOf(BeforeAdhanAlert.INSTANCE, BeforeIqamaAlert.INSTANCE).forEach { option ->
            AdvancedNotificationItem(
                enabled = enabled,
                index = viewModel.getMinutes(adhanPreference, option, reminder),
                reminder = option,
                onNumberUpdated = { operation, minutes ->
                    viewModel.updateAdhanPreference(adhanPreference, option, operation, minutes)
                }
            )
        }
    }
    SmallLabelText(
        text = stringResource(R.string.you_will_receive_a_notification_before_prayer_time_perform_it_only_on_the_current_prayer),
        modifier = Modifier.padding(dimensionResource(2131100257))
    )
}

/**
 * index holds the minute count: it fills the label and the counter, and both buttons send it
 * unchanged together with IncrementOperation or DecrementOperation, leaving the new value to the
 * callback. For example, with index 5 a plus tap calls onNumberUpdated(IncrementOperation, 5).
 */
@Composable
fun AdvancedNotificationItem(
    enabled: Boolean,
    index: Int,
    reminder: PrayerPreferenceOption,
    onNumberUpdated: (AthkarOperation, Int) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(adaptiveDimension(enabled, 2131100257, 7.dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is tinted with the current content color, so it takes the same color as the
            // surrounding text.
            AppAsyncImage(
                reminder.icon,
                null,
                modifier = Modifier
                    .padding(horizontal = adaptiveDimension(enabled, 2131100257, 7.dp))
                    .size(adaptiveDimension(enabled, 2131099829, 36.dp)),
                colorFilter = ColorFilter.tint(LocalContentColor.current)
            )
            MediumBodyText(
                text = stringResource(reminder.lable),
            )
        }
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The minute count is the format argument of the s_minute string.
            SmallLabelText(
                text = stringResource(R.string.s_minute, index),
                modifier = Modifier.padding(
                    adaptiveDimension(enabled, 2131100257, 10.dp)
                )
            )
            PlusMinusComponent(
                enabled,
                onIncrement = {
                    onNumberUpdated.invoke(IncrementOperation, index)
                },
                onDecrement = {
                    onNumberUpdated.invoke(DecrementOperation, index)
                },
                count = index
            )
        }
    }
}

/**
 * Shows the current adhan sound as a single card. A tap anywhere on the card, not only on the
 * arrow, reports lastAdhanSoundEnum through onSelected, and the arrow icon is drawn only when
 * selected is true.
 */
@Composable
fun LazyItemScope.NotificationToneItem(
    enabled: Boolean,
    selected: Boolean,
    width: Dp,
    lastAdhanSoundEnum: AdhanSound,
    onSelected: (AdhanSound) -> Unit = {}
) {
    Spacer(Modifier.height(adaptiveDimension(enabled, 2131100257, 7.dp)))
    WhiteRoundedShapeLayout(
        modifier = Modifier.clickable {
            onSelected.invoke(lastAdhanSoundEnum)
        },
        shape = RoundedCornerShape(adaptiveDimension(enabled, 2131099659, 15.dp))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = width, vertical = adaptiveDimension(enabled, 2131100257, 7.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            MediumBodyText(
                text = stringResource(
                    lastAdhanSoundEnum
                        .getMediumStringText()
                ),
            )
            Spacer(modifier = Modifier.weight(1f))
            if (selected) {
                Icon(
                    modifier = Modifier,
                    contentDescription = "",
                    imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
    Spacer(Modifier.height(adaptiveDimension(enabled, 2131100257, 7.dp)))
    SmallLabelText(
        text = stringResource(R.string.choose_audio_for_adhan_notification),
        modifier = Modifier.padding(start = width)
    )
}

/**
 * hiltViewModel is keyed by the English title, so within the same ViewModel store owner each
 * prayer gets its own PrayerReminderViewModel instead of sharing one. The chosen mode and sound
 * are returned only through onDismissRequest.
 */
@Composable
fun ShowAdhanPreferenceDialog(
    dialogState: PrayerTime?,
    adhanPreference: AdhanPreference,
    currentPrayerNotificationPreferenceEnum: AlertPreference,
    backgroundColor: Color = colorResource(R.color.dialog_bg),
    topPadding: Dp = 0.dp,
    onDismissRequest: (AlertPreference, AdhanSound) -> Unit,
    viewModel: PrayerReminderViewModel = hiltViewModel(key = adhanPreference.titleEn),
    onSettingsClick: () -> Unit = {},
) {
    val reminderSettingState by viewModel.reminderSettingState.collectAsState()
    val isNormalPosture = LocalIsNormalPosture.current
    val width = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)

    // Runs once when the dialog enters composition and loads the reminder settings for this
    // prayer.
    LaunchedEffect(Unit) {
        viewModel.loadReminderSetting(adhanPreference)
    }
    // Restarts on every new collected value, including the first, so the view model sees each
    // settings change together with the same preference.
    LaunchedEffect(reminderSettingState) {
        viewModel.onReminderSettingChanged(adhanPreference, reminderSettingState)
    }
    val isArabic by remember { derivedStateOf { viewModel.isArabic() } }
    // With three entries this is 2. It is passed as index so the preference list can tell which
    // row is last.
    val lastIndex by remember { derivedStateOf { AlertPreference.entries.size - 1 } }
    // remember has no key, so a later change of the incoming preference parameter does not reset
    // the user's selection.
    var lastAdhanNotificationPreference by remember { mutableStateOf(currentPrayerNotificationPreferenceEnum) }
    // Keyed on the mode, so each mode change reads the sound again from adhanPreference.tone. A
    // sound picked in the tone dialog is therefore replaced when the user switches mode, even when
    // they switch back to Adhan.
    var lastAdhanSoundEnum by remember(lastAdhanNotificationPreference) {
        mutableStateOf(AdhanSound.Companion.getNotificationSounds(adhanPreference.tone))
    }
    LaunchedEffect(lastAdhanNotificationPreference) {
        AppLog.d("lastAdhanNotificationPreference=$lastAdhanNotificationPreference lastAdhanSoundEnum=$lastAdhanSoundEnum")
    }
    var showTone by remember { mutableStateOf(false) }

    // While showTone is set, the tone picker is drawn with the current sound. Its dismissal closes
    // it and stores the picked sound, which the tone row then shows.
    if (showTone) {
        ShowPrayerToneDialog(
            adhanPreference,
            lastAdhanSoundEnum!!,
            onDismissRequest = { sound ->
                showTone = false
                lastAdhanSoundEnum = sound
                AppLog.d("lastAdhanSoundEnum $lastAdhanSoundEnum")
            }
        )
    }

    ShowBottomDialog(
        backgroundColor = backgroundColor,
        verticalPadding = topPadding,
        horizontalPadding = width,
        onDismissRequest = {
            AppLog.d("onDismissRequest lastAdhanNotificationPreference=$lastAdhanNotificationPreference lastAdhanSoundEnum=$lastAdhanSoundEnum")
            // only the adhan mode keeps the chosen sound, other modes use their own alert tone
            if (lastAdhanNotificationPreference != AlertPreference.Adhan) {
                // For example, if the user leaves the dialog with a mode other than Adhan, the
                // sound becomes that mode's alertTone, whatever tone was shown before.
                lastAdhanSoundEnum = AdhanSound.Companion.getNotificationSounds(lastAdhanNotificationPreference.alertTone)
            }
            val sound = lastAdhanSoundEnum ?: AdhanSound.Companion.getNotificationSounds(lastAdhanNotificationPreference.alertTone)
            sound?.let { onDismissRequest.invoke(lastAdhanNotificationPreference, it) }
        }
    ) {
        LazyColumn {
            item {
                Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                    MediumTitleText(
                        text = (if (isArabic) adhanPreference.title else adhanPreference.titleEn).orEmpty(),
                        modifier = Modifier.padding(start = width)
                    )
                    // The settings button appears only when a prayer time is present.
                    if (dialogState?.prayerTime != null) {
                        IconButton(onClick = onSettingsClick) {
                            PrayerAsyncImageContent(isNormalPosture).invoke(currentComposer, 0)
                        }
                    }
                }
            }
            item {
                // Selecting a mode writes lastAdhanNotificationPreference. That recomposes the
                // list and, through the remember key above, resets the sound.
                PrayerNotificationPreferenceItem(
                    enabled = isNormalPosture,
                    width = width,
                    index = lastIndex,
                    preference = lastAdhanNotificationPreference,
                    onSelected = { lastAdhanNotificationPreference = it }
                )
            }
            // The tone row is added only in adhan mode and only while a sound is set.
            if (lastAdhanNotificationPreference == AlertPreference.Adhan) {
                lastAdhanSoundEnum?.let { sound ->
                    item {
                        NotificationToneItem(
                            enabled = isNormalPosture,
                            selected = true,
                            width = width,
                            lastAdhanSoundEnum = sound,
                            onSelected = { showTone = true }
                        )
                    }
                }
            }
            // Passing reminderSettingState lets the minute counters follow the most recently
            // collected reminder settings.
            item {
                AdvanceNotificationToneItem(
                    enabled = isNormalPosture,
                    viewModel = viewModel,
                    width = width,
                    adhanPreference = adhanPreference,
                    reminder = reminderSettingState
                )
            }
        }
    }
    TrackScreenViewEvent("Prayer Tone Dialog")
}
