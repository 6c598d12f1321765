package ae.soldavik.prayerqibla.older

import a0.AppHelper
import ae.soldavik.prayerqibla.PrayerApplication
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.activity.ImageDialogActivity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.AppSettings
import utils.ApiClient

/** The older program's Application as Android starts it: its settings, language, API client, tracker and foreground flag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PrayerApplication::class)
class OlderApplicationTest {
    @Test
    fun startsWithItsSettingsAndFollowsTheProcessLifecycle() {
        val app = ApplicationProvider.getApplicationContext<PrayerApplication>()
        assertSame(app, AppSettings.appContext)
        // No language stored yet: English, which the start applied to the app's resources.
        assertFalse(AppSettings.getInstance().isArabic)
        assertEquals("en", app.resources.configuration.locales[0].language)
        assertNotNull(ApiClient.getInstance(app))
        assertSame(app.tracker, app.tracker)

        // Android creates the manifest's providers as the process starts (androidx.startup's starts the process
        // lifecycle); Robolectric leaves that to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ae.soldavik.prayerqibla.androidx-startup")
        assertFalse(app.isAppForeground)
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("foreground once a screen shows", app.isAppForeground)
        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse("background once no screen shows", app.isAppForeground)
    }

    /** A message's picture, as the home opens it: the stored "<id>.png" with the message's title and text. */
    @Test
    fun imageDialogShowsAStoredMessagePicture() {
        val app = ApplicationProvider.getApplicationContext<PrayerApplication>()
        File(AppHelper.getInstance(app).imageDirectory, "42.png").outputStream().use {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val intent = Intent(app, ImageDialogActivity::class.java)
            .putExtra("Id", 42).putExtra("Title", "Eid prayer").putExtra("Message", "At 6:10 in the grand mosque")
        val dialog = Robolectric.buildActivity(ImageDialogActivity::class.java, intent).setup().get()
        assertFalse(dialog.isFinishing)
        assertEquals("Eid prayer", dialog.findViewById<TextView>(R.id.dilogTitleTv)!!.text.toString())
        assertEquals("At 6:10 in the grand mosque", dialog.findViewById<TextView>(R.id.dilogMessageTv)!!.text.toString())
    }
}
