/*
 * Drives the whole app under Robolectric against a local test server that is started once for the
 * class, working through AppRun's helpers around the Compose rule. Before MainActivity launches,
 * the test installs a camera-update factory, sets the PlaceGeocoder shadow's answer and seeds the
 * saved places. It then opens the map picker twice through openMap: the first time it confirms
 * with no pick, and the second time it picks a searched place. After each confirm it checks both
 * the screen and onServer, which reads back the stored cities.
 */
package ae.soldavik.mylocation

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.onboarding.PlaceGeocoder
import ae.soldavik.prayerqibla.ui.MainActivity
import android.location.Address
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.Proxy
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
 * Done before any pick adds nothing; a place searched on the map, picked and confirmed is geocoded, saved on
 * the server and listed. The camera updates come from Play services, which no machine here has: as the device's would,
 * the test's factory wraps the target that the maps stand-in moves its camera to.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = [PlaceGeocoder::class])
class LocateOnMapTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    /**
     * Null cities are dropped and the names sorted, so the check ignores the order in which places
     * are stored; a null preference list throws instead.
     */
    private fun onServer() = run.stored().networkLocationPreferences!!.mapNotNull { it.city }.sorted()

    private fun openMap() {
        ui.onNode(hasContentDescription("Plus Icon")).performClick()
        // Taps the Locate on map entry until the Done label appears, which marks the map screen as
        // open.
        run.tapUntil(hasText(run.text(R.string.locate_on_map)) and hasClickAction()) { run.text(R.string.done) in run.shown() }
    }

    @Test
    fun aPlacePickedOnTheMapIsSavedAndListed() {
        // The proxy answers every delegate method by wrapping its first argument as a LatLng, so
        // only calls whose first argument is a LatLng work; any other call fails the cast.
        CameraUpdateFactory.zza(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, _, args ->
            ObjectWrapper.wrap(args[0] as LatLng)
        } as ICameraUpdateFactoryDelegate)
        // Every geocoder lookup in this test returns this address, and its locality and country
        // name make up the suggestion text searched for below.
        PlaceGeocoder.place = Address(Locale.ENGLISH).apply { locality = "Makkah"; countryName = "Saudi Arabia"; countryCode = "SA" }
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        ui.onNode(hasContentDescription(run.text(R.string.my_locations)) and hasClickAction()).performClick()
        run.waitFor("Cairo")

        openMap()
        ui.onNode(hasText(run.text(R.string.done)) and hasClickAction()).performClick()
        run.waitFor("Cairo")
        // Confirming before any pick leaves only the two seeded places.
        assertEquals(listOf("Cairo", "Dubai"), onServer())

        openMap()
        ui.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Mak")
        run.waitFor("Makkah, Saudi Arabia")
        ui.onNode(hasText("Makkah, Saudi Arabia") and hasClickAction()).performClick()
        // The suggestion leaving the screen shows that the pick was taken before Done is pressed.
        run.until { "Makkah, Saudi Arabia" !in run.shown() }
        ui.onNode(hasText(run.text(R.string.done)) and hasClickAction()).performClick()
        // Waits on both the list and the server, since the save and the sync back finish after the
        // click returns.
        run.until { "Makkah" in run.shown() && onServer() == listOf("Cairo", "Dubai", "Makkah") }
    }
}
