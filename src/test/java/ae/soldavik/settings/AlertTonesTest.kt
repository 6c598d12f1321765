/*
 * Checks that the tone list screen shows the fake provider's tones. Each group follows its header,
 * and ringtones come before alarm tones.
 */
package ae.soldavik.settings

import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.AlertTonesActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The tone list screen shows the device's ringtones, then its alarm tones, by title. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlertTonesTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = AppRun.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    @Test
    fun listsTheDevicesTones() {
        // The fake media provider is registered before the activity starts, so the screen's tone
        // queries reach it.
        DeviceTones.put()
        ActivityScenario.launch(AlertTonesActivity::class.java)
        run.until { "Harbour" in run.shown() }
        // The full shown list is compared, so any extra text or reordering fails the test.
        assertEquals(listOf("Ringtones", "Meadow", "Alert tones", "Dawn bell", "Harbour"), run.shown())
    }
}
