/*
 * Renders the body of an adhan settings dialog: a header row with a back button and an uppercased
 * title, then a lazy list of adhan preference rows with a loading overlay on top. All state is
 * passed in from the caller. Each row is handed the same click states that this class reads.
 * Whenever prayerPreferenceClicked is true, PreferenceDialog is composed for the stored
 * preference. When that dialog is dismissed, onToneSelected closes it and asks the view model to
 * post the choice only if it differs from the stored preference.
 */
package ae.soldavik.dialog.adhan

import androidx.compose.runtime.currentComposer
import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.prayer_preference.AlertPreference
import ae.soldavik.dialog.prayer_preference.ShowAdhanPreferenceDialog
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import ae.soldavik.ui_model.user.device_preference.asSortedList
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import loader.ShowHideAppLoader
import logging.AppLog
import app.prayer7.PrayerTime
import java.util.Locale

/**
 * Keeps no state of its own, so every read of these State fields follows the caller's state and
 * triggers recomposition when it changes.
 */
class AdhanListDialogContent(
    private val viewModel: AdhanViewModel,
    private val isNormalPosture: Boolean,
    private val prayerPreferenceClicked: MutableState<Boolean>,
    private val clickedAdhanPreference: MutableState<AdhanPreference?>,
    private val clickedPrayerNotificationPreferenceEnum: MutableState<AlertPreference?>,
    private val onDismissRequest: () -> Unit,
    private val isArabic: Boolean,
    private val adhanPreferenceList: State<List<AdhanPreference>>,
    private val isLoading: State<Boolean>
) {
    @Composable
    fun ColumnScope.Content() {

        // Composed ahead of the header whenever the flag is true. At that point both
        // clickedAdhanPreference and clickedPrayerNotificationPreferenceEnum must be non-null,
        // because PreferenceDialog unwraps them with !!.
        if (prayerPreferenceClicked.value) {
            PreferenceDialog()
        }

        Row(
            modifier = Modifier.fillMaxWidth().background(
                MaterialTheme.colorScheme.surface
            ),
            horizontalArrangement = Arrangement.spacedBy(
                // raw dimension resource id of the spacing
                adaptiveDimension(isNormalPosture, 2131100302, 10)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                IconButton(onClick = { onDismissRequest() }) {
                    BackIconContent(isNormalPosture, isArabic).invoke(currentComposer, 0)
                }
                // Locale.ENGLISH keeps the uppercasing independent of the device locale; under a
                // Turkish default locale, for example, "i" would become a dotted capital.
                LargeTitleText(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.adhan).uppercase(Locale.ENGLISH)
                )
            }
        }
        Box(
            modifier = Modifier.fillMaxSize().background(
                MaterialTheme.colorScheme.surface
            )
        ) {
            AppLog.d("Screen  --inside Box alertTones -${adhanPreferenceList.value}   ")
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Rows come from the sorted list and are rebuilt whenever
                // adhanPreferenceList emits a new list; the lambda's key is only the list index.
                val sortedList = adhanPreferenceList.value.asSortedList()
                // Each row gets the whole sorted list, its own index and the shared click states,
                // rather than only its item.
                itemsIndexed(sortedList) { key, item ->
                    AdhanItemListContent(
                        sortedList, isArabic, prayerPreferenceClicked,clickedAdhanPreference,clickedPrayerNotificationPreferenceEnum
                    ).run { invoke(key) }
                }
            }
            // Drawn after the LazyColumn inside the same Box, so the loader is layered above the
            // list.
            ShowHideAppLoader(isLoading.value)
        }
    }

    @Composable
    private fun PreferenceDialog() {
        // The values are read at composition time. The PrayerTime titles tolerate null, but the !!
        // arguments below do not.
        val adhanPreference = clickedAdhanPreference.value
        val alertPreference = clickedPrayerNotificationPreferenceEnum.value
        ShowAdhanPreferenceDialog(
            PrayerTime(
                title = adhanPreference?.title,
                titleEng = adhanPreference?.titleEn
            ),
            adhanPreference!!,
            alertPreference!!,
            onDismissRequest = { x, y ->
                onToneSelected(
                    viewModel,
                    prayerPreferenceClicked,
                    clickedAdhanPreference,
                    x,
                    y
                )
            },

            )

    }

    private fun onToneSelected(
        viewModel: AdhanViewModel,
        prayerPreferenceClicked: MutableState<Boolean>,
        clickedAdhanPreference: MutableState<AdhanPreference?>,
        x: AlertPreference,
        y: AdhanSound
    ) {
        // Closed first, so the dialog disappears whether or not a request is made.
        prayerPreferenceClicked.value = false
        // Check if the sound tone selected is different or not
        if (x.alertType == clickedAdhanPreference.value!!.alertType
            && y.soundServerKey == clickedAdhanPreference.value!!.tone
        ) {
            AppLog.d("No change in sound Tone, No need to call API")
        } else {
            // The prayer type comes from the stored preference and isPreferred from the new
            // choice. clickedAdhanPreference is left unchanged here.
            viewModel.postPrayerNotificationTone(
                x.alertType,
                y.soundServerKey,
                clickedAdhanPreference.value!!.prayerTypeId,
                x.isPreferred
            )

        }
    }


}
