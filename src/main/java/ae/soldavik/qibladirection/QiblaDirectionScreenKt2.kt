/*
 * Runs a Qibla compass screen from its view model. It collects azimuth, location and calibration
 * flows, then derives the Qibla direction, the bearing to Makkah, the direction text and the turn
 * direction. These values go to DefaultQiblaDirectionScreen through a private wrapper. Two
 * remembered media players give feedback: the default notification sound plays when no turn is
 * needed, and the chosen compass tone ticks as the direction text changes. Sensors are
 * unregistered and both players are released when the composable leaves composition, and a loader
 * shows until a location exists.
 */
@file:JvmName("QiblaDirectionScreenKt2")

package ae.soldavik.qibladirection

import android.media.MediaPlayer
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import com.google.android.gms.maps.model.LatLng
import ae.soldavik.ui_model.user.device_preference.LocationModel
import loader.ShowHideAppLoader

/**
 * Passes every argument by position to DefaultQiblaDirectionScreen, so this parameter order must
 * match that function's.
 */
@Composable
private fun QiblaDirectionScreen(
    isArabic: Boolean,
    showCalibration: Boolean,
    directionToTurn: TurnDirection,
    qiblaDirection: Double,
    qiblaDirectionText: String,
    location: LocationModel,
    azimuth: Double,
    isLiveLocation: Boolean,
    bearingToMakkah: Float,
    currentLatLng: LatLng,
    makkahLatLng: LatLng,
    shouldPlaySound: Boolean,
    onTogglePlay: () -> Unit
) = DefaultQiblaDirectionScreen(
    isArabic, showCalibration, directionToTurn, qiblaDirection,
    qiblaDirectionText, location, azimuth, isLiveLocation,
    bearingToMakkah, currentLatLng, makkahLatLng,
    shouldPlaySound, onTogglePlay
)

@Composable
fun QiblaDirectionScreenRoot(viewModel: QiblaDirectionViewModel = hiltViewModel()) {

    val azimuth: Double by viewModel.azimuth.collectAsState()
    val primaryLocation: LocationModel? by viewModel.primaryLocation.collectAsState()
    val locationStatus: Boolean by viewModel.locationStatus.collectAsState()
    val liveLocation: LocationModel? by viewModel.liveLocation.collectAsState()
    val showCalibration: Boolean by viewModel.showCalibration.collectAsState()
    var isMediaPlayerReady by remember { mutableStateOf(false) }
    val context = LocalContext.current

    var mediaPlayer by remember { mutableStateOf<MediaPlayer?>(null) }
    var compassPlayer by remember { mutableStateOf<MediaPlayer?>(null) }
    var isInitialDirection by remember { mutableStateOf(true) }
    // Computed on first composition and recomputed only if isArabic() reads Compose snapshot
    // state.
    val isArabic by remember { derivedStateOf { viewModel.isArabic() } }

    // The live location is used while it is available, the saved one otherwise
    val displayLocation: LocationModel? by remember(locationStatus) {
        derivedStateOf { if (locationStatus) liveLocation else primaryLocation }
    }
    // Recomputed when displayLocation changes. The 0.0 fallbacks only feed values that are never
    // shown, because the screen renders only when displayLocation is non-null.
    val qiblaDirection: Double by remember(displayLocation) {
        derivedStateOf {
            viewModel.calculateQiblaDirection(
                displayLocation?.latitude ?: 0.0,
                displayLocation?.longitude ?: 0.0
            )
        }
    }
    val displayLatLng: LatLng by remember(displayLocation) {
        derivedStateOf {
            LatLng(displayLocation?.latitude ?: 0.0, displayLocation?.longitude ?: 0.0)
        }
    }
    val bearingToMakkah: Float by remember(displayLatLng) {
        derivedStateOf { viewModel.calculateBearing(displayLatLng, viewModel.makkahLatLng) }
    }
    // toLong truncates the azimuth, so 123.9 is passed as 123.
    val qiblaDirectionText: String by remember(azimuth) {
        derivedStateOf { viewModel.getQiblaDirectionStr(azimuth.toLong()) }
    }
    // Evaluated on every recomposition, so a new azimuth or qiblaDirection changes this value and
    // the isQiblaFound key.
    val directionToTurn: TurnDirection by rememberUpdatedState(
        viewModel.getDirectionToTurn(azimuth, qiblaDirection)
    )
    val lifecycleOwner = LocalLifecycleOwner.current
    var shouldPlaySound by rememberSaveable { mutableStateOf(true) }

    // True while the sound is on, the screen is resumed and no turn is needed
    val lifecycleState: Lifecycle.State by lifecycleOwner.lifecycle.currentStateAsState()
    // The value stays fixed until a key changes. For example, with sound on, the screen resumed
    // and NONE it is true, and pausing the screen makes it false.
    val isQiblaFound: Boolean by remember(directionToTurn, lifecycleState, shouldPlaySound) {
        mutableStateOf(
            shouldPlaySound &&
                lifecycleState == Lifecycle.State.RESUMED &&
                directionToTurn == TurnDirection.NONE
        )
    }
    // The resource is read during composition and used as the key, so a changed tone refreshes
    // this value.
    val compassToneRes: Int by remember(viewModel.compassTone.soundFileRes) {
        derivedStateOf { viewModel.compassTone.soundFileRes }
    }

    // Runs once per entry into composition. On exit both players are released and set to null.
    DisposableEffect(Unit) {
        viewModel.checkLocationSettings()
        onDispose {
            mediaPlayer?.release()
            mediaPlayer = null
            compassPlayer?.release()
            compassPlayer = null
        }
    }

    // Relaunches when the player changes. After a successful create, the second run only marks the
    // player ready. If create returns null, the key stays null and no further attempt is made.
    LaunchedEffect(mediaPlayer) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, Settings.System.DEFAULT_NOTIFICATION_URI)
        }
        isMediaPlayerReady = mediaPlayer != null
    }

    // Starts only when isQiblaFound changes to true. If the player became ready later, nothing
    // plays until the value flips again.
    LaunchedEffect(isQiblaFound) {
        if (isQiblaFound && isMediaPlayerReady) {
            mediaPlayer?.start()
        }
    }

    // The tone resource is read once, when this player is created. Silent has no sound file (-1),
    // so no player is made and nothing ticks.
    LaunchedEffect(compassPlayer) {
        if (compassPlayer == null && compassToneRes != -1) {
            compassPlayer = MediaPlayer.create(context, compassToneRes)
        }
    }

    // Sensor registration is paired with unregistration when the composable leaves composition.
    DisposableEffect(Unit) {
        viewModel.onCreate()
        viewModel.registerSensor()
        onDispose {
            viewModel.unregisterSensor()
        }
    }

    if (displayLocation != null) {
        QiblaDirectionScreen(
            isArabic,
            showCalibration,
            directionToTurn,
            qiblaDirection,
            qiblaDirectionText,
            displayLocation!!,
            azimuth,
            locationStatus,
            bearingToMakkah,
            displayLatLng,
            viewModel.makkahLatLng,
            shouldPlaySound,
            onTogglePlay = {
                shouldPlaySound = !shouldPlaySound
            }
        )
        // The first run only clears isInitialDirection, so no tick plays on entry. Each later
        // change ticks while sound is on and a turn is still needed. Because isInitialDirection is
        // remembered outside this branch, returning from the loader ticks at once.
        LaunchedEffect(qiblaDirectionText, isQiblaFound, shouldPlaySound) {
            if (isInitialDirection) {
                isInitialDirection = false
            } else if (shouldPlaySound && !isQiblaFound) {
                compassPlayer?.start()
            }
        }
    } else {
        // Shown while neither the live nor the saved location is available.
        ShowHideAppLoader(true)
    }
}
