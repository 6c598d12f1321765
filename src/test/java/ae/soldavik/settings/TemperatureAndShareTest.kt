/*
 * Reads two of today's times off the dashboard. From Settings it then shares today's prayer timing
 * and checks the intent the app starts: a chooser whose wrapped text intent holds the place and
 * those times. Afterwards it picks Fahrenheit and goes back to the dashboard, which must show the
 * weather in °F.
 */
package ae.soldavik.settings

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.ui.MainActivity
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Fahrenheit picked in Settings, the dashboard fetches the weather again in it (24 °C is 75 °F).
 * Today's prayer times go out as a text share, through the system's chooser.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class TemperatureAndShareTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    @Test
    fun fahrenheitReachesTheDashboardAndTodaysTimesAreShared() {
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        // Each entry is a prayer name and the text shown after it, joined by one space, for
        // example "Asr" followed by its time. They are taken from the dashboard before Settings
        // replaces it.
        val today = run.shown().let { shown -> listOf("Asr", "Isha").map { "$it ${shown[shown.indexOf(it) + 1]}" } }
        ui.onNode(hasContentDescription("Profile") and hasClickAction()).performClick()
        run.waitFor("Automatic settings")

        val share = "Share today prayer timing"
        ui.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(share))
        // Robolectric records started activities instead of showing them, so the tap is repeated
        // until one is recorded.
        run.tapUntil(hasText(share) and hasClickAction()) { shadowOf(run.app).peekNextStartedActivity() != null }
        // nextStartedActivity takes the recorded intent off the queue, while peek only looks at
        // it.
        val chooser = shadowOf(run.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual share intent in EXTRA_INTENT, and that intent's plain text
        // is what is checked.
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is also the failure message, so a mismatch shows the whole share.
        assertTrue(text, text.contains("Dubai,United Arab Emirates") && today.all { text.contains(it) })

        run.choose("Temperature format", "Fahrenheit (°F)")
        ui.onNode(hasContentDescription("Dashboard") and hasClickAction()).performClick()
        // 24 °C times 9/5 plus 32 is 75.2, shown as 75°F. The dashboard must show it without the
        // test returning to Settings.
        run.waitFor("75°F")
    }
}
