/*
 * Opens Settings from the dashboard's Profile button, then works the Night prayer tone sheet and
 * the adhan list through the Compose tree. Each step taps until the next screen's text appears, so
 * the steps run in order: the tone sheet is closed before the scroll to the adhan row. The Silent
 * choice is checked both on screen and in the stored preferences.
 */
package ae.soldavik.settings

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.preference.AppPreferences
import ae.soldavik.prayerqibla.ui.MainActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The night-prayer tone sheet set to Silent (which has no sound to choose) is stored for the night alarms and
 * shown in Settings; the adhan list holds every prayer's mode and opens a prayer's own sheet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class SoundSettingsTest {
    /**
     * Runs once before any test of the class, so the server that SavedPlaces starts is up before
     * the activity is launched.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    /**
     * Gives the text shown right after a label in run.shown(), which is the value of a row. If the
     * label is not shown, indexOf gives -1 and the first shown text comes back instead.
     */
    private fun shownAfter(label: String) = run.shown().let { it[it.indexOf(label) + 1] }

    @Test
    fun nightToneAndAdhanList() {
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        ui.onNode(hasContentDescription("Profile") and hasClickAction()).performClick()
        run.waitFor("Automatic settings")

        val toneRow = run.text(R.string.choose_audio_for_adhan_notification)
        ui.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Night prayer tone"))
        // Taken before the change, so the wait after closing the sheet ends only once the row
        // shows some other tone, whatever the old one was.
        val shownTone = shownAfter("Night prayer tone")
        // The sheet counts as open once its own heading text is shown.
        run.tapUntil(hasText("Night prayer tone") and hasClickAction()) { toneRow in run.shown() }
        // Silent has no sound to choose, so choosing it takes the heading away; the tap is
        // repeated until it has gone.
        run.tapUntil(hasText("Silent") and hasClickAction()) { toneRow !in run.shown() }
        // The close tap is repeated until either Silent or Disable has left the screen, which is
        // taken as the sheet being closed.
        run.tapUntil(hasContentDescription("Close sheet")) { "Silent" !in run.shown() || "Disable" !in run.shown() }
        run.until { shownAfter("Night prayer tone") != shownTone }
        // Read back from the stored preferences, with an unconfined dispatcher so that the read
        // starts on the test's thread.
        assertEquals("Silent", AppPreferences(run.app, Dispatchers.Unconfined).getSelviDorAlertType(""))

        ui.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Select different adhan", substring = true))
        // The adhan list counts as open once Maghrib, one of its rows, is shown.
        run.tapUntil(hasText("Select different adhan", substring = true) and hasClickAction()) { "Maghrib" in run.shown() }
        // Pairs are compared rather than the bare modes, so a failure names the prayer whose mode
        // differs. All six rows, Sunrise included, must read Adhan.
        assertEquals(listOf("Sunrise", "Fajr", "Dhuhr", "Asr", "Maghrib", "Isha").map { it to "Adhan" },
            listOf("Sunrise", "Fajr", "Dhuhr", "Asr", "Maghrib", "Isha").map { it to shownAfter(it) })
        // Asr's row must bring up the tone sheet heading; Back then closes that sheet.
        run.tapUntil(hasText("Asr") and hasClickAction()) { toneRow in run.shown() }
        Espresso.pressBack()
    }
}
