/*
 * Drives three screens of the older program inside Robolectric: the "fix my time" card, the
 * network monitor and the rate prompt. The card test posts its answer to the StandInServer that
 * the class starts once, then reads the newest stored answer back. The monitor test writes log
 * files into the app's log directory, opens the monitor and reads the rows it lays out. The rate
 * test seeds the "SurahPref" counters and asks RateNowActivity.shouldShowRateNow twice, then opens
 * and taps the prompt that the first call started.
 */
package ae.soldavik.prayerqibla.older

import a0.AppHelper
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.PrayerApplication
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.activity.FixMyTimeActivity
import ae.soldavik.prayerqibla.activity.NetworkMonitorActivity
import ae.soldavik.prayerqibla.model.Locations
import ae.soldavik.prayerqibla.ratenow.RateNowActivity
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StandInServer
import settings.AppSettings

/** The older program's "are these times right?" card, network monitor and rate prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PrayerApplication::class)
class OlderSmallScreensTest {
    /**
     * Runs once before any test of the class, so the server that fixMyTimeAnswerIsKeptByTheServer
     * reads through StandInServer.prayerCardAnswers() is up before the card sends its answer.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun server() = AppRun.startServer()
    }

    private val app = ApplicationProvider.getApplicationContext<PrayerApplication>()

    /**
     * Polls done() for up to 20 s. Each round sleeps 50 ms and then runs the main looper's pending
     * tasks, so results that other threads post back to the main thread get handled. If done()
     * turns true on the third check, the wait lasts about 100 ms; if it never does, the final
     * assertTrue fails the test.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(done())
    }

    @Test
    fun fixMyTimeAnswerIsKeptByTheServer() {
        // Gives the active network the INTERNET capability, so code that asks ConnectivityManager
        // about the current network finds it online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // Android creates the manifest's providers (Picasso's gives it its context); Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "ae.soldavik.prayerqibla.com.squareup.picasso")
        // The latitude set here is the one the stored answer must carry as the text "25.2048".
        AppSettings.getInstance().location = Locations().apply { latitude = 25.2048; longitude = 55.2708; timezone = "4" }
        // Counts the stored answers first, so the later check is against this count plus one and
        // does not depend on answers already on the server.
        val before = StandInServer.prayerCardAnswers().size()

        // As the home opens it (HomeActivity.openFixMyTime(false)).
        val intent = Intent(app, FixMyTimeActivity::class.java).putExtra("notification", false).putExtra("showCards", false)
        // setup() takes the card through create, start, resume and visible, and the idle() call
        // then runs whatever that posted to the main thread.
        val card = Robolectric.buildActivity(FixMyTimeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val no = card.findViewById<Button>(R.id.btnNo)!!
        assertEquals(app.getString(R.string.fix_my_time), no.text.toString())
        no.performClick()
        // The before + 1 size check below is what catches a second send.
        no.performClick() // a second tap while the answer is on its way sends nothing
        // The card sets RESULT_OK once its answer has gone out; the server is read only after
        // that.
        waitFor { shadowOf(card).resultCode == Activity.RESULT_OK }

        val kept = StandInServer.prayerCardAnswers()
        assertEquals(before + 1, kept.size())
        // The newest answer is the last element of the array, so an older answer left on the
        // server cannot match.
        val answer = kept[kept.size() - 1].asJsonObject
        assertEquals("NO", answer["AnswerText"].asString)
        assertEquals(AppSettings.getInstance().deviceId, answer["DeviceId"].asString)
        assertEquals("25.2048", answer["Latitude"].asString)
        // The test sets no convention, so this is the text the card sends for the settings as they
        // stand.
        assertEquals("MWL: Muslim World League", answer["PrayerTimeConventions"].asString)
    }

    /** Nothing opens the monitor: it is started by its intent, over the log files of the older HTTP calls. */
    @Test
    fun networkMonitorListsTheLoggedCalls() {
        // The monitor reads files named <call>_<millis>.txt from this directory. Each file has a
        // "Request Body:" section and a "Response Body:" section.
        val logs = File(AppHelper.getInstance(app).logDirectory)
        val now = System.currentTimeMillis()
        // This file is stamped one minute before the GetPrayerByDays one, and its empty response
        // array is shown as "-". The expected rows put it second.
        File(logs, "GetWeather_${now - 60_000}.txt").writeText("Request Body:\n{}\n\nResponse Body:\n[]\n")
        // The response's PrayerTimes turn into "Fajr: 05:12, Dhuhr: 12:20": each name and its time
        // without the seconds, joined by ", ".
        File(logs, "GetPrayerByDays_$now.txt").writeText("Request Body:\n{\"Days\":2}\n\nResponse Body:\n" +
            """[{"PrayerTimes":[{"TitleEng":"Fajr","PryrTime":"05:12:00"},{"TitleEng":"Dhuhr","PryrTime":"12:20:00"}]}]""" + "\n")
        File(logs, "notes.txt").writeText("a file whose name holds no time: skipped")
        // Grants the storage read permission, so the monitor can list the directory.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

        val monitor = Robolectric.buildActivity(NetworkMonitorActivity::class.java, Intent(app, NetworkMonitorActivity::class.java)).setup().get()
        // A hidden progress bar is taken as the sign that the files have been read into the list.
        waitFor { monitor.findViewById<View>(R.id.progressBar)!!.visibility == View.GONE }
        val list = monitor.findViewById<RecyclerView>(R.id.network_monitor_list)!!
        // The list is measured and laid out by hand, 1080 px wide and up to 5000 px tall, so that
        // its child views exist and both rows fit. Without layout, childCount is 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // Collects a (function name, prayer text) pair from each laid-out row, in screen order.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.fun_name_tv)!!.text.toString() to it.findViewById<TextView>(R.id.prayer_tv)!!.text.toString()
        }
        assertEquals(listOf("GetPrayerByDays" to "Fajr: 05:12, Dhuhr: 12:20", "GetWeather" to "-"), rows)
    }

    /** The home asks on each opening; the fourth opening since the last prompt shows it. */
    @Test
    fun rateNowShowsItsPrompt() {
        // versionCode is deprecated but still read, because the preference below stores it as an
        // Int.
        @Suppress("DEPRECATION")
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        val prefs = app.getSharedPreferences("SurahPref", Context.MODE_PRIVATE)
        // Stores the current version code and a rateStatus of 4, which together make the next call
        // the "fourth opening" of the doc comment. apply() writes to the in-memory map at once, so
        // the call below sees both values.
        prefs.edit().putInt("versioncodeforUpdate", version).putInt("rateStatus", 4).apply()
        // A bare ComponentActivity serves as the home that starts the prompt for a result.
        val home = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        assertTrue(RateNowActivity.shouldShowRateNow(home))
        // The prompt starts after a delay, so the clock is moved on one second before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(727, started.requestCode)
        // Asked again at once: the count starts over, so no second prompt.
        assertFalse(RateNowActivity.shouldShowRateNow(home))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(home).nextStartedActivityForResult)

        // Builds the prompt from the exact intent that the home started.
        val prompt = Robolectric.buildActivity(RateNowActivity::class.java, started.intent).setup().get()
        // Its views come a second on; step task by task to them (its picture's frames then loop on while it shows).
        for (i in 0 until 50) {
            if (prompt.findViewById<View>(R.id.rvContainer)!!.visibility == View.VISIBLE) break
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        assertEquals(View.VISIBLE, prompt.findViewById<View>(R.id.rvContainer)!!.visibility)
        assertEquals(app.getString(R.string.rate_enjoying_app), prompt.findViewById<TextView>(R.id.tvEnjoyingApp)!!.text.toString())
        // Tapping "rate now" starts a view of the store page and moves rateStatus from 4 to 6.
        prompt.findViewById<View>(R.id.btnRateNow)!!.performClick()
        assertEquals("https://play.google.com/store/apps/details?id=ae.soldavik.prayerqibla", shadowOf(prompt).nextStartedActivity.dataString)
        assertEquals(6, prefs.getInt("rateStatus", 0))
    }
}
