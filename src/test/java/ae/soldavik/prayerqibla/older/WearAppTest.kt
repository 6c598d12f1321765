package ae.soldavik.prayerqibla.older

import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.WatchApplication
import ae.soldavik.prayerqibla.activity.WearHomeActivity
import ae.soldavik.prayerqibla.activity.WearSplashActivity
import ae.soldavik.prayerqibla.model.PrayerTime
import ae.soldavik.prayerqibla.model.PrayerTimeModel
import ae.soldavik.prayerqibla.services.WearService
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wearable.MessageEvent
import com.google.gson.Gson
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Wear app as the watch starts it (WatchApplication, WearSplashActivity, then its home), and the phone's
 * messages reaching the home through WearService. Also the README's start command for the Wear app: it prints the
 * texts of the first screen (the home, once the splash has opened it) and saves its screenshot as
 * target/wear-start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WatchApplication::class, qualifiers = "w240dp-h240dp-round-watch")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WearAppTest {
    private val app = ApplicationProvider.getApplicationContext<WatchApplication>()

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of every row of the home's list, scrolled from top to bottom. */
    private fun listTexts(home: Activity): Set<String> {
        val list = home.findViewById<RecyclerView>(R.id.prayerRecyclerView)!!
        return (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); idle(); texts(list) }.toSet()
    }

    /** A message from the phone, as the Data Layer hands it to the listener service. */
    private fun message(path: String, data: String) = object : MessageEvent {
        override fun getRequestId() = 1
        override fun getPath() = path
        override fun getSourceNodeId() = "phone"
        override fun getData() = data.toByteArray()
    }

    private fun prayer(title: String, titleEng: String, time: String) =
        PrayerTime().apply { this.title = title; this.titleEng = titleEng; pryrTime = time }

    @Test
    fun startsOnTheWatchAndShowsThePhonesPrayerTimes() {
        val splash = Robolectric.buildActivity(WearSplashActivity::class.java).setup().get()
        // The splash opens the home after its one second, and leaves.
        idle(1)
        val toHome = shadowOf(app).nextStartedActivity
        assertEquals(WearHomeActivity::class.java.name, toHome.component!!.className)
        assertTrue(splash.isFinishing)
        val home = Robolectric.buildActivity(WearHomeActivity::class.java, toHome).setup().get()
        idle()
        val shown = texts(home.window.decorView)
        println("== first screen:\n" + shown.joinToString("\n"))
        File("target").mkdirs()
        val screen = home.window.decorView
        val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(shot))
        File("target/wear-start-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // No word from the phone yet: the watch's own sums for its default place.
        assertTrue("the home's prayers: $shown", shown.containsAll(listOf("Fajr", "Sunrise")))

        // The phone sends today's prayer times to the service that the home started.
        val service = Robolectric.buildService(WearService::class.java, shadowOf(app).nextStartedService).create().get()
        val today = PrayerTimeModel().apply {
            date = SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.US).format(Date())
            hijriDate = "07/09/1448"
            sunrise = "05:35:00"
            prayerTimes = listOf(prayer("الفجر", "Fajr", "04:12:00"), prayer("الظهر", "Dhuhr", "12:21:00"),
                prayer("العصر", "Asr", "15:47:00"), prayer("المغرب", "Maghrib", "18:33:00"), prayer("العشاء", "Isha", "19:52:00"))
        }
        service.onMessageReceived(message("PRAYER_TIME", Gson().toJson(listOf(today))))
        idle()
        // The watch's 12-hour clock.
        val times = listTexts(home)
        assertTrue("the phone's times on the home: $times",
            times.containsAll(listOf("04:12", "05:35", "12:21", "03:47", "06:33", "07:52", "Isha")))

        // Then the phone's language: the home opens again, in Arabic.
        service.onMessageReceived(message("PRAYER_LANG", "true"))
        idle()
        assertTrue(home.isFinishing)
        val arabicHome = Robolectric.buildActivity(WearHomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        assertTrue(listTexts(arabicHome).containsAll(listOf("الفجر", "04:12")))
    }
}
