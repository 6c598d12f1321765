/*
 * Robolectric tests for the country and place pickers, the map picker and the two location
 * services. Before each test, caller installs a ResultCallback on the static
 * ApiClient.locationCallback that records results in found and error messages in errors, and
 * noCaller clears it after each test so nothing carries over. The pickers are reached through
 * Commons.showLocationPopup from a TutorialActivity host, and each screen's result is handed back
 * with receiveResult; the chosen place is then read from SessionContext. The services are built
 * and started directly, and their outcome is read from found, errors and AppSettings.
 */
package ae.soldavik.prayerqibla.older

import ae.soldavik.prayerqibla.PrayerApplication
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.activity.CountryListActivity
import ae.soldavik.prayerqibla.activity.CountryPlaceListActivity
import ae.soldavik.prayerqibla.activity.MapsActivity
import ae.soldavik.prayerqibla.model.Locations
import ae.soldavik.prayerqibla.services.LocationService
import ae.soldavik.prayerqibla.services.LocationUpdateService
import ae.soldavik.prayerqibla.session.SessionContext
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.SupportMapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.AppSettings
import u.ResultCallback
import utils.ApiClient
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import ae.soldavik.prayerqibla.utility.Commons
import ae.soldavik.prayerqibla.activity.TutorialActivity

/**
 * The older program's place pickers (country then place from the bundled table, the map) and
 * its location services, each started by the intent its older caller (Commons) builds; what they find goes to
 * ApiClient.locationCallback, which their caller (Commons) sets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PrayerApplication::class)
class OlderPlacesTest {
    private val app = ApplicationProvider.getApplicationContext<PrayerApplication>()
    /**
     * Holds values from both onResult and onSuccess, in the order they arrive.
     */
    private val found = mutableListOf<Any?>()
    private val errors = mutableListOf<String>()

    @Before
    fun caller() {
        // The callback is static, so it is set before each test and cleared after it.
        ApiClient.locationCallback = object : ResultCallback {
            override fun onResult(result: Any?) { found += result }
            override fun onSuccess(result: Any?) { found += result }
            override fun onError(reason: String) { errors += reason }
        }
    }

    @After
    fun noCaller() { ApiClient.locationCallback = null }

    /**
     * Idles the main looper completely each round instead of by a fixed step, and gives up after
     * 10 s, when the final assertTrue fails without a message.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(done())
    }

    /**
     * Lays the list out at 1080 by up to 5000 px so the rows bind, then keys each row by its
     * itemTextView text.
     */
    private fun rows(list: RecyclerView): Map<String, View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.itemTextView)!!.text.toString() }
    }

    /**
     * associateBy keeps insertion order, so the texts come out in row order.
     */
    private fun texts(list: RecyclerView) = rows(list).keys.toList()

    /** Commons' location choice "select manually", as the settings and the home open it; the pick is the user's place. */
    @Test
    fun countryThenPlaceFromTheBundledTable() {
        val host = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        // The popup shows a list dialog; its item 1, the manual choice, opens the country list for
        // result from the host.
        Commons.getInstance(host).showLocationPopup(host, 1, 2, 3, true)
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        val countries = Robolectric.buildActivity(CountryListActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        val countryList = countries.findViewById<RecyclerView>(R.id.locationRecyclerView)!!.apply { itemAnimator = null }
        waitFor { countryList.adapter!!.itemCount > 0 }
        // Eleven countries, in this order; every one must be laid out, which the 5000 px height
        // allows.
        assertEquals(listOf("Bahrain", "Egypt", "Jordan", "Kuwait", "Oman", "Pakistan", "Qatar", "Saudi Arabia", "Turkey",
            "United Arab Emirates", "United Kingdom"), texts(countryList))

        rows(countryList).getValue("United Arab Emirates").performClick()
        val toPlaces = shadowOf(countries).nextStartedActivityForResult
        // Back from the place list: nothing is picked and the country list stays.
        shadowOf(countries).receiveResult(toPlaces.intent, Activity.RESULT_CANCELED, null)
        assertFalse(countries.isFinishing)
        assertNull(SessionContext.getInstance().userLocation)

        // The places screen is built from the same intent after the cancelled round.
        val places = Robolectric.buildActivity(CountryPlaceListActivity::class.java, toPlaces.intent).setup().get()
        val placeList = places.findViewById<RecyclerView>(R.id.locationRecyclerView)!!.apply { itemAnimator = null }
        // Eight places before any search text is typed.
        assertEquals(8, texts(placeList).size)
        // The upper-case "DUB" still matches "Dubai", so the filter ignores case.
        places.findViewById<EditText>(R.id.settings_search_box)!!.setText("DUB")
        assertEquals(listOf("Dubai, United Arab Emirates"), texts(placeList))
        rows(placeList).values.single().performClick()
        assertTrue(places.isFinishing)
        // The places screen finishes on the click, and its result is handed to the countries
        // screen, which stores the pick and finishes too.
        shadowOf(countries).receiveResult(toPlaces.intent, shadowOf(places).resultCode, shadowOf(places).resultIntent)

        assertTrue(countries.isFinishing)
        val dubai = SessionContext.getInstance().userLocation
        // Coordinates are compared within 1e-9, since they are doubles.
        assertEquals(25.2048, dubai.latitude, 1e-9)
        assertEquals(55.2708, dubai.longitude, 1e-9)
        assertEquals("Dubai, United Arab Emirates", SessionContext.getInstance().userLocationName)
    }

    /** The map is the served Maps SDK, whose map needs Play services: the screen runs until it asks for the map. */
    @Test
    fun mapPickRunsUntilTheMapNeedsPlayServices() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val controller = Robolectric.buildActivity(MapsActivity::class.java, Intent(app, MapsActivity::class.java)).setup()
        val maps = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.settings_locate_on_map), maps.title.toString())
        // The map fragment is present even though no map becomes ready.
        assertTrue(maps.supportFragmentManager.findFragmentById(R.id.map_location_settings) is SupportMapFragment)
        // No map is ever ready: its type buttons stay unwired and there is no marker to tap.
        assertFalse(maps.findViewById<View>(R.id.map_mapNormal)!!.hasOnClickListeners())

        maps.findViewById<View>(R.id.navigate_back)!!.performClick()
        assertTrue(maps.isFinishing)
        // Runs the rest of the lifecycle before the callback's lists are checked.
        controller.pause().stop().destroy()
        // Leaving without a pick reports exactly one error, "Operation Aborted!", and no result.
        assertEquals(listOf("Operation Aborted!"), errors)
        assertTrue(found.isEmpty())
    }

    @Test
    fun locationServicesTakeTheDevicesPosition() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        // Location off: the one-shot service says so.
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // Built without an intent; startCommand passes flags 0 and start id 1.
        Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1)
        // Exactly one error: the disabled-location string resource.
        assertEquals(listOf(app.getString(R.string.locaiton_disabled_alert)), errors)

        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val dubai = Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.2048; longitude = 55.2708; time = System.currentTimeMillis() }
        // With GPS on and a last known fix set, the service can answer from that fix.
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, dubai)
        Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1)
        // single() also proves the service reported exactly one result.
        assertEquals(55.2708, (found.single() as Location).longitude, 1e-9)

        // The fused updates: the client's connection fails without Play services and is taken; an update stores the place.
        val updates = Robolectric.buildService(LocationUpdateService::class.java).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // The update is delivered straight to the service's listener method.
        updates.get().onLocationChanged(dubai)
        val place = AppSettings.getInstance().location
        assertEquals(25.2048, place.latitude, 1e-9)
        // The stored place takes the update's coordinates and the zone text "4".
        assertEquals("4", place.timezone)
        updates.destroy()
    }
}
