/*
 * Each function is an extension on LazyListScope that appends items to the list it is called on,
 * so the order in which the caller invokes them sets the order of sections on screen. None of them
 * keeps state: each hands its state and callbacks unchanged to one card composable. Every section
 * except othersection ends with adaptiveSpacerItem, driven by the same posture flag its card
 * receives. othersection ends with the delete-account item instead.
 */
package ae.soldavik.settings.setting

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyListScope
import ae.soldavik.ui_model.user.device_preference.LocationModel
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import app.language.Language
import app.prayer.config.PrayerCalculationModel
import operation.AthkarOperation
import syderio.SyderioType
import user.UserInfo
import weather.WeatherTempUnit

/*
 * The sections of the settings list (SettingsContent), top to bottom. Each section is a header
 * item followed by the card rows of this package.
 */

/** Account: the "create account" header and login card for a guest, the profile card when signed in. */
internal fun LazyListScope.createAnAccountSection(
    isTablet: Boolean,
    userInfo: UserInfo?,
    onLogin: () -> Unit,
    onLogout: () -> Unit,
) {
    item {
        // The header stays in the list as an item whatever userInfo is, and only its content fades
        // out once a user is present. This keeps the item count of the section the same across
        // sign-in and sign-out.
        AnimatedVisibility(
            visible = userInfo == null,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            with(CreateAccountHeader) { invoke() }
        }
    }
    // Both the guest item and the profile item are added unconditionally, and neither call is
    // guarded here. Each receives userInfo, so what each one shows for a null or non-null user
    // rests with the item itself.
    item {
        GuestLoginItem(userInfo = userInfo, isNormalPosture = isTablet, onAuthRedirection = onLogin)
    }
    item {
        LoggedInProfileItem(userInfo = userInfo, isNormalPosture = isTablet, onLogout = onLogout)
    }
    // isTablet is passed where the other sections pass isNormalPosture, so the same flag sets both
    // the card layout and the spacer size.
    adaptiveSpacerItem(isTablet)
}

/**
 * Passes the location and language pair through to a single card. location may be null and is
 * forwarded as is.
 */
internal fun LazyListScope.languageAndSettingSection(
    isNormalPosture: Boolean,
    isArabic: Boolean,
    location: LocationModel?,
    currentLanguage: Language,
    onLanguageClick: () -> Unit,
    onLocationClick: () -> Unit,
) {
    item { LanguageLocationHeaderItem() }
    item {
        LanguageLocationItem(
            isNormalPosture = isNormalPosture,
            onLanguageClick = onLanguageClick,
            currentLanguage = currentLanguage,
            onLocationClick = onLocationClick,
            location = location,
            isArabic = isArabic
        )
    }
    adaptiveSpacerItem(isNormalPosture)
}

internal fun LazyListScope.prayerTimeCalculationSection(
    isNormalPosture: Boolean,
    isArabic: Boolean,
    prayerCalculationState: PrayerCalculationModel,
    onAutomaticDetectionToggle: (Boolean) -> Unit,
    onPrayerMethodClicked: () -> Unit,
    onPrayerCorrectionClicked: () -> Unit,
    onPrayerMadhabClicked: () -> Unit,
    onPrayerLatitudeClicked: () -> Unit,
    onPrayerDaySavingClicked: () -> Unit,
    onPrayerHijriClicked: () -> Unit,
) {
    item { PrayerTimeHeaderItem() }
    item {
        // The automatic-detection flag is read out of prayerCalculationState and passed alongside
        // the whole model, so the card receives that value twice. The value PrayerSettingsItem
        // returns is then invoked with this item's scope as its argument.
        PrayerSettingsItem(
            isNormalPosture = isNormalPosture,
            isAutomaticCorrection = prayerCalculationState.automaticDetection,
            onAutomaticDetectionToggle = onAutomaticDetectionToggle,
            onPrayerMethodClicked = onPrayerMethodClicked,
            isArabic = isArabic,
            prayerCalculationModel = prayerCalculationState,
            onPrayerCorrectionClicked = onPrayerCorrectionClicked,
            onPrayerMadhabClicked = onPrayerMadhabClicked,
            onPrayerLatitudeClicked = onPrayerLatitudeClicked,
            onPrayerDaySavingClicked = onPrayerDaySavingClicked,
            onPrayerHijriClicked = onPrayerHijriClicked
        )(this)
    }
    adaptiveSpacerItem(isNormalPosture)
}

/**
 * The morning and evening preference states both go into one card. onNumberUpdated and
 * onDurationUpdated receive a SyderioType together with a preference, so one callback can serve
 * either period.
 */
internal fun LazyListScope.reminderSection(
    isNormalPosture: Boolean,
    onRemindMeBeforeIqamaClicked: () -> Unit,
    onRemindMeBeforeAdhanClicked: () -> Unit,
    reminderForSelviDor: Boolean,
    reminderNightSwitchChange: (Boolean) -> Unit,
    onReminderNightSectionClicked: (Boolean) -> Unit,
    morningSyderioPreferenceState: SyderioPreference,
    eveningSyderioPreferenceState: SyderioPreference,
    onNumberUpdated: (AthkarOperation, Int, SyderioType, SyderioPreference) -> Unit,
    onDurationUpdated: (SyderioType, SyderioPreference) -> Unit,
) {
    item { RemindersHeaderItem() }
    item {
        ReminderSettingsItem(
            isNormalPosture = isNormalPosture,
            onRemindMeBeforeIqamaClicked = onRemindMeBeforeIqamaClicked,
            onRemindMeBeforeAdhanClicked = onRemindMeBeforeAdhanClicked,
            onReminderNightSectionClicked = onReminderNightSectionClicked,
            reminderForSelviDor = reminderForSelviDor,
            reminderNightSwitchChange = reminderNightSwitchChange,
            morningSyderioPreferenceState = morningSyderioPreferenceState,
            onNumberUpdated = onNumberUpdated,
            eveningSyderioPreferenceState = eveningSyderioPreferenceState,
            onDurationUpdated = onDurationUpdated
        )
    }
    adaptiveSpacerItem(isNormalPosture)
}

/**
 * Sounds card. selviDorAlert is taken with the tones but the card (SettingsItemContent) shows the
 * tones only.
 */
@Suppress("UNUSED_PARAMETER")
internal fun LazyListScope.soundSection(
    isTablet: Boolean,
    isArabic: Boolean,
    morningSyderioTone: String,
    selviDorTone: String,
    selviDorAlert: String,
    onSelviDorClicked: () -> Unit,
    onCompassChanged: String,
    onSyderioToneClicked: () -> Unit,
    onAdhanClicked: () -> Unit,
    onCompassSound: () -> Unit,
) {
    item { SoundsHeaderItem() }
    item {
        // SettingsItemContent is built and then invoked as the receiver, so its content is
        // composed inside this item's scope. compassTone takes onCompassChanged, which is a String
        // value, not a callback.
        with(
            SettingsItemContent(
                isNormalPosture = isTablet,
                onSyderioToneClicked = onSyderioToneClicked,
                syderioTone = morningSyderioTone,
                onSelviDorClicked = onSelviDorClicked,
                isArabic = isArabic,
                selviDorTone = selviDorTone,
                onAdhanClicked = onAdhanClicked,
                onCompassSound = onCompassSound,
                compassTone = onCompassChanged
            )
        ) { invoke() }
    }
    adaptiveSpacerItem(isTablet)
}

/** Others: temperature unit, share, version, then the delete-account button for a signed-in user. */
internal fun LazyListScope.othersection(
    isAccountLoading: Boolean,
    isNormalPosture: Boolean,
    userInfo: UserInfo?,
    weatherTempUnit: WeatherTempUnit,
    onTempUnitChangeDialogClicked: () -> Unit,
    onTodayPrayerTimeShare: () -> Unit,
    onVersion: () -> String,
    onDeleteAccountButtonClicked: () -> Unit,
) {
    // Unlike the sections above, no adaptiveSpacerItem follows here, so the list ends on the
    // deletion item.
    item { OthersHeaderItem() }
    item {
        // onVersion is passed as a function returning the version text, not as a precomputed
        // string.
        GeneralSettingsItem(
            isNormalPosture = isNormalPosture,
            onTempUnitChangeDialogClicked = onTempUnitChangeDialogClicked,
            weatherTempUnit = weatherTempUnit,
            onTodayPrayerTimeShare = onTodayPrayerTimeShare,
            onVersion = onVersion
        )(this)
    }
    // The deletion item is added whether or not a user is signed in. It receives userInfo and
    // isAccountLoading, so its appearance and loading state come from those two values.
    item {
        AccountDeletionItem(
            userInfo = userInfo,
            isNormalPosture = isNormalPosture,
            isAccountLoading = isAccountLoading,
            onDeleteAccountButtonClicked = onDeleteAccountButtonClicked
        )(this)
    }
}
