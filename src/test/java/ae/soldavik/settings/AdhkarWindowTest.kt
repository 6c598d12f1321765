/*
 * Sets the morning adhkar window through the platform TimePickerDialog and checks it in three
 * places: the sheet, the settings row and the stored network preferences. pickTime taps a row
 * until a new dialog opens, sets the time and confirms it. The From time must be picked before the
 * To time, because an end earlier than the start is refused with a toast.
 */
package ae.soldavik.settings

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.ui.MainActivity
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The morning adhkar window set to 07:30-10:00 through the device's time pickers; an end before the
 * start is refused with the app's message. Settings shows the new window and the server holds it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AdhkarWindowTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    private fun pickTime(row: String, hour: Int, minute: Int) {
        // The current dialog is kept so that a newly opened one can be told apart from it by
        // identity.
        val before = ShadowDialog.getLatestDialog()
        // Taps are repeated until a different dialog appears, since an early tap may be lost.
        run.tapUntil(hasText(row) and hasClickAction()) { ShadowDialog.getLatestDialog() !== before }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, minute) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run.until { true }
    }

    @Test
    fun theMorningWindowIsSetAndAnEndBeforeTheStartRefused() {
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        ui.onNode(hasContentDescription("Profile") and hasClickAction()).performClick()
        run.waitFor("Automatic settings")
        ui.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Morning duration"))
        run.tapUntil(hasText("Morning duration") and hasClickAction()) { run.text(R.string.duration) in run.shown() }

        pickTime("From", 7, 30)
        // 06:00 comes before the 07:30 start, so it is refused and the app's message is the latest
        // toast.
        pickTime(run.text(R.string.to_header), 6, 0)
        assertEquals(run.text(R.string.please_select_a_time_greater_than_the_from_time), ShadowToast.getTextOfLatestToast())
        pickTime(run.text(R.string.to_header), 10, 0)
        // The sheet shows 24-hour times, while the settings row below shows them with AM/PM.
        run.until { "07:30" in run.shown() && "10:00" in run.shown() }
        run.tapUntil(hasText(run.text(R.string.done)) and hasClickAction()) { run.text(R.string.duration) !in run.shown() }
        run.waitFor("07:30 AM to 10:00 AM")
        // The stored preferences are polled until the Morning entry holds the start with seconds,
        // 07:30 as "07:30:00".
        run.until { run.stored().networkAdhkarPreferences.orEmpty().any { it.adhkarType == "Morning" && it.startTime == "07:30:00" } }
        // single requires exactly one Morning entry, and its end must be 10:00 with seconds.
        assertEquals("10:00:00", run.stored().networkAdhkarPreferences!!.single { it.adhkarType == "Morning" }.endTime)
    }
}
