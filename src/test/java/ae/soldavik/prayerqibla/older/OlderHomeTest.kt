/*
 * Robolectric tests that drive the app from its splash screen to the home screen against the
 * server SavedPlaces.startServer starts once per class, then check prayer times, weather, settings
 * and the share menu. Each test first calls online() and then either stores a place in AppSettings
 * or picks one through the screens, and builds a SplashActivity. homeAfter runs the
 * LaunchTasksService the splash started, waits for AppSettings.isSetupComplete and builds the
 * HomeActivity from the splash's next intent. todaysPage and shown read today's prayer rows, and
 * the expected values come from AppSettings.prayerTimes or from the adhan library's own
 * calculation.
 */
package ae.soldavik.prayerqibla.older

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.prayerqibla.PrayerApplication
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.activity.HomeActivity
import ae.soldavik.prayerqibla.activity.CountryListActivity
import ae.soldavik.prayerqibla.activity.CountryPlaceListActivity
import ae.soldavik.prayerqibla.activity.SettingsActivity
import ae.soldavik.prayerqibla.services.LocationService
import ae.soldavik.prayerqibla.utility.AnimatedExpandableListView
import android.Manifest
import android.content.DialogInterface
import android.location.LocationManager
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.baoyz.actionsheet.ActionSheet
import com.batoulapps.adhan.CalculationMethod
import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.Madhab
import com.batoulapps.adhan.PrayerTimes
import com.batoulapps.adhan.data.DateComponents
import java.time.ZoneId
import org.robolectric.shadows.ShadowDialog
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
 * The older program's start with a place stored, against the stand-in server: the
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

    /**
     * Checks done up to 300 times. Each round sleeps 50 ms of real time so work on other threads
     * can finish, then advances the main looper's clock by 20 ms so posted and delayed messages
     * run. At most that is about 15 s of wall time and 6 s of looper time, after which the
     * assertTrue fails with what as its message.
     */
    private fun until(what: String, done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(what, done())
    }

    /**
     * Collects, depth first, the view itself if its id matches and every matching descendant, in
     * layout order; findViewById would stop at the first match, but the home repeats the same ids
     * on each page and row.
     */
    private fun all(view: View, id: Int): List<View> = (if (view.id == id) listOf(view) else emptyList()) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it), id) } } ?: emptyList())

    /**
     * The !! throws a NullPointerException when no view with that id lies under view.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    /**
     * Robolectric does not lay views out by itself, so the list is measured at 1080 px wide and up
     * to 5000 px tall and laid out, which makes the RecyclerView bind its rows; each row is then
     * keyed by its itemTextView text, and a repeated text keeps only the later row.
     */
    private fun rows(list: RecyclerView): Map<String, View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.itemTextView)!!.text.toString() }
    }

    /** Online, with the manifest's providers made as Android makes them at the process's start. */
    private fun online() {
        // Sets Robolectric's SystemClock to the host's real time, so times the app reads from it
        // agree with the Date() and LocalTime values used in the assertions.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the INTERNET capability, so ConnectivityManager reports that
        // network as having internet access.
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // Android creates the manifest's providers as the process starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ae.soldavik.prayerqibla.firebaseinitprovider")
        Robolectric.setupContentProvider(PicassoProvider::class.java, "ae.soldavik.prayerqibla.com.squareup.picasso")
    }

    /**
     * Takes intents off the application's started-service queue until one names type. Intents for
     * other services drained on the way are gone for later calls, and it fails through until if
     * none turns up.
     */
    private fun nextService(type: Class<*>): Intent {
        var found: Intent? = null
        until("${type.simpleName} starts") {
            found = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == type.name }
            found != null
        }
        return found!!
    }

    /** The splash's launch tasks run, and the home it opens shows its pages of days. */
    private fun homeAfter(splash: SplashActivity): HomeActivity {
        // The splash starts its launch tasks as a foreground service, which Robolectric leaves to the test to run.
        Robolectric.buildService(LaunchTasksService::class.java, nextService(LaunchTasksService::class.java)).create().startCommand(0, 1)
        // Polled through until, whose real sleeps let the launch tasks' work off the main thread
        // finish before the flag is read.
        until("the launch tasks store the place's days") { AppSettings.getInstance().isSetupComplete }
        // Advances the main looper by 300 ms before the splash's started activity is read, so work
        // the splash posts with a delay up to that has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // setup() runs create, start, postCreate, resume and visible, so the home's first load
        // begins here.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val progress = home.findViewById<View>(R.id.progressBar)!!
        // The progress bar going to GONE is the only sign waited on that the reload has ended.
        until("the home's reload ends") { progress.visibility == View.GONE }
        return home
    }

    /** Today's page of the home (its pages are made again when the days change), once it shows its prayers. */
    private fun todaysPage(home: HomeActivity): View {
        // The weekday name in the default locale, for example "Friday", is compared with each
        // page's weather_current_day_tv.
        val today = SimpleDateFormat("EEEE").format(Date())
        // A page is the parent of a prayerHorizontalLayout. It counts only once it has prayer_name
        // views, because the pages are rebuilt when the days change and one can show before its
        // prayers do.
        val todays = { all(home.window.decorView, R.id.prayerHorizontalLayout).map { it.parent as View }
            .firstOrNull { text(it, R.id.weather_current_day_tv) == today && all(it, R.id.prayer_name).isNotEmpty() } }
        until("today's page shows its prayers") { todays() != null }
        return todays()!!
    }

    /**
     * Pairs prayer_name and prayer_time texts by position, for example "Fajr" to "05:12"; zip
     * drops unmatched extras when the counts differ, and toMap keeps the last time for a repeated
     * name.
     */
    private fun shown(page: View) =
        all(page, R.id.prayer_name).map { (it as TextView).text.toString() }.zip(all(page, R.id.prayer_time).map { (it as TextView).text.toString() }).toMap()

    /**
     * Follows the device's 24-hour setting, with no AM/PM marker, so 17:05 shows as "17:05" in
     * 24-hour mode and "05:05" otherwise.
     */
    private fun clock(home: HomeActivity) = DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(home)) "HH:mm" else "hh:mm")

    /** The home shows the stored days of today: each prayer's name and time. */
    private fun assertShowsTheStoredDays(home: HomeActivity, page: View) {
        // Entry 0 of the stored days stands for today. Each pryrTime is parsed as an ISO local
        // time such as "12:31" and reformatted with clock, so it can equal the text the home
        // shows.
        val days = AppSettings.getInstance().prayerTimes
        assertEquals(days[0].prayerTimes.associate { it.titleEng to LocalTime.parse(it.pryrTime).format(clock(home)) }, shown(page))
    }

    @Test
    fun splashOpensTheHomeWithThePlacesTimesAndWeatherAndItsMenuTheShareSheet() {
        online()
        // A place picked from the list earlier.
        AppSettings.getInstance().location = Locations().apply { latitude = 25.2048; longitude = 55.2708; timezone = "4" }
        AppSettings.getInstance().locationName = "Dubai, United Arab Emirates"
        AppSettings.getInstance().setManualLocation(true)

        // With a place already stored, the splash goes on to its launch tasks, which homeAfter
        // then runs.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup().get()
        val home = homeAfter(splash)
        val page = todaysPage(home)
        // Logs the shown place, temperature and times; nothing is asserted here.
        println("== older home, ${text(page, R.id.weather_current_weather_location_tv)}: " +
            "${text(page, R.id.weather_current_weather_temp_tv)}, " + shown(page))
        assertShowsTheStoredDays(home, page)
        // The server's weather for Dubai today (SavedPlaces: 24 °C).
        assertEquals("24°C", text(page, R.id.weather_current_weather_temp_tv))
        assertEquals("Dubai, United Arab Emirates", text(page, R.id.weather_current_weather_location_tv))

        // The menu's rows exist only after it opens and the looper idles, hence the idle before
        // menu_share_layout is looked up.
        home.findViewById<View>(R.id.home_menu_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.menu_share_layout)!!.performClick()
        // Takes activities off the home's queue until the share screen's intent; first throws
        // NoSuchElementException if none is there.
        val share = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == ShareAppActivity::class.java.name }
        val sheet = Robolectric.buildActivity(ShareAppActivity::class.java, share).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // isShown is true only when the view and every ancestor are visible and attached to a
        // window.
        assertTrue(sheet.findViewById<View>(R.id.share_button)!!.isShown)
        assertTrue(sheet.findViewById<View>(R.id.share_image)!!.isShown)
    }

    /**
     * A new user whose device has location off: the location page's button leads, through the older code's own alerts,
     * to the manual choice; the place picked is stored with its zone and the splash opens the home with its times.
     */
    @Test
    fun newUserWithLocationOffPicksThePlaceByHandFromTheSplash() {
        online()
        // With permissions granted and both providers turned off below, disabled location is what
        // the location flow runs into.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup().get()
        // The splash's layout can hold several defaultbutton views; single() fails unless exactly
        // one is visible.
        all(splash.window.decorView, R.id.defaultbutton).single { it.visibility == View.VISIBLE }.performClick()
        // The click starts LocationService, which the test builds and runs from the intent the
        // splash sent.
        Robolectric.buildService(LocationService::class.java, nextService(LocationService::class.java)).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // Location is off: "cancel" on the older code's alert, then "OK" on its offer of the manual choice.
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 0, 0L)
        val countries = Robolectric.buildActivity(CountryListActivity::class.java, shadowOf(splash).nextStartedActivityForResult.intent).setup().get()
        // Clearing itemAnimator lets rows bind and lay out at once, without pending animations.
        val countryList = countries.findViewById<RecyclerView>(R.id.locationRecyclerView)!!.apply { itemAnimator = null }
        until("the countries show") { countryList.adapter!!.itemCount > 0 }
        // getValue throws if no row reads "Pakistan".
        rows(countryList).getValue("Pakistan").performClick()
        val toPlaces = shadowOf(countries).nextStartedActivityForResult
        val places = Robolectric.buildActivity(CountryPlaceListActivity::class.java, toPlaces.intent).setup().get()
        // Typing in the search box filters the place list; single() requires exactly one row to
        // remain.
        places.findViewById<EditText>(R.id.settings_search_box)!!.setText("Karachi")
        rows(places.findViewById(R.id.locationRecyclerView)!!).values.single().performClick()
        // Results between built activities are handed over by hand: the places screen's code and
        // intent go back to the countries screen, from where the pick is stored.
        shadowOf(countries).receiveResult(toPlaces.intent, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        // The pick is stored together with its zone, checked here before the home is opened.
        val karachi = AppSettings.getInstance().location
        assertEquals("5", karachi.timezone)
        // The same splash, still open, now runs its launch tasks for the picked place.
        val home = homeAfter(splash)
        val page = todaysPage(home)
        assertEquals("Karachi, Pakistan", text(page, R.id.weather_current_weather_location_tv))
        assertShowsTheStoredDays(home, page)
        // Karachi's Dhuhr is near 12:30 local time, not Dubai's or the device's.
        assertEquals(12, LocalTime.parse(AppSettings.getInstance().prayerTimes[0].prayerTimes[1].pryrTime).hour)
    }

    /**
     * With the automatic settings off, the home's days follow the calculation settings: back from the settings
     * (result 1), it shows Hanafi's Asr and the chosen convention's Fajr, each with its correction.
     */
    @Test
    fun manualCalculationSettingsChangeTheHomesTimes() {
        online()
        AppSettings.getInstance().location = Locations().apply { latitude = 24.8607; longitude = 67.0011; timezone = "5" }
        AppSettings.getInstance().locationName = "Karachi, Pakistan"
        AppSettings.getInstance().setManualLocation(true)
        // Same start as the first test, with Karachi stored instead of Dubai.
        val home = homeAfter(Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup().get())
        val before = shown(todaysPage(home))

        home.findViewById<View>(R.id.home_menu_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.menu_settings_layout)!!.performClick()
        // Settings are opened for a result, which is later handed back to the home by hand.
        val toSettings = shadowOf(home).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, toSettings.intent).setup().get()
        val list = settings.findViewById<AnimatedExpandableListView>(R.id.settings_listview)!!
        // Converts a child index in group 1 into the flat list position that performItemClick
        // takes.
        val row = { child: Int -> list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, child)) }
        // getChildView with no recycled view builds child 0's row from the adapter. Clicking its
        // switch turns the automatic settings off, so the choices below take effect.
        list.expandableListAdapter.getChildView(1, 0, false, null, list).findViewById<Switch>(R.id.exp_list_child_switchView)!!.performClick()
        // Each pair is a child row of group 1 and the sheet entry to pick in it; the trailing
        // comment names the two picks.
        for ((child, choice) in listOf(1 to 1, 3 to 1)) { // the convention: ISNA; Asr: Hanafi
            list.performItemClick(null, row(child), 0)
            shadowOf(Looper.getMainLooper()).idle()
            ((settings.supportFragmentManager.findFragmentByTag("actionSheet") as ActionSheet).dialog as androidx.appcompat.app.AlertDialog)
                .listView.performItemClick(null, choice, choice.toLong())
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, AppSettings.getInstance().asrMethod)
        // After the settings finish, their result code and intent are handed to the home, which is
        // what makes it recompute its days.
        settings.finish()
        shadowOf(home).receiveResult(toSettings.intent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        val after = { shown(todaysPage(home)) }
        // Waits for any change from before rather than a particular time, then checks the exact
        // values.
        until("the home shows other times") { after() != before }

        // ISNA's Fajr (15 degrees) and Hanafi's Asr at Karachi today, each with the settings' correction.
        val expected = PrayerTimes(Coordinates(24.8607, 67.0011), DateComponents.from(Date()),
            CalculationMethod.NORTH_AMERICA.parameters.apply { madhab = Madhab.HANAFI })
        // Adds the correction in minutes to the calculated instant and formats it in Karachi's
        // zone. For example, a Fajr at 00:10 UTC with a correction of 2 gives 00:12 UTC, shown as
        // "05:12" on a 24-hour clock.
        val local = { at: Date, minutes: Int -> at.toInstant().plusSeconds(minutes * 60L).atZone(ZoneId.of("Asia/Karachi")).toLocalTime().format(clock(home)) }
        // after() reads the page again for each assertion, so each one sees the current text.
        assertEquals(local(expected.fajr, AppSettings.getInstance().fajrCorrection), after()["Fajr"])
        assertEquals(local(expected.asr, AppSettings.getInstance().asrCorrection), after()["Asr"])
    }
}
