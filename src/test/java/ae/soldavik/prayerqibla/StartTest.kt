package ae.soldavik.prayerqibla

import ae.soldavik.prayerqibla.ui.MainActivity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import java.io.File
import java.security.Security
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StandInServer

/**
 * The start as Android does it: PrayerApp, then the launcher activity MainActivity. Also the README's start
 * command: it prints the texts of the first screen and saves its screenshot as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    companion object {
        /** The device keystore that the app's encrypted preferences need, before PrayerApp starts. */
        @JvmStatic @BeforeClass
        fun deviceKeyStore() {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreStandIn())
            // The stand-in backend (stubs/java/server), where NativeLib's base URL points the app.
            StandInServer.stop()
            System.setProperty("prayerqibla.server.url", StandInServer.start(0))
        }
    }

    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    /** The texts on screen, top to bottom, as the semantics tree holds them. */
    private fun texts(): List<String> =
        app.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun freshInstallShowsOnboardingLocationStep() {
        // The splash decides after its one-second delay, off the main thread, then onboarding's location step shows.
        val step = app.activity.getString(ae.soldavik.onboarding.R.string.enable_location_services_button)
        runCatching { app.waitUntil(timeoutMillis = 20_000) { texts().any { it.contains(step) } } }
        val shown = texts()
        println("== first screen:\n" + shown.joinToString("\n"))
        File("target").mkdirs()
        val screen = app.activity.window.decorView
        val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(shot))
        File("target/start-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue("onboarding's location step: $shown", shown.any { it.contains(step) })
    }
}
