package ae.soldavik.prayerqibla.older

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.prayerqibla.PrayerApplication
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.activity.HomeActivity
import ae.soldavik.prayerqibla.activity.ShareAppActivity
import ae.soldavik.prayerqibla.activity.SplashActivity
import ae.soldavik.prayerqibla.model.Locations
import ae.soldavik.prayerqibla.services.LaunchTasksService
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.squareup.picasso.PicassoProvider
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Date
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

/**
 * OLD-2, OLD-3, OLD-14 and OLD-22: the older program's start with a place stored, against the stand-in server: the
 * splash runs its launch tasks and opens the home, which shows the place's prayer times and weather; its menu opens
 * the share sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PrayerApplication::class)
class OlderHomeTest {
    companion object {
        @JvmStatic @BeforeClass
        fun server() = SavedPlaces.startServer()
    }

    private val app = ApplicationProvider.getApplicationContext<PrayerApplication>()

    private fun until(what: String, done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(what, done())
    }

    private fun all(view: View, id: Int): List<View> = (if (view.id == id) listOf(view) else emptyList()) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it), id) } } ?: emptyList())

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun splashOpensTheHomeWithThePlacesTimesAndWeatherAndItsMenuTheShareSheet() {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // Android creates the manifest's providers as the process starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ae.soldavik.prayerqibla.firebaseinitprovider")
        Robolectric.setupContentProvider(PicassoProvider::class.java, "ae.soldavik.prayerqibla.com.squareup.picasso")
        // A place picked from the list earlier.
        AppSettings.getInstance().location = Locations().apply { latitude = 25.2048; longitude = 55.2708; timezone = "4" }
        AppSettings.getInstance().locationName = "Dubai, United Arab Emirates"
        AppSettings.getInstance().setManualLocation(true)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup().get()
        // The splash starts its launch tasks as a foreground service, which Robolectric leaves to the test to run.
        val tasks = shadowOf(app).nextStartedService
        assertEquals(LaunchTasksService::class.java.name, tasks.component!!.className)
        Robolectric.buildService(LaunchTasksService::class.java, tasks).create().startCommand(0, 1)
        until("the launch tasks store the place's days") { AppSettings.getInstance().isSetupComplete }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val progress = home.findViewById<View>(R.id.progressBar)!!
        until("the home's reload ends") { progress.visibility == View.GONE }
        val days = AppSettings.getInstance().prayerTimes
        val today = SimpleDateFormat("EEEE").format(Date())
        // The home's pages of days, each made again when the days change.
        val todays = { all(home.window.decorView, R.id.prayerHorizontalLayout).map { it.parent as View }
            .firstOrNull { text(it, R.id.weather_current_day_tv) == today && all(it, R.id.prayer_name).isNotEmpty() } }
        until("today's page shows its prayers") { todays() != null }
        val page = todays()!!
        val names = all(page, R.id.prayer_name).map { (it as TextView).text.toString() }
        val times = all(page, R.id.prayer_time).map { (it as TextView).text.toString() }
        println("== older home, ${text(page, R.id.weather_current_weather_location_tv)}: " +
            "${text(page, R.id.weather_current_weather_temp_tv)}, " + names.zip(times))
        assertEquals(days[0].prayerTimes.map { it.titleEng }, names)
        val clock = DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(home)) "HH:mm" else "hh:mm")
        assertEquals(days[0].prayerTimes.map { LocalTime.parse(it.pryrTime).format(clock) }, times)
        // The server's weather for Dubai today (SavedPlaces: 24 °C).
        assertEquals("24°C", text(page, R.id.weather_current_weather_temp_tv))
        assertEquals("Dubai, United Arab Emirates", text(page, R.id.weather_current_weather_location_tv))

        home.findViewById<View>(R.id.home_menu_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.menu_share_layout)!!.performClick()
        val share = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == ShareAppActivity::class.java.name }
        val sheet = Robolectric.buildActivity(ShareAppActivity::class.java, share).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.findViewById<View>(R.id.share_button)!!.isShown)
        assertTrue(sheet.findViewById<View>(R.id.share_image)!!.isShown)
    }
}
