/*
 * Builds the settings screen as one scrollable list. The host passes every state value and
 * callback to the constructor once, then invokes the object with the scaffold padding, and each
 * value is handed on to the list-building helper for its section. The sections come in a fixed
 * order: account, language and location, prayer calculation, reminders, sounds, others, then a
 * trailing empty item. A loader drawn over the list shows while the account is loading.
 */
package ae.soldavik.settings.setting

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import ae.soldavik.ui_model.user.device_preference.LocationModel
import user.UserInfo
import app.language.Language
import loader.ShowHideAppLoader
import app.prayer.config.PrayerCalculationModel
import weather.WeatherTempUnit
import operation.AthkarOperation
import syderio.SyderioType

/**
 * Every field is a read-only constructor value, so a new instance is needed before changed
 * settings can appear. The same isNormalPosture value is also passed to helpers whose parameter is
 * named isTablet.
 */
internal class SettingsContent(
    private val isNormalPosture: Boolean,
    private val lazyListState: LazyListState,
    private val userInfo: UserInfo?,
    private val onAuthRedirection: () -> Unit,
    private val onLogout: () -> Unit,
    private val isArabic: Boolean,
    private val location: LocationModel?,
    private val currentLanguage: Language,
    private val onLanguageClick: () -> Unit,
    private val onLocationClick: () -> Unit,
    private val prayerCalculationState: PrayerCalculationModel,
    private val onAutomaticDetectionToggle: (Boolean) -> Unit,
    private val onPrayerMethodClicked: () -> Unit,
    private val onPrayerCorrectionClicked: () -> Unit,
    private val onPrayerMadhabClicked: () -> Unit,
    private val onPrayerLatitudeClicked: () -> Unit,
    private val onPrayerDaySavingClicked: () -> Unit,
    private val onPrayerHijriClicked: () -> Unit,
    private val onRemindMeBeforeIqamaClicked: () -> Unit,
    private val onRemindMeBeforeAdhanClicked: () -> Unit,
    private val reminderForSelviDor: Boolean,
    private val reminderNightSwitchChange: (Boolean) -> Unit,
    private val onReminderNightSectionClicked: (Boolean) -> Unit,
    private val morningSyderioPreferenceState: SyderioPreference,
    private val eveningSyderioPreferenceState: SyderioPreference,
    private val onNumberUpdated: (AthkarOperation, Int, SyderioType, SyderioPreference) -> Unit,
    private val onDurationUpdated: (SyderioType, SyderioPreference) -> Unit,
    private val selviDorTone: String,
    private val selviDorAlert: String,
    private val onSelviDorClicked: () -> Unit,
    private val compassTone: String,
    private val onSyderioToneClicked: () -> Unit,
    private val onAdhanClicked: () -> Unit,
    private val onCompassSound: () -> Unit,
    private val isAccountLoading: Boolean,
    private val weatherTempUnit: WeatherTempUnit,
    private val onTempUnitChangeDialogClicked: () -> Unit,
    private val onTodayPrayerTimeShare: () -> Unit,
    private val onVersion: () -> String,
    private val onDeleteAccountButtonClicked: () -> Unit
) {
    // The operator invoke lets a caller write content(padding) like a composable call. The padding
    // goes on the outer Box, so both the list and the loader sit inside the host's insets.
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)) {
            // The list uses the caller-owned lazyListState, so other code holding that state can
            // read or drive the scroll position. Its horizontal content padding comes from
            // adaptiveDimension, given the posture flag, a dimension id and 22 dp.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(horizontal = adaptiveDimension(isNormalPosture, 2131099719, 22.dp))
            ) {
                // Passes userInfo, which may be null, with onAuthRedirection as the login callback
                // and the posture flag as isTablet.
                createAnAccountSection(
                    isTablet = isNormalPosture,
                    userInfo = userInfo,
                    onLogin = onAuthRedirection,
                    onLogout = onLogout
                )
                // All arguments here are positional, so they must follow the helper's parameter
                // order: posture, Arabic flag, location, language, then the language and location
                // click callbacks.
                languageAndSettingSection(
                    isNormalPosture,
                    isArabic,
                    location,
                    currentLanguage,
                    onLanguageClick,
                    onLocationClick
                )
                // The first two arguments are positional and the rest are named. A single
                // prayerCalculationState is shared across the section, while each setting gets its
                // own click callback alongside the automatic-detection toggle.
                prayerTimeCalculationSection(
                    isNormalPosture,
                    isArabic,
                    prayerCalculationState = prayerCalculationState,
                    onAutomaticDetectionToggle = onAutomaticDetectionToggle,
                    onPrayerMethodClicked = onPrayerMethodClicked,
                    onPrayerCorrectionClicked = onPrayerCorrectionClicked,
                    onPrayerMadhabClicked = onPrayerMadhabClicked,
                    onPrayerLatitudeClicked = onPrayerLatitudeClicked,
                    onPrayerDaySavingClicked = onPrayerDaySavingClicked,
                    onPrayerHijriClicked = onPrayerHijriClicked,

                )
                // Named and positional arguments are mixed here. Kotlin accepts the positional
                // morning and evening preferences only while they stay in their declared slots, so
                // reordering the helper's parameters breaks this call. onNumberUpdated later
                // receives an operation, a count, a type and a preference.
                reminderSection(
                    isNormalPosture = isNormalPosture,
                    onRemindMeBeforeIqamaClicked = onRemindMeBeforeIqamaClicked,
                    onRemindMeBeforeAdhanClicked = onRemindMeBeforeAdhanClicked,
                    reminderForSelviDor = reminderForSelviDor,
                    reminderNightSwitchChange = reminderNightSwitchChange,
                    onReminderNightSectionClicked = onReminderNightSectionClicked,
                    morningSyderioPreferenceState,
                    eveningSyderioPreferenceState,
                    onNumberUpdated = onNumberUpdated,
                    onDurationUpdated = onDurationUpdated,
                )
                // The morning tone is read from morningSyderioPreferenceState, and an empty string
                // is passed when it is null. The compass tone string goes into the parameter named
                // onCompassChanged.
                soundSection(
                    isTablet=isNormalPosture,
                    isArabic=isArabic,
                    morningSyderioTone= morningSyderioPreferenceState.tone?:"",
                    selviDorTone = selviDorTone,
                    selviDorAlert = selviDorAlert,
                    onSelviDorClicked = onSelviDorClicked,
                    onCompassChanged = compassTone,
                    onSyderioToneClicked = onSyderioToneClicked,
                    onAdhanClicked = onAdhanClicked,
                    onCompassSound = onCompassSound

                )
                // isAccountLoading and the posture flag are passed positionally first. onVersion
                // is a function that returns a String, not a Unit callback.
                othersection(
                    isAccountLoading,isNormalPosture,
                    userInfo = userInfo,
                    weatherTempUnit = weatherTempUnit,
                    onTempUnitChangeDialogClicked = onTempUnitChangeDialogClicked,
                    onTodayPrayerTimeShare = onTodayPrayerTimeShare,
                    onVersion = onVersion,
                    onDeleteAccountButtonClicked = onDeleteAccountButtonClicked

                )
                // The list's last item follows every section and is drawn by EmptyListContent with
                // the posture flag and 16.
                item {
                    EmptyListContent(isNormalPosture,16)
                }
            }
            // Because it is declared after the LazyColumn in the Box, the loader is drawn on top
            // of the list. It shows or hides according to isAccountLoading.
            ShowHideAppLoader(isAccountLoading)
        }
    }
}
