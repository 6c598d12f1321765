/*
 * Switches the app language to Arabic through Settings and follows the restart that results. The
 * intent MainActivity starts is taken from the shadow application and checked for its bottom_menu
 * start destination. The first scenario is then closed and the intent launched, after which
 * Settings must show its choices by their Arabic names.
 */
package ae.soldavik.settings

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.ui.MainActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.prayer.config.Madhab
import app.prayer.config.PrayerCalculationMethod
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Arabic picked; MainActivity starts again at the bottom menu and Settings names its choices in Arabic. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class LanguageTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    @Test
    fun arabicIsStoredAndTheAppStartsAgainInIt() {
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        // The first scenario is kept so it can be closed before the restarted one is launched.
        val first = ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        ui.onNode(hasContentDescription("Profile") and hasClickAction()).performClick()
        run.waitFor("Automatic settings")
        run.tapUntil(hasText("Language") and hasClickAction()) { "Select language" in run.shown() }
        // Each try advances the compose clock by 500 ms so the sheet can finish closing.
        run.tapUntil(hasText("العربية") and hasClickAction()) { ui.mainClock.advanceTimeBy(500); "Select language" !in run.shown() }
        // The restart is read from the shadow application's record of started activities and is
        // not launched by Robolectric.
        run.until { shadowOf(run.app).peekNextStartedActivity() != null }
        // MainActivity starts again, at the bottom menu; the old one goes (a new task clears it).
        val restart = shadowOf(run.app).nextStartedActivity
        assertEquals("bottom_menu", restart.getStringExtra("start_destination"))
        first.close()
        ActivityScenario.launch<MainActivity>(restart)
        run.waitFor("24°C")
        ui.onNode(hasContentDescription("Profile") and hasClickAction()).performClick()
        // Settings passes when the language name and the arabicName of ConventionUAE and SHAFI all
        // show.
        run.until { listOf("العربية", PrayerCalculationMethod.ConventionUAE.arabicName, Madhab.SHAFI.arabicName).all { it in run.shown() } }
    }
}
