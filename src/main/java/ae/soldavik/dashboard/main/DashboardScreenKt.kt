/*
 * Hosts the dashboard's Compose screen and one page of its pager. DashBoardScreenRoot collects the
 * view model's state flows and keeps the pager page in step with the view model's saved index. It
 * triggers data loads from lifecycle events, a time-tick broadcast receiver, location updates and
 * temperature-unit changes. Each page gets its inputs as State holders, so it reads current values
 * without being rebuilt. PagerItem keeps saveable dialog state for notification permission, adhan
 * preference, error reports and location actions, and passes the mutable holders down to
 * DashBoardContent.
 */
@file:JvmName("DashboardScreenKt")

package ae.soldavik.dashboard.main

import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.common.broadcast.TimeTickReceiver
import ae.soldavik.dashboard.main.components.DashBoardTopBar
import ae.soldavik.design_system.dialog.AppAlertDialog
import ae.soldavik.design_system.manager.FontScale
import ae.soldavik.dashboard.R
import androidx.compose.runtime.currentComposer
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.permission.CheckLocationSetting
import ae.soldavik.design_system.util.permission.LocationPermission
import ae.soldavik.design_system.util.permission.NotificationPermission
import ae.soldavik.design_system.util.permission.isLocationPermissionGranted
import ae.soldavik.dialog.location.location_action.LocationActionSheetDialogue
import ae.soldavik.dialog.prayer_preference.AlertPreference
import ae.soldavik.dialog.prayer_preference.NotificationAlertMapper
import ae.soldavik.dialog.prayer_preference.ShowAdhanPreferenceDialog
import ae.soldavik.dialog.report_error.ReportErrorDialogScreen
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import ae.soldavik.ui_model.user.device_preference.LocationModel
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import syderio.SyderioType
import syderio.MorningSyderioType
import kotlinx.coroutines.launch
import loader.ShowHideAppLoader
import logging.AppLog
import network.isNetworkAvailable
import app.prayer7.PrayerByDaysModel
import app.weather2.DaysWeatherList
import prayer.model.SpecialPrayerModel
import spotlight.SpotLightState
import java.util.AbstractMap
import androidx.compose.runtime.rememberUpdatedState
import app.prayer7.PrayerTime
import app.prayer.lookup.PrayerName
import prayertype.PrayerType
import app.time.getCurrentDateInTimeZone
import app.time.getCurrentTimeInTimeZone
import weather.WeatherTempUnit

/**
 * The default view model comes from hiltViewModel with the hosting activity as owner, so every
 * screen in that activity shares it; the cast throws if LocalContext is not a ComponentActivity.
 */
@Composable
fun DashBoardScreenRoot(
    viewModel: DashboardViewModel = hiltViewModel(LocalContext.current as ComponentActivity),
    isPreview: Boolean = false,
    onNewLocationFoundContainerClicked: () -> Unit,
) {
    val isNormalPosture = LocalIsNormalPosture.current
    val errorMessage by viewModel.errorMessage.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val allPrayerTypes by viewModel.allPrayerTypes.collectAsState()
    val dashBoardData by viewModel.dashBoardData.collectAsState()
    val timeZone by viewModel.timeZoneForPrimaryLocation.collectAsState()
    val syderioPreferences by viewModel.syderioPreference.collectAsState()
    val adhanPreferences by viewModel.adhanPreference.collectAsState()
    val primaryLocation by viewModel.primaryLocationState.collectAsState()
    val sensorAltitude by viewModel.sensorAltitude.collectAsState()
    // A plain property read, not collected state, so it only seeds the pager and the effect keys
    // below.
    val savedPageIndex = viewModel.savedPageIndex

    // The page-count lambda reads dashBoardData, so the page count follows the loaded data; null
    // data gives zero pages.
    val pagerState = rememberPagerState(
        initialPage = savedPageIndex,
        initialPageOffsetFraction = 0f,
    ) { dashBoardData?.size ?: 0 }

    // Re-runs whenever a recomposition sees a different savedPageIndex and moves the pager there.
    // The next effect writes the current page back, which keeps the pager and the view model in
    // step both ways.
    LaunchedEffect(viewModel.savedPageIndex) {
        pagerState.scrollToPage(viewModel.savedPageIndex)
    }
    // After a swipe this stores the new page, so a recreated screen starts on it; the scroll it
    // then triggers above targets the page already shown.
    LaunchedEffect(pagerState.currentPage) {
        viewModel.savedPageIndex = pagerState.currentPage
    }

    // Keyed on the getter's result, so a recomposition that sees a new language code rebuilds the
    // derived state.
    val languageCode by remember(viewModel.getLanguageCode()) { derivedStateOf { viewModel.getLanguageCode() } }
    // Has no key, so the device id is read once for the lifetime of this composition unless
    // deviceID is itself snapshot state.
    val deviceId by remember { derivedStateOf { viewModel.deviceID } }
    // The raw unit value is the key, and WeatherTempUnit.getUnit maps it to the unit object used
    // for display and for the refetch check below.
    val tempUnit by remember(viewModel.tempUnit) {
        derivedStateOf { WeatherTempUnit.getUnit(viewModel.tempUnit) }
    }
    val selviDorAlertType by remember(viewModel.getSelviDorAlertType()) {
        derivedStateOf { viewModel.getSelviDorAlertType() }
    }
    val selviDorTone by remember(viewModel.getSelviDorTone()) {
        derivedStateOf { viewModel.getSelviDorTone() }
    }
    // Tied to this composition and cancelled when the screen leaves it; it is also handed to every
    // pager page.
    val coroutineScope = rememberCoroutineScope()

    // Flipped on every time tick so that time-dependent values are recalculated
    var timeTick by rememberSaveable { mutableStateOf(false) }
    // A new state is created each time timeZone or timeTick changes, so the value is only
    // refreshed by those keys. For example, a tick flip every minute advances the shown time one
    // minute at a time.
    val currentTime by remember(timeZone, timeTick) {
        mutableLongStateOf(getCurrentTimeInTimeZone(timeZone, System.currentTimeMillis()))
    }
    // Recomputed on the same keys as currentTime; the zone offset is passed as a Double.
    val currentDate by remember(timeZone, timeTick) {
        derivedStateOf { getCurrentDateInTimeZone(timeZone.toDouble()) }
    }

    val context = LocalContext.current
    // The last syderio choice from the top bar is kept here so the error dialog's retry can resend
    // it.
    var selectedSyderioType by remember { mutableStateOf<SyderioType>(MorningSyderioType) }
    var selectedSyderioCount by rememberSaveable { mutableIntStateOf(0) }
    var selectedSyderioPreference by remember { mutableStateOf<SyderioPreference?>(null) }
    // Stays null until a new live location is saved; the holder is also handed to the pages.
    val lastLocationUpdateTimeState = rememberSaveable { mutableStateOf<Long?>(null) }
    var lastLocationUpdateTime by lastLocationUpdateTimeState
    // Saveable so a configuration change does not count as a first load and fetch again.
    val isDataRequestedState = rememberSaveable { mutableStateOf(false) }
    var isDataRequested by isDataRequestedState

    val lifecycleOwner = LocalLifecycleOwner.current
    // Set true only on ON_START or ON_RESUME and false on every other event, ON_PAUSE included.
    var isScreenVisible by rememberSaveable { mutableStateOf(true) }
    // Keyed on the owner so a new owner gets a fresh observer. addObserver replays the events up
    // to the current state, so an already resumed screen sees ON_RESUME at once.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            isScreenVisible = event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_RESUME
            // The barometer is read only while the dashboard is in the foreground.
            if (event == Lifecycle.Event.ON_RESUME) viewModel.registerSensor()
            if (event == Lifecycle.Event.ON_PAUSE) viewModel.unregisterSensor()
            // An automatic location refresh is tried on each resume, but only with location
            // permission and a network connection.
            if (event == Lifecycle.Event.ON_RESUME && isLocationPermissionGranted(context) &&
                isNetworkAvailable(context)
            ) {
                viewModel.fetchLocationAutoUpdate(true)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Created once per composition; the callbacks write timeTick through its state delegate, so
    // each later tick still flips the current value.
    val timeTickReceiver = remember {
        TimeTickReceiver().apply {
            onTimeTick = {
                AppLog.d("timeTickReceiver =onTick")
                timeTick = !timeTick
            }
            // A refresh request from the receiver reloads all dashboard data.
            onRefreshAPI = {
                AppLog.d("timeTickReceiver =onRefreshAPI")
                viewModel.getDashBoardData()
            }
        }
    }
    // Registered for as long as this composable is composed and unregistered on dispose, so the
    // receiver does not outlive the screen. The filter covers the per-minute tick and manual
    // changes to time, date and time zone.
    DisposableEffect(Unit) {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_DATE_CHANGED)
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        context.registerReceiver(timeTickReceiver, filter)
        onDispose {
            context.unregisterReceiver(timeTickReceiver)
        }
    }
    // snapshotFlow emits only when the visibility changes. Flipping timeTick on a return to
    // visible recomputes the time at once instead of waiting for the next minute tick.
    LaunchedEffect(Unit) {
        snapshotFlow { isScreenVisible }.collect { visible ->
            if (visible) {
                timeTick = !timeTick
            }
        }
    }

    val liveLocation by viewModel.liveLocation.collectAsState()
    val isUserCancelledLocationBanner by viewModel.isUserCancelledLocationBanner.collectAsState()
    val showNewLocationFoundState = rememberSaveable { mutableStateOf(false) }
    var showNewLocationFound by showNewLocationFoundState
    // The banner shows only when a live location exists, differs from the primary one, and the
    // user has not cancelled it. A null live location always hides it.
    LaunchedEffect(liveLocation, primaryLocation, isUserCancelledLocationBanner) {
        showNewLocationFound = liveLocation != null && liveLocation != primaryLocation &&
            !isUserCancelledLocationBanner
    }

    val fetchLocationAutoClicked by viewModel.fetchLocationAutoClicked.collectAsState()
    val fetchLocationForcedClicked by viewModel.fetchLocationForcedClicked.collectAsState()
    val offsetY by viewModel.offsetY.collectAsState()

    // While the auto-fetch flag is set, the location-setting check is composed. Its first callback
    // raises the forced flag when the network is up, which composes the permission flow below.
    if (fetchLocationAutoClicked) {
        CheckLocationSetting(
            context,
            false,
            {
                if (isNetworkAvailable(context)) {
                    viewModel.updateFetchForcedLocationClicked(true)
                }
            },
            {},
        )
    }

    // Every final outcome (denied, permanently denied, a result, or failure) clears both flags and
    // removes this block from composition. The granted and enabled callbacks only log, so the
    // request keeps running.
    if (fetchLocationForcedClicked) {
        LocationPermission(
            {
                AppLog.d("Live Location LocationPermission onPermissionDenied")
                viewModel.resetFetchLocationAutoClicked()
                viewModel.updateFetchForcedLocationClicked(false)
            },
            {
                viewModel.resetFetchLocationAutoClicked()
                viewModel.updateFetchForcedLocationClicked(false)
                AppLog.d("Live Location LocationPermission onPermissionPermanentlyDenied")
            },
            {
                AppLog.d("Live Location LocationPermission onPermissionGranted")
            },
            { newLocation ->
                AppLog.d("Live Location LocationPermission onLocationResult =$newLocation")
                viewModel.resetFetchLocationAutoClicked()
                viewModel.updateFetchForcedLocationClicked(false)
                // After the new coordinates are stored, the banner-cancel flag is cleared so a
                // later location difference can show the banner again.
                viewModel.updateCoordinates(newLocation.latitude, newLocation.longitude, "")
                viewModel.updateUserCancelledLocationBanner(false)
            },
            {
                viewModel.resetFetchLocationAutoClicked()
                viewModel.updateFetchForcedLocationClicked(false)
                AppLog.d("Live Location LocationPermission onLocationFailed")
            },
            {
                AppLog.d("Live Location LocationPermission onLocationEnabled")
            },
        )
    }

    // A separate scope, so loads started by the effect below are not cancelled when the effect
    // re-runs on a new key.
    val dataScope = rememberCoroutineScope()
    // Read during composition; the effect below re-runs when this state, lastLocationUpdateTime
    // or the presence of a primary location differs from the last run.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentState
    // A unit changed in Settings fetches the weather again, in that unit.
    val loadedTempUnit = rememberSaveable { mutableStateOf(tempUnit.unitKey) }
    // loadedTempUnit starts equal to the current unit, so the first composition does not fetch;
    // only a later unit change refetches weather. Because it is saveable, rotation does not
    // refetch either.
    LaunchedEffect(tempUnit) {
        if (loadedTempUnit.value != tempUnit.unitKey) {
            loadedTempUnit.value = tempUnit.unitKey
            viewModel.getWeatherData()
        }
    }
    // Loads data only when resumed, with a primary location and a network connection; if a check
    // fails, nothing is fetched until a key changes.
    LaunchedEffect(lastLocationUpdateTime, lifecycleState, primaryLocation != null) {
        if (lifecycleState.isAtLeast(Lifecycle.State.RESUMED) && primaryLocation != null &&
            isNetworkAvailable(context)
        ) {
            // The first load happens once. After that, loads happen only once a location-update
            // stamp exists. For example, repeated resumes with a null stamp skip; after a new
            // location is stamped, every re-run fetches again.
            if (!isDataRequested || lastLocationUpdateTime != null) {
                isDataRequested = true
                dataScope.launch { viewModel.getDashBoardData() }
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Draws the loader over the content while isLoading is true.
        ShowHideAppLoader(isLoading)

        // Visible while errorMessage is non-null. Dismiss and confirm both clear it, and confirm
        // also retries the call that viewModel.currentAPICall names.
        AppAlertDialog(
            animated = true,
            iconRes = R.drawable.alerticon,
            visible = errorMessage != null,
            dialogTitle = stringResource(2131886120),
            dialogText = errorMessage ?: "-",
            confirmText = stringResource(R.string.ok),
            dismissText = "",
            onDismissRequest = {
                viewModel.resetErrorMessage()
            },
            onConfirmation = {
                viewModel.resetErrorMessage()
                AppLog.e("Retying======currentAPICall =" + viewModel.currentAPICall)
                when (viewModel.currentAPICall) {
                    DashboardTab.WeatherByDays -> viewModel.getWeatherData()
                    DashboardTab.PrayerByDays -> viewModel.getPrayerData()
                    // Replays the last syderio choice recorded by the top bar; if none was
                    // recorded, the retry sends nothing.
                    DashboardTab.UpdateSydeRio -> {
                        viewModel.resetErrorMessage()
                        // Copied into a local val because a delegated var cannot be smart-cast to
                        // non-null.
                        val syderioPreference = selectedSyderioPreference
                        if (syderioPreference != null) {
                            viewModel.saveNotificationSetting(
                                selectedSyderioType,
                                selectedSyderioCount,
                                syderioPreference
                            )
                        }
                    }

                    else -> {}
                }
            },
            fontScale = FontScale.DEFAULT.fontScalePercentage,
            composer = currentComposer,
            changed = 0,
            defaults = 0,
        )

        // Until both the data and a primary location exist, only the loader and the error dialog
        // are composed.
        if (dashBoardData != null && primaryLocation != null) {
            Column(modifier = Modifier.fillMaxSize()) {
                DashBoardTopBar(
                    isNormalPosture,
                    languageCode,
                    sensorAltitude,
                    deviceId,
                    syderioPreferences,
                    { syderioType, count, syderioPreference ->
                        selectedSyderioType = syderioType
                        // The choice is recorded before saving, so a failed save can be replayed
                        // from the error dialog.
                        selectedSyderioCount = count
                        selectedSyderioPreference = syderioPreference
                        viewModel.saveNotificationSetting(syderioType, count, syderioPreference)
                    },
                    {
                        // Forwards the spotlight click status to the view model.
                        viewModel.updateSpotLightClickStatus(it)
                    },
                )
                // Each page gets State holders from rememberUpdatedState, so it reads the latest
                // values through them. The MutableState holders for data-requested, update time
                // and banner let a page write back into this screen's state.
                HorizontalPager(state = pagerState, modifier = Modifier) { page ->
                    DashboardPrayerPagerItem(
                        index = page,
                        viewModel = viewModel,
                        pagerState = pagerState,
                        showFirstPaneOnly = isPreview,
                        isNormalPosture = isNormalPosture,
                        coroutineScope = coroutineScope,
                        shouldPostToLocal = isDataRequestedState,
                        mixPanelTriggerTimestamp = lastLocationUpdateTimeState,
                        dashBoardData = rememberUpdatedState(dashBoardData),
                        currentDateAsPerLocationZone = rememberUpdatedState(currentDate),
                        currentTimeInMsAsPerZone = rememberUpdatedState(currentTime),
                        primaryLocationState = rememberUpdatedState(primaryLocation),
                        showLocationChangeBanner = showNewLocationFoundState,
                        selviDorAlert = rememberUpdatedState(selviDorAlertType),
                        selviDorTone = rememberUpdatedState(selviDorTone),
                        weatherTempUnit = rememberUpdatedState(tempUnit),
                        allPrayerTypes = rememberUpdatedState(allPrayerTypes),
                        adhanPreferenceList = rememberUpdatedState(adhanPreferences ?: emptyList()),
                        languageCode = rememberUpdatedState(languageCode),
                    )
                }
            }
        }

        // This runs in an effect keyed on the banner state and live location. Stamping
        // lastLocationUpdateTime re-runs the data-loading effect keyed on it, which fetches data
        // for the saved location.
        LaunchedEffect(showNewLocationFound, liveLocation) {
            if (showNewLocationFound && liveLocation != null) {
                // Setting the stamp before saving makes the load effect fetch for the newly
                // preferred location; the null check just above is what the !! relies on.
                lastLocationUpdateTime = System.currentTimeMillis()
                viewModel.savedPreferredLocation(liveLocation!!)
            }
        }

        // Runs once on first composition as a fallback load, without the lifecycle and network
        // checks used above.
        LaunchedEffect(Unit) {
            if (dashBoardData == null) {
                coroutineScope.launch { viewModel.getDashBoardData() }
            }
        }

        // The coach-mark tutorial starts once the dashboard shows its prayer times.
        val dashBoardDataState = rememberUpdatedState(dashBoardData)
        LaunchedEffect(dashBoardData) {
            // Restarts on every new dashBoardData, cancelling the previous run; the State holder
            // lets the loader read later values as well.
            DashboardDataLoader(coroutineScope, viewModel, dashBoardDataState)
        }
    }
}

/**
 * Renders one dashboard page. Values such as the countdown text, progress and next prayer are
 * computed by the caller; this composable owns the page's dialogs. All dialog flags are saveable,
 * so open dialogs survive rotation.
 */
@Composable
internal fun PagerItem(
    showFirstPaneOnly: Boolean,
    isNormalPosture: Boolean,
    isNewLocationFound: Boolean,
    selviDorAlert: String,
    selviDorTone: String,
    weatherTempUnit: WeatherTempUnit,
    location: LocationModel,
    allPrayerTypes: AbstractMap<String, PrayerType>,
    adhanPreferenceList: List<AdhanPreference>,
    index: Int,
    prayerDateDifference: Int,
    isFirstIndex: Boolean,
    isLastIndex: Boolean,
    currentTimeInMs: Long,
    languageCode: String,
    remainingNextPrayerTimeString: String,
    progress: Float,
    nextPrayerTime: Pair<String, String>?,
    prayerByDaysModel: PrayerByDaysModel,
    brideNiaList: List<SpecialPrayerModel>,
    weatherByDays: DaysWeatherList,
    convertPrayerTimeIn12HourFormat: (String) -> String,
    onNextItemClicked: () -> Unit,
    onPreviousItemClicked: () -> Unit,
    onAdhanPreferenceChanged: (AdhanPreference, AdhanSound, AlertPreference) -> Unit,
    onCoachMarkDoneAction: (SpotLightState) -> Unit,
    onFetchLocation: () -> Unit,
    onLocationActionConfirmed: () -> Unit,
) {
    // The adhan dialog opens only after notification permission is granted, and the error-report
    // dialog opens from the adhan dialog's settings action.
    var showAdhanDialog by rememberSaveable { mutableStateOf(false) }
    var showReportErrorDialog by rememberSaveable { mutableStateOf(false) }
    // Non-zero while the notification permission has to be requested
    val notificationPermissionCheckClicked = rememberSaveable { mutableLongStateOf(0L) }
    var notificationPermissionTime by notificationPermissionCheckClicked
    val clickedPrayerTime = rememberSaveable { mutableStateOf<PrayerTime?>(null) }
    var selectedPrayerTime by clickedPrayerTime
    val clickedAdhanPreference = rememberSaveable { mutableStateOf<AdhanPreference?>(null) }
    var selectedAdhanPreference by clickedAdhanPreference
    val clickedPrayerNotificationAlertType = rememberSaveable { mutableStateOf<String?>(null) }
    var selectedAlertType by clickedPrayerNotificationAlertType

    // While non-zero, the permission request stays composed. Only a grant resets it to zero and
    // opens the adhan dialog; a denial leaves it set and keeps the request composed.
    if (notificationPermissionTime > 0L) {
        NotificationPermission(
            notificationPermissionTime,
            true,
            {
                AppLog.d("NotificationPermission rememberPermissionState -returned onPermissionDenied")
            },
            {
                AppLog.d("NotificationPermission rememberPermissionState -returned onPermissionGranted  $notificationPermissionTime")
                notificationPermissionTime = 0L
                showAdhanDialog = true
            },
            {
                AppLog.d("NotificationPermission rememberPermissionState -returned onPermissionPermanentlyDenied ")
            },
        )
    }

    if (showAdhanDialog) {
        // Both values are set by DashBoardContent's onPrayerPreferenceSaved before
        // notificationPermissionTime, and showAdhanDialog only becomes true after permission is
        // granted, so neither is null here.
        val prayerTime = selectedPrayerTime!!
        val adhanPreference = selectedAdhanPreference!!
        // The stored alert type may be null and is mapped to the alert preselected in the dialog.
        val notificationAlert = NotificationAlertMapper.getNotificationAlert(selectedAlertType)
        ShowAdhanPreferenceDialog(
            prayerTime,
            adhanPreference,
            notificationAlert,
            onDismissRequest = { prayerNotificationPreferenceEnum, notificationSoundEnum ->
                showAdhanDialog = false
                if (prayerNotificationPreferenceEnum.alertType == selectedAdhanPreference!!.alertType) {
                    // Reached when the alert type is unchanged: the callback fires only if the
                    // tone differs. For example, the same alert and the same tone only log, while
                    // the same alert with a new tone calls the callback.
                    if (notificationSoundEnum.soundServerKey == selectedAdhanPreference!!.tone) {
                        AppLog.d("No change in sound Tone, No need to call API")
                    } else {
                        onAdhanPreferenceChanged(
                            selectedAdhanPreference!!,
                            notificationSoundEnum,
                            prayerNotificationPreferenceEnum
                        )
                    }
                } else {
                    // A changed alert type always calls the callback, whatever tone was chosen.
                    onAdhanPreferenceChanged(
                        selectedAdhanPreference!!,
                        notificationSoundEnum,
                        prayerNotificationPreferenceEnum
                    )
                }
            },
            onSettingsClick = {
                showReportErrorDialog = true
            },
        )
    }

    // Always composed and shown by its flag; the prayer passed in may still be null if none was
    // selected.
    ReportErrorDialogScreen(
        showReportErrorDialog,
        primaryLocationState = location,
        prayer = selectedPrayerTime,
        prayerByDays = prayerByDaysModel,
        onDismissRequest = {
            showReportErrorDialog = false
        },
    )

    // The holder goes to DashBoardContent, which can raise it to ask for the location action.
    val isLocateMeDialogShowing = rememberSaveable { mutableStateOf(false) }
    var showLocationAction by isLocateMeDialogShowing
    if (showLocationAction) {
        // When a new location is already known, the sheet is skipped: the flag is cleared and the
        // confirm callback runs directly during composition.
        if (isNewLocationFound) {
            showLocationAction = false
            onLocationActionConfirmed()
        } else {
            LocationActionSheetDialogue(
                true,
                onDismiss = {
                    showLocationAction = false
                },
                onSelectLocateMe = {
                    onLocationActionConfirmed()
                    onFetchLocation()
                    showLocationAction = false
                },
            )
        }
    }

    // Prayer times with sunrise inserted after the first entry
    val prayerList = remember(prayerByDaysModel.prayerTimes?.hashCode()) {
        // The key is only the hash of prayerTimes, so equal times reuse the list, and sunrise is
        // read again only when that hash changes. The list is copied, so the model's own list is
        // never changed. For example, five times plus a sunrise gives six entries with sunrise
        // second; an empty list stays empty even when sunrise is set.
        derivedStateOf {
            val list = ArrayList<PrayerTime>(prayerByDaysModel.prayerTimes ?: emptyList())
            if (list.isNotEmpty()) {
                val sunrise = prayerByDaysModel.sunrise
                if (sunrise != null) {
                    val sunriseName = PrayerName.SUNRISE
                    list.add(1, PrayerTime(sunrise, sunriseName.arabicName, sunriseName.englishName))
                }
            }
            list
        }
    }

    // The content swaps with an animation when the posture changes. The holders passed in are the
    // same ones that open the permission, adhan and location flows above.
    AnimatedContent(targetState = isNormalPosture) { targetState ->
        DashBoardContent(
            isNormalPosture,
            selviDorAlert,
            selviDorTone,
            weatherTempUnit,
            location,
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
            clickedAdhanPreference,
            clickedPrayerTime,
            clickedPrayerNotificationAlertType,
            notificationPermissionCheckClicked,
            isLocateMeDialogShowing,
            showFirstPaneOnly,
            prayerList,
        ).invoke(this, targetState, currentComposer, 0)
    }
}
