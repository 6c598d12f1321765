/*
 * Starts the dashboard with Dubai primary and location permissions granted, taps the place name to
 * open the sheet and taps Locate me until the sheet is gone. It then checks that the header still
 * reads Dubai and that the server's single primary location is still Dubai.
 */
package ae.soldavik.dashboard

import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.ui.MainActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Tapping the place opens the locate-me sheet; "Locate me" asks for a fix, which this host ends at Play services'
 * location settings check (no Play services app), so the dashboard and the server keep Dubai.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class DashboardLocationTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    @Test
    fun locateMeEndsAtThePlayServicesCheck() {
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        // Both permissions are granted up front, so tapping Locate me goes straight on to asking
        // for a fix.
        shadowOf(run.app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        ui.onNode(hasText("Dubai,United Arab Emirates") and hasClickAction()).performClick()

        run.waitFor(R.string.locate_me)
        assertFalse(run.text(R.string.locate_on_map) in run.shown()) // the dashboard's sheet only locates
        // Tapping repeats until the Locate me text is gone, so a tap lost on a page being rebuilt
        // is tried again.
        run.tapUntil(hasText(run.text(R.string.locate_me)) and hasClickAction()) { run.text(R.string.locate_me) !in run.shown() }
        run.waitFor("24°C")
        // first picks the first shown text ending in the country, which here is the place header.
        assertEquals("Dubai,United Arab Emirates", run.shown().first { it.contains(",United Arab Emirates") })
        assertEquals("Dubai", run.stored().networkLocationPreferences!!.single { it.isPrimary == true }.city)
    }
}
