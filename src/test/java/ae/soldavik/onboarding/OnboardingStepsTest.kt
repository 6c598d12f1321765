package ae.soldavik.onboarding

import ae.soldavik.preference.AppPreferences
import ae.soldavik.prayerqibla.ui.MainActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.Dispatchers
import onboarding.OnboardingStep
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The wizard's location step on a host without Play services, and its step kept across restarts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingStepsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = AppRun.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)
    private val app = run.app

    @Before
    fun online() = run.online()

    @Test
    fun locationStepHandlesPlayServicesAnswerThenAsksForALocation() {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor(R.string.enable_location_services_button)
        ui.onNodeWithText(run.text(R.string.enable_location_services_button)).performClick()
        // No Play services app on the host: the settings check fails, the fetch ends in ErrorFetch and Next saves nothing.
        run.waitFor(R.string.next)
        repeat(10) { Thread.sleep(300); ui.waitForIdle() } // the answer comes from Play services' own threads
        ui.onNodeWithText(run.text(R.string.next)).performClick()
        run.waitFor(R.string.please_select_location)
    }

    @Test
    fun theStepIsKeptAcrossRestarts() {
        AppPreferences(app, Dispatchers.Unconfined).onBoardingStep = OnboardingStep.SYDERIO.stepNumber
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor(R.string.morning_syderio)
    }
}
