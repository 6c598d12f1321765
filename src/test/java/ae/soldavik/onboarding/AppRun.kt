package ae.soldavik.onboarding

import ae.soldavik.network.AppNetwork
import ae.soldavik.network.di.RetrofitApiModule
import ae.soldavik.network.user.device_preference.data_source.DevicePreferenceDataSourceImpl
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.location2.DevicePreferenceSyncRequest
import app.result.Success
import app.userapi.UserApiConfig
import java.security.Security
import java.time.Instant
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import network.preference.NetworkUserPreferenceModel
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StandInServer

/** The app on an online device with a stable id, against a fresh stand-in server: what a user sees, and what the server holds. */
class AppRun(private val ui: ComposeTestRule) {
    companion object {
        const val DEVICE = "0123456789abcdef"

        fun startServer() {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreStandIn())
            StandInServer.stop()
            System.setProperty("prayerqibla.server.url", StandInServer.start(0))
        }
    }

    val app = ApplicationProvider.getApplicationContext<Application>()

    fun online() {
        // The device's clock shows today: Robolectric's starts at 1970, which Android's own date classes read.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        // A device has a stable ANDROID_ID, which the app's device id is; Robolectric's is empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    fun text(id: Int): String = app.getString(id)

    fun shown(): List<String> =
        ui.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Waits in real time, running what the app posts to the main thread meanwhile (navigation, the dashboard's data). */
    fun until(seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "still showing ${shown()}" }
            Thread.sleep(200); shadowOf(Looper.getMainLooper()).idle(); ui.waitForIdle()
        }
    }

    /**
     * Taps until the tap shows: one that lands while a sheet still slides in is lost, as a user's would be. Taps are
     * 1.5 s apart, so that a slow answer to one (a switch's stored state) is not undone by the next.
     */
    fun tapUntil(target: SemanticsMatcher, done: () -> Boolean) {
        var tapped = 0L
        until {
            if (!done() && System.currentTimeMillis() - tapped >= 1_500 && ui.onAllNodes(target).fetchSemanticsNodes().isNotEmpty()) {
                ui.onAllNodes(target).onFirst().performSemanticsAction(SemanticsActions.OnClick)
                tapped = System.currentTimeMillis()
            }
            done()
        }
    }

    /** A settings row's sheet (its title then shows twice) and one of its options, which the sheet reports 300 ms on, in compose time. */
    fun choose(row: String, option: String) {
        ui.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(row))
        tapUntil(hasText(row) and hasClickAction()) { shown().count { it == row } == 2 }
        tapUntil(hasText(option) and hasClickAction()) { ui.mainClock.advanceTimeBy(500); shown().count { it == row } == 1 }
    }

    fun waitFor(shownText: String) = until { shown().contains(shownText) }
    fun waitFor(id: Int) = waitFor(text(id))

    /** What the stand-in server holds for this device, read back through the app's own data source. */
    fun stored(): NetworkUserPreferenceModel = runBlocking {
        val net = AppNetwork(app)
        val devices = net.injected(DevicePreferenceDataSourceImpl(UserApiConfig(RetrofitApiModule.provideUserRetroApi(net.main))))
        (devices.getDevicePreference(DevicePreferenceSyncRequest(deviceId = DEVICE)) as Success<NetworkUserPreferenceModel>).data
    }
}
