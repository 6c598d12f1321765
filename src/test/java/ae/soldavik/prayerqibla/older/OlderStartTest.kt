package ae.soldavik.prayerqibla.older

import ae.soldavik.prayerqibla.PrayerApplication
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.activity.SplashActivity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.PicassoProvider
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The older program's start as Android does it: PrayerApplication, then its launch screen SplashActivity. Also the
 * README's start command of the older program: it prints the texts of the first screen and saves its screenshot as
 * target/older-start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PrayerApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OlderStartTest {

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun freshInstallShowsTheSplashPages() {
        val app = ApplicationProvider.getApplicationContext<PrayerApplication>()
        // Android creates the manifest's providers as the process starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "ae.soldavik.prayerqibla.com.squareup.picasso")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup().get()
        val page = splash.findViewById<ViewPager>(R.id.viewpager_default)!!
        // The pages' pictures load off the main thread (Picasso).
        var waits = 0
        while (waits++ < 40 && (page.getChildAt(0) as? ViewGroup)?.findViewById<ImageView>(R.id.tutorial_placeholders)?.drawable == null) {
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        val screen = splash.window.decorView
        val texts = views(screen).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }
        println("== older first screen: the splash, ${page.adapter!!.count} onboarding page(s); texts: $texts")
        File("target").mkdirs()
        val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(shot))
        File("target/older-start-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // No place stored yet: the intro page and the page that asks for the location (and the internet one offline).
        assertTrue(page.adapter!!.count >= 2)
        assertTrue(views(screen).any { it.id == R.id.defaultbutton && it.isShown })
    }
}
