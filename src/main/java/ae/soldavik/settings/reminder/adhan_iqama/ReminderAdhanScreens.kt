/*
 * Builds the screen where the user sets, per prayer, how many minutes before adhan to be reminded.
 * RemindMeBeforeAdhanScreenRoot reads the language flag and the reminder list from
 * AdhanReminderSettingsViewModel and hands both to the content inside the app's top bar.
 * AdaptiveReminderAdhanBeforeScreen animates between posture layouts. ReminderAdhanBeforeScreen
 * draws one counter row per reminder and passes each tap up with that row's ReminderModel.
 */
package ae.soldavik.settings.reminder.adhan_iqama

import ae.soldavik.design_system.components.toolbar.AppTopAppBar
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import app.screenview.TrackScreenViewEvent
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.reminder.ReminderModel
import operation.AthkarOperation
import manualcorrection.ManualCorrectionItem
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.settings.R

/**
 * Remind-me-before-adhan screen: per-prayer minutes before adhan (ReminderModel.beforeAdhanMins),
 * laid out like the iqama screen in ReminderIqamaScreens.kt.
 */
@Composable
fun RemindMeBeforeAdhanScreenRoot(
    onBackClick: () -> Unit,
    viewModel: AdhanReminderSettingsViewModel = hiltViewModel(),
) {
    // The key is read on every composition, so a change in the view model's language answer
    // recreates the derived state.
    val isArabic = remember(viewModel.isArabic()) {
        derivedStateOf { viewModel.isArabic() }
    }
    // The collected value may be null; the derived state below turns that into an empty list.
    val adhanReminderSettingList = viewModel.adhanReminderSettingListState.collectAsState()
    // The content takes a non-null list; until the view model has loaded, it gets an empty one.
    val reminderSettingListState = remember(adhanReminderSettingList) {
        derivedStateOf { adhanReminderSettingList.value ?: emptyList() }
    }

    // The content factory gets the view model and both states, and returns a function of the bar's
    // inner padding.
    AppTopAppBar(
        isCloseAction = false,
        onBackPressed = onBackClick,
        title = stringResource(R.string.remind_me_before_adhan),
        content = { paddingValues ->
            RemindMeBeforeAdhanContent(viewModel, isArabic, reminderSettingListState)(paddingValues)
        }
    )
    TrackScreenViewEvent("Reminder Me Before Adhan Screen")
}

/**
 * Posture-aware wrapper for the reminder rows. It draws nothing for an empty list; otherwise it
 * animates the content whenever LocalIsNormalPosture flips, and passes the current posture into
 * the content.
 */
@Composable
fun AdaptiveReminderAdhanBeforeScreen(
    modifier: Modifier,
    isArabic: Boolean,
    reminderSettingListState: List<ReminderModel>,
    onNumberUpdated: (AthkarOperation, Int, ReminderModel) -> Unit,
) {
    // An empty list draws nothing, so only the toolbar and its back button stay on screen.
    if (reminderSettingListState.isEmpty()) return
    // Animates between the normal and the folded posture layouts
    AnimatedContent(targetState = LocalIsNormalPosture.current) { state ->
        AnimatedAdhanReminderContent(
            modifier = modifier,
            isArabic = isArabic,
            reminderSettingListState = reminderSettingListState,
            onNumberUpdated = onNumberUpdated
        )(this, state)
    }
}

/**
 * Draws the reminder rows in list order, each a counter showing beforeAdhanMins and the prayer
 * name in the user's language. A tap reports the operation and the number together with the row's
 * ReminderModel, so the caller knows which prayer to update.
 */
@Composable
fun ReminderAdhanBeforeScreen(
    modifier: Modifier,
    isArabic: Boolean,
    reminderSettingListState: List<ReminderModel>,
    onNumberUpdated: (AthkarOperation, Int, ReminderModel) -> Unit,
) {
    // Read once here so the list padding and every row's compact flag follow the same posture.
    val isNormalPosture = LocalIsNormalPosture.current
    Box(modifier = modifier) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                horizontal = adaptiveDimension(isNormalPosture, R.dimen.size_15dp, 15)
            ),
        ) {
            items(reminderSettingListState) { reminderModel ->
                ManualCorrectionItem(
                    isCompact = isNormalPosture,
                    number = reminderModel.beforeAdhanMins,
                    text = if (isArabic) reminderModel.prayerNameAr else reminderModel.prayerNameEng,
                    onNumberUpdated = { operation, number ->
                        onNumberUpdated(operation, number, reminderModel)
                    }
                )
                // Drawn after every row, the last one included.
                AppHorizontalDivider()
            }
        }
    }
}
