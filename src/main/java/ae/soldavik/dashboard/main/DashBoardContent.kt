/*
 * Picks one of two dashboard layouts for an animated content transition: when targetState is true
 * it draws DashBoardDefaultUI, and when false it draws DashBoardFoldUI, which also gets
 * showFirstPaneOnly. Both branches run the same steps in the same order: read
 * modifyPrayerTimeList, remember a preference-save callback, remember a locate-me callback, then
 * pass every captured field to the chosen UI. The Compose state holders are owned by whoever
 * builds this object. The remembered callbacks report clicks upward only by writing into those
 * shared states through the companion helpers. Nothing is returned to the caller.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.dialog.prayer_preference.AlertPreference
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import ae.soldavik.ui_model.user.device_preference.LocationModel
import app.prayer7.PrayerByDaysModel
import app.prayer7.PrayerTime
import prayertype.PrayerType
import prayer.model.SpecialPrayerModel
import weather.WeatherTempUnit
import app.weather2.DaysWeatherList
import java.util.AbstractMap
import spotlight.SpotLightState

/**
 * Holds everything one dashboard page needs and is invoked as the content lambda with the scope,
 * the target state, the composer and an int. The five MutableState and MutableLongState fields are
 * never passed to the UI directly. They are captured by the remembered callbacks, so the UI can
 * change them only through those callbacks.
 */
class DashBoardContent(
    private val isNormalPosture: Boolean,
    private val selviDorAlert: String,
    private val selviDorTone: String,
    private val weatherTempUnit: WeatherTempUnit,
    private val primaryLocationState: LocationModel,
    private val allPrayerTypes: AbstractMap<String, PrayerType>,
    private val adhanPreferenceList: List<AdhanPreference>,
    private val index: Int,
    private val prayerDateDifference: Int,
    private val isFirstIndex: Boolean,
    private val isLastIndex: Boolean,
    private val currentTimeInMs: Long,
    private val languageCode: String,
    private val remainingNextPrayerTimeString: String,
    private val progress: Float,
    private val nextPrayerTime: Pair<String, String>?,
    private val prayerByDaysModel: PrayerByDaysModel,
    private val brideNiaList: List<SpecialPrayerModel>,
    private val weatherByDays: DaysWeatherList,
    private val convertPrayerTimeIn12HourFormat: (String) -> String,
    private val onNextItemClicked: () -> Unit,
    private val onPreviousItemClicked: () -> Unit,
    private val onCoachMarkDoneAction: (SpotLightState) -> Unit,
    private val clickedAdhanPreference: androidx.compose.runtime.MutableState<AdhanPreference?>,
    private val clickedPrayerTime: androidx.compose.runtime.MutableState<PrayerTime?>,
    private val clickedPrayerNotificationAlertType: androidx.compose.runtime.MutableState<String?>,
    private val notificationPermissionCheckClicked: androidx.compose.runtime.MutableLongState,
    private val isLocateMeDialogShowing: androidx.compose.runtime.MutableState<Boolean>,
    private val showFirstPaneOnly: Boolean,
    private val modifyPrayerTimeList: androidx.compose.runtime.State<List<PrayerTime>>,
) : (androidx.compose.animation.AnimatedContentScope, Boolean, androidx.compose.runtime.Composer, Int) -> Unit {

    // The unchecked casts turn remembered slot values back into function types, and they match
    // only because each slot is written with a lambda of that exact shape just above its cast.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: androidx.compose.animation.AnimatedContentScope,
        targetState: Boolean,
        p2: androidx.compose.runtime.Composer,
        p3: Int
    ) {
        // Composer.Empty is the value rememberedValue hands back for a slot that has never been
        // written, so the identity checks against it detect the first pass through each remember
        // block.
        val empty = androidx.compose.runtime.Composer.Empty
        // Each composer.startReplaceGroup call here is closed by a composer.endReplaceGroup() in the same order, three per
        // branch. Returning or throwing between a pair would leave it unbalanced. The branches use
        // different numeric keys, so keep them distinct.
        if (targetState) {
            val composer = p2 as androidx.compose.runtime.Composer
            // Remembered callbacks live inside this group. Keeping its key different from the fold
            // branch's key stops a flip of targetState from reusing the other layout's stored
            // slots as if they were this one's.
            composer.startReplaceGroup(2035681728)
            // Reading the State's value here makes this composition observe it, so a new list
            // recomposes this content. The list read at this point is the one handed to the UI.
            val modifiedPrayerTimes = modifyPrayerTimeList.value
            composer.startReplaceGroup(1728280418)
            // Boolean or does not short-circuit, so all four composer.changed calls run every pass even
            // after one returns true. Replacing it with || would skip later calls.
            val preferenceStatesChanged = composer.changed(clickedAdhanPreference) or
                composer.changed(clickedPrayerTime) or
                composer.changed(clickedPrayerNotificationAlertType) or
                composer.changed(notificationPermissionCheckClicked)
            // Holds either the lambda stored on an earlier pass or Composer.Empty on the first
            // pass.
            var rememberedToggle: Any? = composer.rememberedValue()
            // The lambda is rebuilt when any of the four holders differs from the object recorded
            // last pass, or on the first pass. Example: if the same four holders arrive again, the
            // stored lambda is reused. If the caller supplies a new clickedPrayerTime holder, a
            // new lambda capturing it replaces the old one.
            if (preferenceStatesChanged || rememberedToggle === empty) {
                // The lambda captures the holder objects, not their current values, so each call
                // writes into whichever holders were current when it was built.
                rememberedToggle = { adhanPreference: AdhanPreference,
                                     prayerTime: PrayerTime,
                                     prayerNotificationPreferenceEnum: AlertPreference ->
                    onPrayerPreferenceSaved(
                        clickedAdhanPreference,
                        clickedPrayerTime,
                        clickedPrayerNotificationAlertType,
                        notificationPermissionCheckClicked,
                        adhanPreference,
                        prayerTime,
                        prayerNotificationPreferenceEnum
                    )
                }
                // Storing it means later passes return the same lambda instance, so the UI sees an
                // unchanged callback unless one of the holders changed.
                composer.updateRememberedValue(rememberedToggle)
            }
            val onAdhanPreferenceToggle =
                rememberedToggle as (AdhanPreference, PrayerTime, AlertPreference) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1728295556)
            // Only one holder is tracked here, so the locate-me lambda is rebuilt only when a
            // different isLocateMeDialogShowing object is passed in.
            val locateMeStateChanged = composer.changed(isLocateMeDialogShowing)
            var rememberedLocateMe: Any? = composer.rememberedValue()
            if (locateMeStateChanged || rememberedLocateMe === empty) {
                rememberedLocateMe = { markClickedTrue(isLocateMeDialogShowing) }
                composer.updateRememberedValue(rememberedLocateMe)
            }
            val showLocateMeDialog = rememberedLocateMe as () -> Unit
            composer.endReplaceGroup()
            // Arguments follow the constructor order up to onCoachMarkDoneAction, then the list
            // read above and the two remembered callbacks, then the composer.
            DashboardScreenKt2.DashBoardDefaultUI(
                isNormalPosture,
                selviDorAlert,
                selviDorTone,
                weatherTempUnit,
                primaryLocationState,
                allPrayerTypes,
                adhanPreferenceList,
                index,
                prayerDateDifference,
                isFirstIndex,
                isLastIndex,
                currentTimeInMs,
                languageCode,
                remainingNextPrayerTimeString,
                progress,
                nextPrayerTime,
                prayerByDaysModel,
                brideNiaList,
                weatherByDays,
                convertPrayerTimeIn12HourFormat,
                onNextItemClicked,
                onPreviousItemClicked,
                onCoachMarkDoneAction,
                modifiedPrayerTimes,
                onAdhanPreferenceToggle,
                showLocateMeDialog,
                composer,
                0,
                0,
                0
            )
            composer.endReplaceGroup()
        } else {
            if (targetState) {
                val composer = p2 as androidx.compose.runtime.Composer
                composer.startReplaceGroup(1728236078)
                composer.endReplaceGroup()
                throw kotlin.NoWhenBranchMatchedException()
            }
            // Mirrors the true branch step for step but uses its own group keys, so its remembered
            // callbacks are stored apart from the default layout's.
            val composer = p2 as androidx.compose.runtime.Composer
            composer.startReplaceGroup(2037749800)
            val modifiedPrayerTimes = modifyPrayerTimeList.value
            composer.startReplaceGroup(1728348866)
            // Boolean or keeps every composer.changed call running, as in the other branch.
            val preferenceStatesChanged = composer.changed(clickedAdhanPreference) or
                composer.changed(clickedPrayerTime) or
                composer.changed(clickedPrayerNotificationAlertType) or
                composer.changed(notificationPermissionCheckClicked)
            var rememberedToggle: Any? = composer.rememberedValue()
            if (preferenceStatesChanged || rememberedToggle === empty) {
                rememberedToggle = { adhanPreference: AdhanPreference,
                                     prayerTime: PrayerTime,
                                     prayerNotificationPreferenceEnum: AlertPreference ->
                    onPrayerPreferenceSaved(
                        clickedAdhanPreference,
                        clickedPrayerTime,
                        clickedPrayerNotificationAlertType,
                        notificationPermissionCheckClicked,
                        adhanPreference,
                        prayerTime,
                        prayerNotificationPreferenceEnum
                    )
                }
                composer.updateRememberedValue(rememberedToggle)
            }
            val onAdhanPreferenceToggle =
                rememberedToggle as (AdhanPreference, PrayerTime, AlertPreference) -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(1728364004)
            val locateMeStateChanged = composer.changed(isLocateMeDialogShowing)
            var rememberedLocateMe: Any? = composer.rememberedValue()
            if (locateMeStateChanged || rememberedLocateMe === empty) {
                rememberedLocateMe = { markClickedTrue(isLocateMeDialogShowing) }
                composer.updateRememberedValue(rememberedLocateMe)
            }
            val showLocateMeDialog = rememberedLocateMe as () -> Unit
            composer.endReplaceGroup()
            // Same argument order as the default call, with showFirstPaneOnly added in front.
            DashBoardFoldContentKt.DashBoardFoldUI(
                showFirstPaneOnly,
                isNormalPosture,
                selviDorAlert,
                selviDorTone,
                weatherTempUnit,
                primaryLocationState,
                allPrayerTypes,
                adhanPreferenceList,
                index,
                prayerDateDifference,
                isFirstIndex,
                isLastIndex,
                currentTimeInMs,
                languageCode,
                remainingNextPrayerTimeString,
                progress,
                nextPrayerTime,
                prayerByDaysModel,
                brideNiaList,
                weatherByDays,
                convertPrayerTimeIn12HourFormat,
                onNextItemClicked,
                onPreviousItemClicked,
                onCoachMarkDoneAction,
                modifiedPrayerTimes,
                onAdhanPreferenceToggle,
                showLocateMeDialog,
                composer,
                0,
                0,
                0
            )
            composer.endReplaceGroup()
        }
    }

    companion object{
        /**
         * Only ever sets the flag to true; nothing in this class sets it back to false.
         */
        private fun markClickedTrue(isLocateMeDialogShowing: androidx.compose.runtime.MutableState<Boolean>) {
            isLocateMeDialogShowing.value = true
        }

        /**
         * Writes the chosen preference, the prayer time and the preference's alertType, in that
         * order, then stamps notificationPermissionCheckClicked with the current time. The stamp
         * changes on every save, even a repeat of the same choice. Example: saves at 1000 ms and
         * 1500 ms leave it at 1000 and then 1500, so anything observing it sees a new value each
         * time.
         */
        private val onPrayerPreferenceSaved: (
            clickedAdhanPreference: androidx.compose.runtime.MutableState<AdhanPreference?>,
            clickedPrayerTime: androidx.compose.runtime.MutableState<PrayerTime?>,
            clickedPrayerNotificationAlertType: androidx.compose.runtime.MutableState<String?>,
            notificationPermissionCheckClicked: androidx.compose.runtime.MutableLongState,
            adhanPreference: AdhanPreference,
            prayerTime: PrayerTime,
            prayerNotificationPreferenceEnum: AlertPreference
        ) -> Unit =
            { clickedAdhanPreference,
              clickedPrayerTime,
              clickedPrayerNotificationAlertType,
              notificationPermissionCheckClicked,
              adhanPreference,
              prayerTime,
              prayerNotificationPreferenceEnum ->
                clickedAdhanPreference.value = adhanPreference
                clickedPrayerTime.value = prayerTime
                clickedPrayerNotificationAlertType.value =
                    prayerNotificationPreferenceEnum.alertType
                notificationPermissionCheckClicked.longValue =
                    System.currentTimeMillis()
            }

    }
}
