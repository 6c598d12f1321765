/*
 * Launches the dashboard with tutorialDone false, taps each of the five coach-mark cards by its
 * title until it goes, and waits for spotlightGuideStatus to become 1. A second launch, after both
 * clocks are run forward, must show no first card. The same session then taps each bottom-bar item
 * by content description and waits for text its screen shows.
 */
package ae.soldavik.menu

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.preference.AppPreferences
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.ui.MainActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On the first start after onboarding the coach-mark tutorial walks its five steps, each card tapped on to the
 * next, and is not shown again once done; each bottom-bar item opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class TutorialTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    @Test
    fun theTutorialWalksItsStepsOnceAndTheBarOpensEachScreen() {
        SavedPlaces.saved(run, AppNetwork(run.app), tutorialDone = false)
        run.online()
        val first = ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        val steps = listOf(R.string.spotlight_syderio_title, R.string.spotlight_timer_title, R.string.spotlight_prayer_title,
            R.string.spotlight_dashboard_title, R.string.create_your_free_account).map { run.text(it) }
        for (step in steps) {
            run.waitFor(step)
            run.tapUntil(hasText(step) and hasClickAction()) { step !in run.shown() }
        }
        // The first activity is closed only after the done flag is saved, so the second launch
        // reads it.
        run.until { AppPreferences(run.app, Dispatchers.Unconfined).spotlightGuideStatus == 1 }
        first.close()

        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        // Both the Compose test clock and wall time are advanced, so a card shown after a delay on
        // either would have had time to appear before the check.
        ui.mainClock.advanceTimeBy(2_000)
        Thread.sleep(1_500)
        ui.waitForIdle()
        assertFalse(run.shown().toString(), steps.first() in run.shown())

        for ((item, shows) in listOf("My locations" to "Locations", "Qibla direction" to "0° N", "Profile" to "Automatic settings", "Dashboard" to "24°C")) {
            ui.onNode(hasContentDescription(item) and hasClickAction()).performClick()
            run.waitFor(shows)
        }
    }
}
