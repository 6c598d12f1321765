package ae.soldavik.mylocation

import ae.soldavik.prayerqibla.ui.MainActivity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.security.Security
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.Dispatchers
import onboarding.OnboardingStep
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StandInServer
import ae.soldavik.preference.AppPreferences

/** The offline list of places (the prayer.db asset), searched and picked from the My locations tab's add sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineLocationSearchTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreStandIn())
            StandInServer.stop()
            System.setProperty("prayerqibla.server.url", StandInServer.start(0))
        }
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun shown(): List<String> =
        ui.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun waitForDescription(description: String) = ui.waitUntil(20_000) {
        ui.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf(description)))
            .fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun searchNarrowsTheCountryListAndAPickedPlaceIsSavedListedAndShownOnTheDashboard() {
        // A device has a stable ANDROID_ID, which the app's device id is; Robolectric's is empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        AppPreferences(app, Dispatchers.Unconfined).onBoardingStep = OnboardingStep.COMPLETED.stepNumber
        AppPreferences(app, Dispatchers.Unconfined).spotlightGuideStatus = 1 // the coach-mark tutorial done
        ActivityScenario.launch(MainActivity::class.java)
        waitForDescription("My locations")
        ui.onNodeWithContentDescription("My locations").performClick()
        waitForDescription("Plus Icon") // hidden while the list loads
        ui.onNodeWithContentDescription("Plus Icon").performClick()
        ui.onNodeWithText(app.getString(R.string.select_location_manually)).performClick()
        // Without a query the list holds one row per country of the bundled places.
        ui.waitUntil(10_000) { shown().containsAll(listOf("Egypt", "Oman")) }
        ui.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Abu")
        ui.waitUntil(10_000) { shown().contains("Abu Dhabi, United Arab Emirates") }
        assertFalse(shown().contains("Egypt"))
        // The pick is saved on the server, synced back and listed with its next prayer.
        ui.onNodeWithText("Abu Dhabi, United Arab Emirates").performClick()
        ui.waitUntil(20_000) { shown().contains("Abu Dhabi") }
        // The first place saved without location access is the primary one: the dashboard shows its prayer times.
        ui.onNodeWithContentDescription("Dashboard").performClick()
        ui.waitUntil(20_000) { shown().contains("Abu Dhabi,United Arab Emirates") }
    }
}
