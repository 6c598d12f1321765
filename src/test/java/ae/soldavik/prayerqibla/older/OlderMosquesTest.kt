/*
 * Robolectric tests for the nearby-mosques screen and a special prayer's mosque list and steps,
 * against the server SavedPlaces starts once per class. CityGeocoder replaces
 * Geocoder.getFromLocation, and the Maps SDK's factories and map delegate are given as dynamic
 * proxies built by sdk, so the map records marker titles instead of drawing. stay stores the
 * device id, push token and place in AppSettings before any screen is built, and until polls the
 * main looper while server answers arrive. The first test submits a mosque choice and then sees it
 * marked in the special prayer's list, so the two screens depend on state the server keeps between
 * them.
 */
package ae.soldavik.prayerqibla.older

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.prayerqibla.PrayerApplication
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.feature.presentation.NearbyActivity
import ae.soldavik.prayerqibla.feature.presentation.ui.NearByFragment
import ae.soldavik.prayerqibla.features.specialprayers.presentation.nearmosques.NearByMosquesActivity
import ae.soldavik.prayerqibla.features.specialprayers.presentation.prayersteps.PrayerStepsActivity
import ae.soldavik.prayerqibla.model.Locations
import ae.soldavik.prayerqibla.model.PrayerTime
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.LocalDate
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import settings.AppSettings

/** The host has no geocoder: every point is an address in Dubai. */
@Implements(Geocoder::class)
class CityGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.ENGLISH).also {
            it.latitude = latitude; it.longitude = longitude; it.subLocality = "Downtown"; it.locality = "Dubai"; it.countryName = "United Arab Emirates"
        })
}

/** The nearby mosques and a device's preferred one; a special prayer's mosques and its steps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PrayerApplication::class, shadows = [CityGeocoder::class])
class OlderMosquesTest {
    companion object {
        @JvmStatic @BeforeClass
        fun server() = SavedPlaces.startServer()
    }

    private val app = ApplicationProvider.getApplicationContext<PrayerApplication>()

    /**
     * Sets the secure ANDROID_ID, the push token and the stored place before a screen reads them;
     * the same place name fills three of Locations' fields.
     */
    private fun stay(place: String, lat: Double, lon: Double) {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        AppSettings.getInstance().fcmToken = "push-token"
        AppSettings.getInstance().location = Locations(1, place, place, lat, lon, "AE", "United Arab Emirates", place, 5, "4")
    }

    /**
     * Polls every 100 ms, sleeping in real time and advancing the looper by 100 ms, and throws
     * "timed out" from check after 20 s of wall time.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * Reads the id's text from each row the RecyclerView has laid out, in order; requireViewById
     * throws if a row lacks it.
     */
    private fun rows(list: RecyclerView, id: Int) = (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(id).text.toString() }

    /**
     * Builds a java.lang.reflect.Proxy of interface T that hands each call's method name and
     * arguments to answer and returns its value. reified makes T's class available at runtime, and
     * crossinline is needed because answer runs inside the proxy's handler.
     */
    private inline fun <reified T> sdk(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /** The special prayer's mosques, as the home opens them from an Eid notice. */
    private fun specialPrayerMosques(): Activity {
        // A PrayerTime dated today travels as the prayer_details extra, with its English title as
        // the title extra.
        val eid = PrayerTime().apply { prayerDate = LocalDate.now().toString(); title = "صلاة عيد الفطر"; titleEng = "Eid al-Fitr prayer" }
        val intent = Intent(app, NearByMosquesActivity::class.java).putExtra("title", eid.titleEng).putExtra("prayer_details", eid)
        return Robolectric.buildActivity(NearByMosquesActivity::class.java, intent).setup().get()
    }

    @Test
    fun nearbyMosquesAndTheParticipationTheServerKeeps() {
        stay("Dubai", 25.2048, 55.2708)
        // The host has no Play services: the test plays the Maps SDK's part, with a map that keeps its markers' titles.
        BitmapDescriptorFactory.zza(sdk<zzi> { _, _ -> ObjectWrapper.wrap(Any()) })
        CameraUpdateFactory.zza(sdk<ICameraUpdateFactoryDelegate> { _, args -> ObjectWrapper.wrap(args!![0]!!) })
        val markers = mutableListOf<String>()
        val map = GoogleMap(sdk<IGoogleMapDelegate> { name, args -> if (name == "addMarker") markers += (args!![0] as MarkerOptions).title!!; null })

        // Only create() runs at first, so the fragment gets its map through onMapReady before
        // start and resume run.
        val screen = Robolectric.buildActivity(NearbyActivity::class.java, Intent(app, NearbyActivity::class.java)).create()
        // single() fails unless the screen holds exactly one NearByFragment.
        val fragment = screen.get().supportFragmentManager.fragments.filterIsInstance<NearByFragment>().single()
        fragment.onMapReady(map)
        screen.start().postCreate(null).resume().visible()
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        until { list.childCount > 0 }
        val near = listOf("Jumeirah Mosque", "Al Farooq Omar Bin Al Khattab Mosque")
        assertEquals(near, rows(list, R.id.mosque_name))
        // The markers' titles come in the same order as the rows.
        assertEquals(near, markers)

        // Selecting the first mosque must bring up the submit button.
        list.getChildAt(0).performClick()
        val submit = fragment.requireView().requireViewById<View>(R.id.submit_button)
        assertEquals(View.VISIBLE, submit.visibility)
        submit.performClick()
        until { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(app.getString(R.string.thank_you_for_participating), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // After the submit, the stored locationExpiry lies more than 29 days ahead of now.
        assertTrue(AppSettings.getInstance().locationExpiry > System.currentTimeMillis() + Duration.ofDays(29).toMillis())

        // The server keeps the device's choice: its special prayer's mosques mark it.
        val mosques = specialPrayerMosques()
        val mosqueList = mosques.requireViewById<RecyclerView>(R.id.recycler_view)
        until { mosqueList.childCount > 0 }
        assertEquals("Jumeirah Mosque", rows(mosqueList, R.id.mosque_name)[0])
        // Only the first row, the mosque chosen above, shows the preferred icon.
        assertEquals(listOf(View.VISIBLE, View.GONE),
            (0..1).map { mosqueList.getChildAt(it).requireViewById<View>(R.id.preferred_icon).visibility })
    }

    @Test
    fun specialPrayerMosquesNearestFirstAndThePrayersSteps() {
        stay("Sharjah", 25.3463, 55.4209)
        val mosques = specialPrayerMosques()
        val list = mosques.requireViewById<RecyclerView>(R.id.recycler_view)
        until { list.childCount > 0 }
        // Only the nearest three are compared, in the order the list shows them.
        assertEquals(listOf("King Faisal Mosque", "Al Noor Mosque", "Khalifa Al Tajer Mosque"), rows(list, R.id.mosque_name).take(3))
        // The first row's time must be two digits, a colon and two digits.
        assertTrue(rows(list, R.id.prayer_time)[0].matches(Regex("\\d\\d:\\d\\d")))
        assertEquals(View.GONE, mosques.requireViewById<View>(R.id.loading_layout).visibility)

        mosques.requireViewById<View>(R.id.prayer_book_button).performClick()
        val opened = shadowOf(mosques).nextStartedActivity
        // The steps screen is built from the intent the prayer book button started.
        val steps = Robolectric.buildActivity(PrayerStepsActivity::class.java, opened).setup().get()
        assertEquals("Eid al-Fitr prayer", steps.requireViewById<TextView>(R.id.title_view).text.toString())
        val stepList = steps.requireViewById<RecyclerView>(R.id.recycler_view)
        until { stepList.childCount > 0 }
        // itemCount counts every step, including rows not laid out.
        assertEquals(8, stepList.adapter!!.itemCount)
        assertEquals("Make the intention of the Eid prayer, two rak'ahs", rows(stepList, R.id.step_title)[0])

        // Opened without the mosques' answer, the steps screen says so and closes.
        val empty = Robolectric.buildActivity(PrayerStepsActivity::class.java, Intent(app, PrayerStepsActivity::class.java)).setup().get()
        assertTrue(empty.isFinishing)
        assertEquals(app.getString(R.string.your_request_cannot_complete), ShadowToast.getTextOfLatestToast())
    }
}
