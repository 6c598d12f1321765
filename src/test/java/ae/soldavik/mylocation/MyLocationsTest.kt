/*
 * Launches the app with Cairo and Dubai seeded as saved places on a local test server, then works
 * in the My locations tab. It reads each place's local time from the shown texts, makes Cairo
 * primary through its confirmation dialog and deletes Dubai with a swipe. After each change it
 * waits until both onServer and the screen agree.
 */
package ae.soldavik.mylocation

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.ui.MainActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The saved places with their local times; Cairo is made primary (it leads the list and the dashboard), Dubai
 * is then deleted with a swipe, and the server follows each change.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class MyLocationsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    /**
     * Maps each city to its primary flag; a city listed twice would keep only its last entry.
     */
    private fun onServer() = run.stored().networkLocationPreferences!!.associate { it.city to it.isPrimary }

    @Test
    fun aPlaceIsMadePrimaryAndAnotherDeleted() {
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        ui.onNode(hasContentDescription(run.text(R.string.my_locations)) and hasClickAction()).performClick()
        run.waitFor("Cairo")
        val clock = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)
        val shown = run.shown()
        // Takes the text two places after the city's name as its time, so "03:15 PM" there yields
        // 15:15.
        val localTime = { city: String -> LocalTime.parse(shown[shown.indexOf(city) + 2], clock) }
        // LocalTime wraps around midnight, so Dubai at 01:00 AM and Cairo at 11:00 PM still match.
        assertEquals(localTime("Dubai").minusHours(2), localTime("Cairo")) // Cairo keeps UTC+2, Dubai UTC+4

        val askPrimary = run.text(R.string.change_primary_location)
        // Taps Cairo's row until the confirmation question is shown.
        run.tapUntil(hasText("Cairo", substring = true) and hasClickAction()) { askPrimary in run.shown() }
        run.tapUntil(hasText(run.text(R.string.yes)) and hasClickAction()) { askPrimary !in run.shown() }
        // Cairo being the first shown text means the new primary place now heads the list.
        run.until { onServer() == mapOf("Cairo" to true, "Dubai" to false) && run.shown().first() == "Cairo" }

        ui.onNode(hasText("Dubai", substring = true) and hasClickAction()).performTouchInput { swipeLeft() }
        run.until { onServer() == mapOf("Cairo" to true) && "Dubai" !in run.shown() }
        ui.onNode(hasContentDescription(run.text(R.string.dashboard)) and hasClickAction()).performClick()
        // The dashboard writes the primary place as city and country joined by a comma with no
        // space.
        run.waitFor("Cairo,Egypt")
    }
}
