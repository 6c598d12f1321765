/*
 * Drives the settings tab. SettingsScreenRoot gathers state from SyderioSettingsViewModel, using
 * flows collected with the lifecycle plus values read straight from the view model. It passes that
 * state, with callbacks, to the stateless SettingsScreen, which places SettingsContent in a
 * Scaffold. Each dialog has its own saved Boolean flag: a row's callback sets it through an open
 * helper, the next composition draws the dialog, and the dialog's result goes through a top-level
 * helper that clears the flag and writes the choice to the view model. The helpers return Unit
 * typed as Any so each can be the whole body of a callback.
 */
package ae.soldavik.settings.setting

import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.design_system.dialog.AppAlertDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.dialog.adhan.AdhanListDialogScreen
import ae.soldavik.dialog.language.ShowLanguageDialog
import ae.soldavik.dialog.prayer_calculation.ShowDayLightDialog
import ae.soldavik.dialog.prayer_calculation.ShowLatitudeDialog
import ae.soldavik.dialog.prayer_calculation.ShowPrayerHijriCorrectionDialog
import ae.soldavik.dialog.prayer_calculation.ShowMadhabDialog
import ae.soldavik.dialog.prayer_calculation.ShowPrayerTimeConventionDialog
import ae.soldavik.dialog.prayer_preference.AlertPreference
import ae.soldavik.dialog.prayer_preference.NotificationAlertMapper
import ae.soldavik.dialog.prayer_preference.ShowAdhanPreferenceDialog
import ae.soldavik.dialog.qibla_sound.ShowQiblaSoundDialog
import ae.soldavik.dialog.system_tone.DeviceToneDialog
import ae.soldavik.dialog.temp.ShowTemperatureFormatDialog
import ae.soldavik.settings.R
import ae.soldavik.settings.reminder.syderio.ShowTimeDurationDialog
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import ae.soldavik.ui_model.user.device_preference.LocationModel
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ae.soldavik.design_system.manager.FontScale
import app.language.AppLanguage
import app.language.Language
import app.prayer.config.DateAdjustment
import app.prayer.config.DayOffset
import app.prayer.config.HighLatitudeMethod
import app.prayer.config.Madhab
import app.prayer.config.PrayerCalculationMethod
import app.prayer.config.PrayerCalculationMethodLookup
import app.prayer.config.PrayerCalculationModel
import app.screenview.TrackScreenViewEvent
import app.sound.QiblaSound
import app.time.getCalendarValue
import operation.AthkarOperation
import syderio.SyderioType
import syderio.getSyderioOperationNumber
import user.UserInfo
import weather.WeatherTempUnit

/**
 * Settings / profile tab (SCR-12): account, language & location, prayer-time calculation,
 * reminders, sounds and others, with the dialogs those rows open.
 *
 * Navigation: [onSubRootNavigation] is the create-account / login entry, [onSubNavigation] the
 * location row (my locations), [onLanguageNavigation] restarts the app after a language change,
 * [onAccountNavigation] opens manual correction, [onBackNavigation] remind-before-iqama,
 * [onLanguageCodeNavigation] remind-before-adhan, [onDirectSettingsNavigation] the night-prayer
 * reminders. [onModuleNavigation] is not called: after a deletion the main activity's
 * RedirectToOnboardingEffect, which the same flag drives, takes the app to onboarding.
 */
@Composable
fun SettingsScreenRoot(
    onSubRootNavigation: () -> Unit,
    onSubNavigation: () -> Unit,
    onLanguageNavigation: (String) -> Unit,
    onAccountNavigation: () -> Unit,
    onBackNavigation: () -> Unit,
    onLanguageCodeNavigation: () -> Unit,
    onDirectSettingsNavigation: (Boolean) -> Unit,
    onModuleNavigation: () -> Unit,
    viewModel: SyderioSettingsViewModel = hiltViewModel(),
) {
    // Kept for the share intent, which is started from this context.
    val context = LocalContext.current
    val isNormalPosture = LocalIsNormalPosture.current
    // Created here rather than inside the list, so the scroll position outlives recompositions of
    // SettingsScreen and the list it draws.
    val lazyListState = rememberLazyListState()

    // Remembered without a key, so the derived state object is built once for this composition.
    // Its value changes only if something that isArabic reads is snapshot state.
    val isArabic by remember { derivedStateOf { isArabicLanguage(viewModel) } }
    // Resolved once, when the root enters composition. A later language choice is not reflected in
    // this value while the root stays composed.
    val currentLanguage = remember { resolveSelectedLanguage(viewModel) }
    // Not a flow: set to null here on logout.
    val userInfoState = remember { mutableStateOf(viewModel.getUserInfo()) }

    // Collected only while the lifecycle is at least STARTED.
    val location by viewModel.locationState.collectAsStateWithLifecycle()
    val prayerCalculation by viewModel.prayerCalculationState.collectAsStateWithLifecycle()
    val reminderNight by viewModel.reminderForSelviDor.collectAsStateWithLifecycle()
    val morningSyderioPreference by viewModel.morningSyderioPreferenceState.collectAsStateWithLifecycle()
    val eveningSyderioPreference by viewModel.eveningSyderioPreferenceState.collectAsStateWithLifecycle()
    val compassTone by viewModel.compassTone.collectAsStateWithLifecycle()
    // isAccountLoading feeds the account rows. accountError, when non-null, opens the error dialog
    // further down.
    val isAccountLoading by viewModel.isAccountLoading.collectAsStateWithLifecycle()
    val accountError by viewModel.accountError.collectAsStateWithLifecycle()

    // Night-prayer tone and alert live in preferences; the dialog result updates this state too.
    val selviDorPreferenceState = remember {
        // Built once from the stored tone and alert type. After that, only
        // onNotificationSettingChosen replaces it, so the row texts and the preference dialog read
        // the same copy.
        mutableStateOf(
            AdhanPreference.getSelviDorAdhanPreference(readSelviDorTone(viewModel), readSelviDorAlertType(viewModel))
        )
    }
    // The adhkar type and preference whose time window is being edited.
    val syderioDurationState = remember { mutableStateOf<Pair<SyderioType, SyderioPreference>?>(null) }

    // rememberSaveable keeps each flag across configuration changes, so a dialog that was open
    // comes back after rotation. The factory functions only supply the first value.
    val tempUnitDialogState = rememberSaveable { createTempUnitDialogState() }
    val deleteAccountDialogState = rememberSaveable { createSyderioDialogState() }
    val madhabDialogState = rememberSaveable { createMadhabDialogState() }
    val languageDialogState = rememberSaveable { createLanguageDialogState() }
    val prayerMethodDialogState = rememberSaveable { createPrayerMethodDialogState() }
    val latitudeDialogState = rememberSaveable { createLatitudeDialogState() }
    val dayLightDialogState = rememberSaveable { createDayLightDialogState() }
    val hijriDialogState = rememberSaveable { createHijriDialogState() }
    val syderioDurationDialogState = rememberSaveable { createSyderioDurationDialogState() }
    val syderioToneDialogState = rememberSaveable { createSyderioToneDialogState() }
    val adhanPreferenceDialogState = rememberSaveable { createAdhanPreferenceDialogState() }
    val qiblaDialogState = rememberSaveable { createQiblaDialogState() }
    val adhanListDialogState = rememberSaveable { createAdhanListDialogState() }

    // Until the view model has a calculation model, a default-constructed one is used, so the rows
    // and the calculation dialogs always receive a non-null model and its keys.
    val prayerCalculationState = prayerCalculation ?: PrayerCalculationModel()
    // Read from preferences on each composition; closing the unit dialog recomposes this.
    val weatherTempUnit = WeatherTempUnit.getUnit(viewModel.getTempUnit())

    // All screen state and actions go down as arguments. The lambdas here bind them to the view
    // model, the dialog flags and the navigation callbacks given to the root.
    SettingsScreen(
        isNormalPosture = isNormalPosture,
        lazyListState = lazyListState,
        userInfo = userInfoState.value,
        onAuthRedirection = onSubRootNavigation,
        onLogout = {
            viewModel.logout()
            userInfoState.value = null
        },
        isArabic = isArabic,
        location = location,
        currentLanguage = currentLanguage,
        onLanguageClick = { openLanguageDialog(languageDialogState) },
        onLocationClick = onSubNavigation,
        prayerCalculationState = prayerCalculationState,
        onAutomaticDetectionToggle = { onAutomaticCalculationToggled(viewModel, it) },
        onPrayerMethodClicked = { openPrayerMethodDialog(prayerMethodDialogState) },
        onPrayerCorrectionClicked = onAccountNavigation,
        onPrayerMadhabClicked = { openMadhabDialog(madhabDialogState) },
        onPrayerLatitudeClicked = { openLatitudeDialog(latitudeDialogState) },
        onPrayerDaySavingClicked = { openPrayerDayLightDialog(dayLightDialogState) },
        onPrayerHijriClicked = { openHijriDialog(hijriDialogState) },
        onRemindMeBeforeIqamaClicked = onBackNavigation,
        onRemindMeBeforeAdhanClicked = onLanguageCodeNavigation,
        reminderForSelviDor = reminderNight?.isNightReminderSettingEnabled ?: false,
        reminderNightSwitchChange = { onReminderForSelviDorChanged(viewModel, it) },
        onReminderNightSectionClicked = { invokeBooleanCallback(onDirectSettingsNavigation, it) },
        morningSyderioPreferenceState = morningSyderioPreference,
        eveningSyderioPreferenceState = eveningSyderioPreference,
        onNumberUpdated = { operation, number, syderioType, preference ->
            onSyderioCountChanged(viewModel, operation, number, syderioType, preference)
        },
        onDurationUpdated = { syderioType, preference ->
            onSyderioDurationConfirmed(syderioDurationDialogState, syderioDurationState, syderioType, preference)
        },
        selviDorTone = selviDorPreferenceState.value.tone ?: "",
        selviDorAlert = selviDorPreferenceState.value.alertType ?: "",
        onSelviDorClicked = { openAdhanPreferenceDialog(adhanPreferenceDialogState) },
        compassTone = compassTone,
        onSyderioToneClicked = { openSyderioToneDialog(syderioToneDialogState) },
        onAdhanClicked = { openAdhanListDialog(adhanListDialogState) },
        onCompassSound = { openCompassToneDialog(qiblaDialogState) },
        isAccountLoading = isAccountLoading,
        weatherTempUnit = weatherTempUnit,
        onTempUnitChangeDialogClicked = { openTempUnitDialog(tempUnitDialogState) },
        onTodayPrayerTimeShare = {
            viewModel.getPrayerTimeShareText { text -> sharePrayerTimes(context, text) }
        },
        onVersion = { readAppVersion(viewModel) },
        onDeleteAccountButtonClicked = { openDeleteAccountDialog(deleteAccountDialogState) }
    )

    // Each dialog is composed only while its flag is true. Clearing the flag in a dismiss or
    // result helper removes the dialog on the next composition.
    if (languageDialogState.value) {
        ShowLanguageDialog(
            currentLanguageCode = viewModel.getLanguageCode(),
            onDismissRequest = { dismissLanguageDialog(languageDialogState) },
            onLanguageSelected = { language ->
                onLanguageSelected(viewModel, onLanguageNavigation, languageDialogState, language)
            }
        )
    }

    // The dialog reports a raw method key, which PrayerCalculationMethodLookup turns into the
    // enum. onPrayerMethodSelected then closes the dialog and saves that enum's key.
    if (prayerMethodDialogState.value) {
        ShowPrayerTimeConventionDialog(
            isArabic = isArabic,
            prayerMethodKey = prayerCalculationState.prayerMethod,
            onDismissRequest = { dismissPrayerMethodDialog(prayerMethodDialogState) },
            onPrayerMethodChanged = { key ->
                onPrayerMethodSelected(
                    viewModel, prayerMethodDialogState, null,
                    PrayerCalculationMethodLookup.getPrayerCalculationMethodEnum(key)
                )
            }
        )
    }

    // The madhab, daylight, high-latitude and Hijri pickers follow the same path. The current key
    // from prayerCalculationState marks the selection, and the chosen enum goes to its helper,
    // which closes the flag and then saves the key.
    if (madhabDialogState.value) {
        ShowMadhabDialog(
            isArabic = isArabic,
            prayerMadhabKey = prayerCalculationState.madhab,
            onDismissRequest = { dismissMadhabDialog(madhabDialogState) },
            onPrayerMadhabChanged = { madhab -> onMadhabSelected(viewModel, madhabDialogState, null, madhab) }
        )
    }

    if (dayLightDialogState.value) {
        ShowDayLightDialog(
            isArabic = isArabic,
            daylightKey = prayerCalculationState.dayLightSaving,
            onDismissRequest = { dismissDayLightDialog(dayLightDialogState) },
            onPrayerDayLightChanged = { dayLight -> onDayLightSelected(viewModel, dayLightDialogState, null, dayLight) }
        )
    }

    if (latitudeDialogState.value) {
        ShowLatitudeDialog(
            isArabic = isArabic,
            prayerLatitudeKey = prayerCalculationState.highLatitude,
            onDismissRequest = { dismissLatitudeDialog(latitudeDialogState) },
            onPrayerLatitudeChanged = { method -> onLatitudeSelected(viewModel, latitudeDialogState, null, method) }
        )
    }

    if (hijriDialogState.value) {
        ShowPrayerHijriCorrectionDialog(
            isArabic = isArabic,
            hijriCorrectionKey = prayerCalculationState.hijriCorrection,
            onDismissRequest = { dismissHijriDialog(hijriDialogState) },
            onPrayerHijriCorrectionChanged = { offset -> onHijriCorrectionSelected(viewModel, hijriDialogState, null, offset) }
        )
    }

    // The unit key computed above marks the current choice in the dialog.
    if (tempUnitDialogState.value) {
        ShowTemperatureFormatDialog(
            currentTemperatureUnit = weatherTempUnit.unitKey,
            onDismissRequest = { dismissTempUnitDialog(tempUnitDialogState) },
            onTemperatureUnitChanged = { unit -> onTempUnitSelected(viewModel, tempUnitDialogState, unit) }
        )
    }

    // The dialog has a single close callback, and it carries a tone. So every close goes through
    // onSyderioToneSelected, which saves the tone handed back.
    if (syderioToneDialogState.value) {
        DeviceToneDialog(
            onDismissRequest = { tone -> onSyderioToneSelected(viewModel, syderioToneDialogState, tone) }
        )
    }

    // The stored compass tone is mapped back to a QiblaSound to mark the current choice. Each
    // close saves the returned sound's server key.
    if (qiblaDialogState.value) {
        ShowQiblaSoundDialog(
            qiblaSoundEnum = QiblaSound.getQiblaSounds(compassTone),
            onDismissRequest = { sound -> onCompassToneSelected(viewModel, qiblaDialogState, sound) }
        )
    }

    // Here the list dialog is only opened and closed; nothing from it is saved by this screen.
    if (adhanListDialogState.value) {
        AdhanListDialogScreen(
            useLocalTitle = false,
            onDismissRequest = { dismissAdhanListDialog(adhanListDialogState) }
        )
    }

    // Gets the current night-prayer preference and its alert mode. Its close callback carries the
    // chosen alert and sound, which are written to the view model and to selviDorPreferenceState.
    if (adhanPreferenceDialogState.value) {
        ShowAdhanPreferenceDialog(
            null,
            selviDorPreferenceState.value,
            resolveNotificationAlert(selviDorPreferenceState),
            onDismissRequest = { alert, sound ->
                onNotificationSettingChosen(viewModel, adhanPreferenceDialogState, selviDorPreferenceState, alert, sound)
            }
        )
    }

    // Copied into a local so it can be checked and destructured in one step. The flag is saved
    // across recreation but the pair is only remembered, so after a configuration change the flag
    // can be true with a null pair. In that case the dialog stays hidden.
    val syderioDuration = syderioDurationState.value
    // A preference with no start or end time opens the picker at "00:00:00" for that end.
    if (syderioDurationDialogState.value && syderioDuration != null) {
        val (syderioType, preference) = syderioDuration
        ShowTimeDurationDialog(
            startTime = (preference.startTime ?: "00:00:00").getCalendarValue(),
            endTime = (preference.endTime ?: "00:00:00").getCalendarValue(),
            onDismissRequest = { dismissSyderioDurationDialog(syderioDurationDialogState) },
            onTimeSelected = { startHour, startMinute, endHour, endMinute ->
                dismissSyderioDurationDialog(syderioDurationDialogState)
                viewModel.updateSyderioDuration(syderioType, startHour, startMinute, endHour, endMinute)
            }
        )
    }

    // Composed on every pass, with visibility taken from the flag, so it can animate in and out.
    // Confirming closes the dialog before deleteAccount is called.
    AppAlertDialog(
        animated = true,
        iconRes = null,
        visible = deleteAccountDialogState.value,
        dialogTitle = stringResource(R.string.delete_account),
        dialogText = stringResource(R.string.confirm_delete_account),
        confirmText = stringResource(R.string.yes),
        dismissText = stringResource(R.string.cancel),
        onDismissRequest = { dismissDeleteAccountDialog(deleteAccountDialogState) },
        onConfirmation = {
            dismissDeleteAccountDialog(deleteAccountDialogState)
            viewModel.deleteAccount()
        },
        fontScale = FontScale.DEFAULT.fontScalePercentage,
        composer = currentComposer,
        changed = 0,
        defaults = 0,
    )

    // Shown while accountError is non-null. Dismissing and confirming both call
    // resetAccountErrorData, and the dialog stays up as long as accountError stays non-null.
    AppAlertDialog(
        animated = true,
        iconRes = null,
        visible = accountError != null,
        dialogTitle = stringResource(R.string.error),
        dialogText = stringResource(R.string.something_went_wrong),
        confirmText = stringResource(R.string.ok),
        dismissText = null,
        onDismissRequest = { clearAccountError(viewModel) },
        onConfirmation = { onResetAccountError(viewModel) },
        fontScale = FontScale.DEFAULT.fontScalePercentage,
        composer = currentComposer,
        changed = 0,
        defaults = 0,
    )

    TrackScreenViewEvent("Settings Screen")
}

/** Hands the shared prayer-times text to the system share sheet. */
private fun sharePrayerTimes(context: Context, text: String) {
    // A plain-text ACTION_SEND that carries the shared text.
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    // createChooser shows the system picker on every share instead of a remembered default app.
    // FLAG_ACTIVITY_NEW_TASK allows the start when context is not an Activity.
    context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * The settings list without its view model: every value and callback comes in as a parameter
 * (the order of the compiled restart lambda SettingsScreenAction). That lambda holds no loading
 * flag, so [isAccountLoading] defaults to false.
 */
@Composable
internal fun SettingsScreen(
    isNormalPosture: Boolean,
    isArabic: Boolean,
    lazyListState: LazyListState,
    userInfo: UserInfo?,
    onAuthRedirection: () -> Unit,
    onLogout: () -> Unit,
    location: LocationModel?,
    currentLanguage: Language,
    onLanguageClick: () -> Unit,
    onLocationClick: () -> Unit,
    prayerCalculationState: PrayerCalculationModel,
    onAutomaticDetectionToggle: (Boolean) -> Unit,
    onPrayerMethodClicked: () -> Unit,
    onPrayerCorrectionClicked: () -> Unit,
    onPrayerMadhabClicked: () -> Unit,
    onPrayerLatitudeClicked: () -> Unit,
    onPrayerDaySavingClicked: () -> Unit,
    onPrayerHijriClicked: () -> Unit,
    onRemindMeBeforeIqamaClicked: () -> Unit,
    onRemindMeBeforeAdhanClicked: () -> Unit,
    reminderForSelviDor: Boolean,
    reminderNightSwitchChange: (Boolean) -> Unit,
    onReminderNightSectionClicked: (Boolean) -> Unit,
    morningSyderioPreferenceState: SyderioPreference,
    eveningSyderioPreferenceState: SyderioPreference,
    onNumberUpdated: (AthkarOperation, Int, SyderioType, SyderioPreference) -> Unit,
    onDurationUpdated: (SyderioType, SyderioPreference) -> Unit,
    selviDorTone: String,
    selviDorAlert: String,
    compassTone: String,
    onSelviDorClicked: () -> Unit,
    onSyderioToneClicked: () -> Unit,
    onAdhanClicked: () -> Unit,
    onCompassSound: () -> Unit,
    weatherTempUnit: WeatherTempUnit,
    onTempUnitChangeDialogClicked: () -> Unit,
    onTodayPrayerTimeShare: () -> Unit,
    onVersion: () -> String,
    onDeleteAccountButtonClicked: () -> Unit,
    isAccountLoading: Boolean = false,
) {
    // SettingsContent takes its arguments positionally, in an order that differs from this
    // function's own: isArabic comes after onLogout, compassTone after onSelviDorClicked, and
    // isAccountLoading before weatherTempUnit. A new parameter must therefore be placed in each
    // list separately. The call returns a function of the Scaffold's content padding.
    Scaffold { paddingValues ->
        SettingsContent(
            isNormalPosture, lazyListState, userInfo, onAuthRedirection, onLogout, isArabic, location,
            currentLanguage, onLanguageClick, onLocationClick, prayerCalculationState,
            onAutomaticDetectionToggle, onPrayerMethodClicked, onPrayerCorrectionClicked,
            onPrayerMadhabClicked, onPrayerLatitudeClicked, onPrayerDaySavingClicked, onPrayerHijriClicked,
            onRemindMeBeforeIqamaClicked, onRemindMeBeforeAdhanClicked, reminderForSelviDor,
            reminderNightSwitchChange, onReminderNightSectionClicked, morningSyderioPreferenceState,
            eveningSyderioPreferenceState, onNumberUpdated, onDurationUpdated, selviDorTone, selviDorAlert,
            onSelviDorClicked, compassTone, onSyderioToneClicked, onAdhanClicked, onCompassSound,
            isAccountLoading, weatherTempUnit, onTempUnitChangeDialogClicked, onTodayPrayerTimeShare,
            onVersion, onDeleteAccountButtonClicked
        )(paddingValues)
    }
}

/**
 * Restart entry of [SettingsScreen] used by the compiled recomposition lambda
 * (SettingsScreenAction): composes it again with the captured arguments.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun settingsScreenContent(
    isNormalPosture: Boolean, isArabic: Boolean, lazyListState: LazyListState, userInfo: UserInfo?,
    onAuthRedirection: () -> Unit, onLogout: () -> Unit, location: LocationModel?, currentLanguage: Language,
    onLanguageClick: () -> Unit, onLocationClick: () -> Unit, prayerCalculationState: PrayerCalculationModel,
    onAutomaticDetectionToggle: (Boolean) -> Unit, onPrayerMethodClicked: () -> Unit,
    onPrayerCorrectionClicked: () -> Unit, onPrayerMadhabClicked: () -> Unit, onPrayerLatitudeClicked: () -> Unit,
    onPrayerDaySavingClicked: () -> Unit, onPrayerHijriClicked: () -> Unit, onRemindMeBeforeIqamaClicked: () -> Unit,
    onRemindMeBeforeAdhanClicked: () -> Unit, reminderForSelviDor: Boolean, reminderNightSwitchChange: (Boolean) -> Unit,
    onReminderNightSectionClicked: (Boolean) -> Unit, morningSyderioPreferenceState: SyderioPreference,
    eveningSyderioPreferenceState: SyderioPreference,
    onNumberUpdated: (AthkarOperation, Int, SyderioType, SyderioPreference) -> Unit,
    onDurationUpdated: (SyderioType, SyderioPreference) -> Unit, selviDorTone: String, selviDorAlert: String,
    compassTone: String, onSelviDorClicked: () -> Unit, onSyderioToneClicked: () -> Unit, onAdhanClicked: () -> Unit,
    onCompassSound: () -> Unit, weatherTempUnit: WeatherTempUnit, onTempUnitChangeDialogClicked: () -> Unit,
    onTodayPrayerTimeShare: () -> Unit, onVersion: () -> String, onDeleteAccountButtonClicked: () -> Unit,
    changed: Int, changed1: Int, changed2: Int, changed3: Int, composer: Composer, force: Int,
): Any {
    // Forwards every argument in SettingsScreen's positional order and leaves isAccountLoading at
    // its default. A pass through this entry therefore draws the account rows as not loading.
    val content: @Composable () -> Unit = {
        SettingsScreen(
            isNormalPosture, isArabic, lazyListState, userInfo, onAuthRedirection, onLogout, location,
            currentLanguage, onLanguageClick, onLocationClick, prayerCalculationState, onAutomaticDetectionToggle,
            onPrayerMethodClicked, onPrayerCorrectionClicked, onPrayerMadhabClicked, onPrayerLatitudeClicked,
            onPrayerDaySavingClicked, onPrayerHijriClicked, onRemindMeBeforeIqamaClicked,
            onRemindMeBeforeAdhanClicked, reminderForSelviDor, reminderNightSwitchChange,
            onReminderNightSectionClicked, morningSyderioPreferenceState, eveningSyderioPreferenceState,
            onNumberUpdated, onDurationUpdated, selviDorTone, selviDorAlert, compassTone, onSelviDorClicked,
            onSyderioToneClicked, onAdhanClicked, onCompassSound, weatherTempUnit, onTempUnitChangeDialogClicked,
            onTodayPrayerTimeShare, onVersion, onDeleteAccountButtonClicked,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
    return Unit
}

// ---- dialog states (initial values of rememberSaveable; all start closed) ----

fun createTempUnitDialogState(): MutableState<Boolean> = mutableStateOf(false)

/** State of the delete-account confirmation. */
fun createSyderioDialogState(): MutableState<Boolean> = mutableStateOf(false)

/**
 * Every factory returns a new closed flag. rememberSaveable calls it only when it has no restored
 * value.
 */
fun createMadhabDialogState(): MutableState<Boolean> = mutableStateOf(false)

fun createLanguageDialogState(): MutableState<Boolean> = mutableStateOf(false)

fun createPrayerMethodDialogState(): MutableState<Boolean> = mutableStateOf(false)

fun createLatitudeDialogState(): MutableState<Boolean> = mutableStateOf(false)

fun createDayLightDialogState(): MutableState<Boolean> = mutableStateOf(false)

fun createHijriDialogState(): MutableState<Boolean> = mutableStateOf(false)

/**
 * This dialog is opened through onSyderioDurationConfirmed, which also stores which adhkar type
 * and preference are being edited.
 */
fun createSyderioDurationDialogState(): MutableState<Boolean> = mutableStateOf(false)

fun createSyderioToneDialogState(): MutableState<Boolean> = mutableStateOf(false)

fun createAdhanPreferenceDialogState(): MutableState<Boolean> = mutableStateOf(false)

fun createQiblaDialogState(): MutableState<Boolean> = mutableStateOf(false)

fun createAdhanListDialogState(): MutableState<Boolean> = mutableStateOf(false)

// ---- open / dismiss ----

private fun setDialog(state: MutableState<Boolean>, visible: Boolean): Any {
    // Writing the flag is the whole open or close. Every reader of the state recomposes, and the
    // matching dialog appears or leaves.
    state.value = visible
    return Unit
}

/**
 * Each open/dismiss pair only flips the flag handed in. Which dialog it controls depends solely on
 * the state the caller passes.
 */
fun openLanguageDialog(state: MutableState<Boolean>): Any = setDialog(state, true)
fun dismissLanguageDialog(state: MutableState<Boolean>): Any = setDialog(state, false)
fun openPrayerMethodDialog(state: MutableState<Boolean>): Any = setDialog(state, true)
fun dismissPrayerMethodDialog(state: MutableState<Boolean>): Any = setDialog(state, false)
fun openMadhabDialog(state: MutableState<Boolean>): Any = setDialog(state, true)
fun dismissMadhabDialog(state: MutableState<Boolean>): Any = setDialog(state, false)
fun openLatitudeDialog(state: MutableState<Boolean>): Any = setDialog(state, true)
fun dismissLatitudeDialog(state: MutableState<Boolean>): Any = setDialog(state, false)
fun openPrayerDayLightDialog(state: MutableState<Boolean>): Any = setDialog(state, true)
fun dismissDayLightDialog(state: MutableState<Boolean>): Any = setDialog(state, false)
fun openHijriDialog(state: MutableState<Boolean>): Any = setDialog(state, true)
fun dismissHijriDialog(state: MutableState<Boolean>): Any = setDialog(state, false)
fun openTempUnitDialog(state: MutableState<Boolean>): Any = setDialog(state, true)
fun dismissTempUnitDialog(state: MutableState<Boolean>): Any = setDialog(state, false)
/**
 * The tone, compass-sound and night-prayer preference dialogs have no dismiss helper here, because
 * their result helpers clear the flag themselves.
 */
fun openSyderioToneDialog(state: MutableState<Boolean>): Any = setDialog(state, true)
fun openCompassToneDialog(state: MutableState<Boolean>): Any = setDialog(state, true)
fun openAdhanListDialog(state: MutableState<Boolean>): Any = setDialog(state, true)
fun dismissAdhanListDialog(state: MutableState<Boolean>): Any = setDialog(state, false)
fun openAdhanPreferenceDialog(state: MutableState<Boolean>): Any = setDialog(state, true)
/**
 * Clears only the flag. The selected type and preference stay in their state until the next open
 * overwrites them.
 */
fun dismissSyderioDurationDialog(state: MutableState<Boolean>): Any = setDialog(state, false)
fun openDeleteAccountDialog(state: MutableState<Boolean>): Any = setDialog(state, true)
fun dismissDeleteAccountDialog(state: MutableState<Boolean>): Any = setDialog(state, false)

// ---- view-model reads ----

fun isArabicLanguage(viewModel: SyderioSettingsViewModel): Boolean = viewModel.isArabic()

/**
 * Read once, when the night-prayer preference state is first remembered in the root.
 */
fun readSelviDorAlertType(viewModel: SyderioSettingsViewModel): String = viewModel.getSelviDorAlertType()

fun readSelviDorTone(viewModel: SyderioSettingsViewModel): String = viewModel.getSelviDorTone()

/**
 * Maps the stored language code to a Language value for the language row.
 */
fun resolveSelectedLanguage(viewModel: SyderioSettingsViewModel): Language =
    Language.getSelectedLanguage(viewModel.getLanguageCode())

/**
 * Fetched from the view model on each call of onVersion.
 */
fun readAppVersion(viewModel: SyderioSettingsViewModel): String = viewModel.getAppVersion()

/** The alert mode of the night-prayer preference held in [state]. */
fun resolveNotificationAlert(state: MutableState<AdhanPreference>): AlertPreference =
    NotificationAlertMapper.getNotificationAlert(state.value.alertType)

/**
 * Used as the error dialog's dismiss action. onResetAccountError does the same for its confirm
 * button.
 */
fun clearAccountError(viewModel: SyderioSettingsViewModel): Any {
    viewModel.resetAccountErrorData()
    return Unit
}

fun onResetAccountError(viewModel: SyderioSettingsViewModel): Any {
    viewModel.resetAccountErrorData()
    return Unit
}

// ---- actions ----

fun invokeBooleanCallback(callback: (Boolean) -> Unit, value: Boolean): Any {
    // Lets the night-reminder navigation callback be called from a helper that returns a value
    // like the others.
    callback(value)
    return Unit
}

/**
 * Forwards the automatic-detection switch's new position.
 */
fun onAutomaticCalculationToggled(viewModel: SyderioSettingsViewModel, value: Boolean): Any {
    viewModel.updateAutomaticPrayerCalculationSwitch(value)
    return Unit
}

/**
 * Forwards the night-reminder switch's new position. The row reads the result back through
 * reminderForSelviDor.
 */
fun onReminderForSelviDorChanged(viewModel: SyderioSettingsViewModel, value: Boolean): Any {
    viewModel.saveReminderForSelviDor(value)
    return Unit
}

/** A plus/minus tap on an adhkar repeat count: the count after the tap is saved for that type. */
private fun onSyderioCountChanged(
    viewModel: SyderioSettingsViewModel,
    operation: AthkarOperation,
    number: Int,
    syderioType: SyderioType,
    preference: SyderioPreference,
): Any {
    // The operation and the shown number go through getSyderioOperationNumber before saving,
    // together with the preference of the row that was tapped.
    viewModel.saveNotificationSetting(syderioType, getSyderioOperationNumber(operation, number), preference)
    return Unit
}

/** Opens the time-window dialog for [syderioType], starting from [preference]'s times. */
fun onSyderioDurationConfirmed(
    dialogState: MutableState<Boolean>,
    selectedState: MutableState<Pair<SyderioType, SyderioPreference>?>,
    syderioType: SyderioType,
    preference: SyderioPreference,
): Any {
    // Both writes happen before the next composition. That composition shows the time dialog only
    // when the flag is set and a pair is present.
    selectedState.value = syderioType to preference
    dialogState.value = true
    return Unit
}

fun onLanguageSelected(
    viewModel: SyderioSettingsViewModel,
    onLanguageNavigation: (String) -> Unit,
    dialogState: MutableState<Boolean>,
    language: AppLanguage,
): Any {
    // Closes the dialog, stores the code and applies it. Only then does it navigate with the code,
    // so the code is stored before navigation starts.
    dialogState.value = false
    viewModel.setLanguageCode(language.languageCode)
    viewModel.updateAppLanguage()
    onLanguageNavigation(language.languageCode)
    return Unit
}

fun onSyderioToneSelected(viewModel: SyderioSettingsViewModel, dialogState: MutableState<Boolean>, tone: String): Any {
    // Any tone handed back by the dialog is saved, whether or not it changed.
    dialogState.value = false
    viewModel.saveSyderioTone(tone)
    return Unit
}

fun onCompassToneSelected(viewModel: SyderioSettingsViewModel, dialogState: MutableState<Boolean>, sound: QiblaSound): Any {
    dialogState.value = false
    // The sound's server key is stored, not the enum. On the next open the dialog maps it back
    // through QiblaSound.getQiblaSounds.
    viewModel.saveCompassTone(sound.soundServerKey)
    return Unit
}

fun onTempUnitSelected(viewModel: SyderioSettingsViewModel, dialogState: MutableState<Boolean>, unit: WeatherTempUnit): Any {
    dialogState.value = false
    // Stores the unit's key. The root reads it back through getTempUnit on its next composition.
    viewModel.updateTempUnit(unit.unitKey)
    return Unit
}

/** Night-prayer alert mode and tone chosen in the preference sheet; stored and shown. */
fun onNotificationSettingChosen(
    viewModel: SyderioSettingsViewModel,
    dialogState: MutableState<Boolean>,
    selviDorPreferenceState: MutableState<AdhanPreference>,
    alertPreference: AlertPreference,
    adhanSound: AdhanSound,
): Any {
    // Preferences are written first. Then the in-memory preference is copied with the same tone
    // key and alert type, so the rows and the next dialog show the choice without reading
    // preferences again.
    dialogState.value = false
    viewModel.setSelviDorAlertType(alertPreference.alertType)
    viewModel.setSelviDorTone(adhanSound.soundServerKey)
    selviDorPreferenceState.value = selviDorPreferenceState.value.copy(
        tone = adhanSound.soundServerKey,
        alertType = alertPreference.alertType
    )
    return Unit
}

/*
 * Prayer-calculation pickers. The compiled lambdas (SettingsStateAction) capture a second state
 * besides the dialog's own; what it held is not visible from the callers, so it is taken and left
 * as it is.
 */

fun onDayLightSelected(
    viewModel: SyderioSettingsViewModel,
    dialogState: MutableState<Boolean>,
    otherState: MutableState<*>?,
    dateAdjustment: DateAdjustment,
): Any {
    dialogState.value = false
    // Only the enum's key reaches the view model. The dialog is closed before saving, in the same
    // order as the pickers below.
    viewModel.updatePrayerDayLight(dateAdjustment.key)
    return Unit
}

fun onHijriCorrectionSelected(
    viewModel: SyderioSettingsViewModel,
    dialogState: MutableState<Boolean>,
    otherState: MutableState<*>?,
    dayOffset: DayOffset,
): Any {
    dialogState.value = false
    // Saves the chosen day offset's key as the Hijri correction.
    viewModel.updateHijriCorrection(dayOffset.key)
    return Unit
}

fun onMadhabSelected(
    viewModel: SyderioSettingsViewModel,
    dialogState: MutableState<Boolean>,
    otherState: MutableState<*>?,
    madhab: Madhab,
): Any {
    dialogState.value = false
    viewModel.updatePrayerMadhab(madhab.key)
    return Unit
}

fun onPrayerMethodSelected(
    viewModel: SyderioSettingsViewModel,
    dialogState: MutableState<Boolean>,
    otherState: MutableState<*>?,
    method: PrayerCalculationMethod,
): Any {
    dialogState.value = false
    viewModel.updatePrayerMethod(method.key)
    return Unit
}

fun onLatitudeSelected(
    viewModel: SyderioSettingsViewModel,
    dialogState: MutableState<Boolean>,
    otherState: MutableState<*>?,
    highLatitudeMethod: HighLatitudeMethod,
): Any {
    dialogState.value = false
    viewModel.updatePrayerLatitude(highLatitudeMethod.key)
    return Unit
}
