package ae.soldavik.dashboard

import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.ui.MainActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A prayer's bell opens its adhan settings; the mode picked there reaches the server when the sheet closes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class DashboardAdhanTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    @Test
    fun aPrayersAdhanModeIsPickedAndSaved() {
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        shadowOf(run.app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C") // the page is whole: a click before the day's data settles is lost with its page
        // Under load a click can still land on a page that is being made again: tapped until the sheet shows.
        run.tapUntil(hasContentDescription("Fajr", substring = true) and hasClickAction()) {
            run.text(R.string.choose_audio_for_adhan_notification) in run.shown()
        }
        val toneRow = run.text(R.string.choose_audio_for_adhan_notification)
        run.tapUntil(hasText("Silent") and hasClickAction()) { toneRow !in run.shown() } // Silent has no sound to pick
        run.tapUntil(hasContentDescription("Close sheet")) { "Silent" !in run.shown() }

        run.until { run.stored().networkAdhanPreferences!!.first { it.titleEn == "Fajr" }.alertType == "Silent" }
        // Silent plays nothing: the server keeps no tone for it.
        assertEquals("None", run.stored().networkAdhanPreferences!!.first { it.titleEn == "Fajr" }.tone)
    }
}
