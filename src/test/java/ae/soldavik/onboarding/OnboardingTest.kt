package ae.soldavik.onboarding

import ae.soldavik.prayerqibla.ui.MainActivity
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.security.Security
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.Dispatchers
import onboarding.OnboardingStep
import org.junit.Assert.assertEquals
import org.junit.Before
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

/** The onboarding wizard as a user goes through it, from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {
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

    @Before
    fun onlineDevice() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    private fun text(id: Int) = app.getString(id)
    private fun shown(): List<String> =
        ui.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    private fun waitFor(id: Int) = ui.waitUntil(20_000) { shown().contains(text(id)) }

    @Test
    fun locationStepHandlesPlayServicesAnswerThenAsksForALocation() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        ActivityScenario.launch(MainActivity::class.java)
        waitFor(R.string.enable_location_services_button)
        ui.onNodeWithText(text(R.string.enable_location_services_button)).performClick()
        // No Play services app on the host: the settings check fails, the fetch ends in ErrorFetch and Next saves nothing.
        waitFor(R.string.next)
        repeat(10) { Thread.sleep(300); ui.waitForIdle() } // the answer comes from Play services' own threads
        ui.onNodeWithText(text(R.string.next)).performClick()
        waitFor(R.string.please_select_location)
    }

    @Test
    fun stepKeptAcrossRestartsThenAdhanAndAdhkarStepsLeadHome() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val preferences = AppPreferences(app, Dispatchers.Unconfined)
        preferences.onBoardingStep = OnboardingStep.ADHAN.stepNumber
        ActivityScenario.launch(MainActivity::class.java)
        waitFor(R.string.select_prayers)
        ui.onAllNodes(isToggleable()).onFirst().performClick()
        ui.onNodeWithText("Fajr").performClick()
        ui.onAllNodesWithText(text(R.string.next)).onLast().performClick()
        waitFor(R.string.morning_syderio)
        assertEquals(OnboardingStep.SYDERIO.stepNumber, preferences.onBoardingStep)
        ui.onAllNodesWithText(text(R.string.next)).onLast().performClick()
        ui.waitUntil(20_000) { preferences.onBoardingStep == OnboardingStep.COMPLETED.stepNumber && !shown().contains(text(R.string.morning_syderio)) }
    }
}
