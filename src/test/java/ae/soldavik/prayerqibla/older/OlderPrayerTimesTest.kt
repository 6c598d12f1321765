/*
 * Runs the app's location request and HTTP client end to end under Robolectric, with the server
 * from SavedPlaces started once for the class. A recent GPS fix at Dubai is picked up by
 * LocationService and stored as the settings' location. The client then fetches two days of prayer
 * times and the weather. The prayer times are checked against PrayerTimeHelper's own calculation:
 * the Hijri date must match, and Dhuhr must fall within five minutes. Every wait polls and idles
 * the main looper, so callbacks posted there run before the timeouts end.
 */
package ae.soldavik.prayerqibla.older

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.prayerqibla.PrayerApplication
import ae.soldavik.prayerqibla.model.Locations
import ae.soldavik.prayerqibla.activity.TutorialActivity
import ae.soldavik.prayerqibla.services.LocationService
import android.content.Intent
import ae.soldavik.prayerqibla.model.PrayerTimeModel
import ae.soldavik.prayerqibla.model.WeatherModel
import ae.soldavik.prayerqibla.session.SessionContextWatch
import ae.soldavik.prayerqibla.utility.PrayerTimeHelper
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import callbacks.ServerCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.Instant
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import settings.AppSettings
import u.ResultCallback
import utils.ApiClient

/**
 * From the older program's start, the device's position becomes its place, and its HTTP client brings that
 * place's prayer times and weather from the stand-in server in the older body; the prayer times agree with the
 * older Islamic library's own sums (PrayerTimeHelper) and its Hijri date.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PrayerApplication::class)
class OlderPrayerTimesTest {
    companion object {
        @JvmStatic @BeforeClass
        fun server() = SavedPlaces.startServer()
    }

    private val app = ApplicationProvider.getApplicationContext<PrayerApplication>()

    /**
     * Turns a callback-style request into a blocking call. The lambda gets a ServerCallback that
     * records the body or an error. The loop polls every 100 ms for up to 20 seconds and idles the
     * main looper on each pass, so callbacks posted there are delivered. It returns the body, or
     * throws AssertionError with the error text, which reads "null" if nothing arrived in time.
     */
    private fun answer(call: (ServerCallback) -> Unit): String {
        var body: String? = null
        var error: String? = null
        call(object : ServerCallback {
            override fun onProgress(vararg values: String?) {}
            override fun onSuccess(response: String?) { body = response }
            override fun onError(errorCode: String?, errorMsg: String?) { error = "$errorCode $errorMsg" }
        })
        val end = System.currentTimeMillis() + 20_000
        while (body == null && error == null && System.currentTimeMillis() < end) {
            Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle()
        }
        return body ?: throw AssertionError("no answer: $error")
    }

    /**
     * Gives minutes since midnight for an H:M[:S] string. Each part is padded to two digits first
     * because LocalTime.parse needs them, so "6:5:00" becomes "06:05:00" and gives 365.
     */
    private fun minutes(time: String) = LocalTime.parse(time.split(":").joinToString(":") { it.padStart(2, '0') }).toSecondOfDay() / 60

    @Test
    fun placesTimesAndWeatherFromTheServer() {
        // Sets Robolectric's SystemClock to the wall clock's current time, so code that reads it
        // sees the real date and time.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        // Gives the active network the internet capability, so connectivity checks report the
        // device as online.
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // Grants the permissions up front, so permission checks in the location request and its
        // activity pass.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // This fix becomes the GPS provider's last known location and is stamped with the current
        // time.
        val dubai = Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.2048; longitude = 55.2708; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, dubai)

        val client = ApiClient.getInstance(app)
        // Holds what the client's ResultCallback reports; it is checked below to be a Locations.
        var place: Any? = null
        client.setCallback(object : ResultCallback {
            override fun onSuccess(result: Any?) { place = place ?: result } // Commons answers the place, then null
            override fun onError(reason: String?) {}
        })
        // requestLocation needs a live activity, so TutorialActivity is built and taken through
        // setup() first.
        client.requestLocation(Robolectric.buildActivity(TutorialActivity::class.java).setup().get(), 1, 2, 4)
        // Commons' way: its location service takes the device's position.
        var service: Intent? = null
        // Polls for up to 10 seconds. Each pass drains the started-service queue with
        // generateSequence until it is empty, keeps the first intent aimed at LocationService and
        // drops the rest.
        val end = System.currentTimeMillis() + 10_000
        while (service == null && System.currentTimeMillis() < end) {
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle()
            service = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == LocationService::class.java.name }
        }
        // Robolectric only records started services, so the test builds LocationService with that
        // intent and calls onStartCommand itself. Idling afterwards delivers whatever the service
        // posted to the main looper.
        Robolectric.buildService(LocationService::class.java, service).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // The place has reached the ResultCallback and is also stored in AppSettings, with Dubai's
        // latitude and the timezone string "4".
        assertTrue(place is Locations)
        assertEquals(25.2048, AppSettings.getInstance().location.latitude, 1e-9)
        assertEquals("4", AppSettings.getInstance().location.timezone)

        // Fetches the times for "Home" and parses the JSON array into PrayerTimeModel days. The
        // TypeToken keeps the List element type that erasure would otherwise lose.
        val days: List<PrayerTimeModel> = Gson().fromJson(answer { client.fetchPrayerTimes("Home", it) },
            object : TypeToken<List<PrayerTimeModel>>() {}.type)
        println("== older prayer times: " + days.map { d -> d.date + " " + d.prayerTimes.map { it.titleEng + " " + it.pryrTime } })
        // There are two days, each listing the five prayers in this order, so index 1 below is
        // Dhuhr.
        assertEquals(2, days.size)
        assertEquals(listOf("Fajr", "Dhuhr", "Asr", "Maghrib", "Isha"), days[0].prayerTimes.map { it.titleEng })

        // The older library's sums for the same place (as the watch program runs them): the same Hijri day and noon.
        SessionContextWatch.mContext = app
        val helper = PrayerTimeHelper.getInstance(app)
        // Day offset 0 gives today's Hijri date, which must equal the server's first day.
        assertEquals(days[0].hijriDate, helper.getHijriDate(0))
        // The local calculation also yields two days. Only Dhuhr is compared, allowing five
        // minutes either way: for example, 12:20 against 12:24 passes with a 4-minute gap.
        val computed = helper.calculateIslamicPrayerTimings()
        assertEquals(2, computed.size)
        val dhuhr = computed[0].prayerTimes.first { it.titleEng == "Dhuhr" }.pryrTime
        assertTrue("server ${days[0].prayerTimes[1].pryrTime}, library $dhuhr",
            Math.abs(minutes(days[0].prayerTimes[1].pryrTime) - minutes(dhuhr)) <= 5)

        // Weather uses the same blocking helper. The checks read today's temperature and icon,
        // plus the day temperature of the second entry in the seven-day list.
        val weather: List<WeatherModel> = Gson().fromJson(answer { client.fetchWeather(it) },
            object : TypeToken<List<WeatherModel>>() {}.type)
        assertEquals(24.0, weather[0].dayWeather.main.temp, 0.01)
        assertEquals("01d", weather[0].dayWeather.weather[0].icon)
        assertEquals(25.0, weather[0].sevenDaysWeather.list[1].temp.day, 0.01)
    }
}
