/*
 * Checks that manual corrections move prayer times computed on the device. Automatic settings are
 * switched off, and the test waits for the preference confirming local calculation before reading
 * baseline Fajr and Isha times from the dashboard. In the correction sheet it clicks plus and
 * minus buttons by index and waits for each row's minute text. Back closes the sheet, and the
 * dashboard times must differ from the baseline by exactly the corrections.
 */
package ae.soldavik.settings

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.preference.AppPreferences
import ae.soldavik.prayerqibla.ui.MainActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * With the times computed on the device, Fajr corrected by +2 minutes and Isha by -1 (a plus pressed three
 * times and a minus once); Settings lists the corrections and the dashboard's times move by them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ManualCorrectionTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)
    /**
     * 12-hour English times such as "05:12 AM" are parsed, so the AM/PM marker is read reliably.
     */
    private val clock = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)

    /**
     * The last occurrence of the prayer name is used, so an earlier mention of the same name is
     * passed over.
     */
    private fun shownTime(prayer: String) = run.shown().let { LocalTime.parse(it[it.lastIndexOf(prayer) + 1], clock) }

    private fun openSettings() {
        ui.onNode(hasContentDescription("Profile") and hasClickAction()).performClick()
        run.waitFor("Automatic settings")
    }

    private fun dashboard() = ui.onNode(hasContentDescription("Dashboard") and hasClickAction()).performClick()

    @Test
    fun correctionsMoveTheComputedTimes() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Dubai"))
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        openSettings()
        // A tap before the settings have loaded is lost: tapped until the switch shows off.
        run.tapUntil(isToggleable()) { ui.onNode(isToggleable()).fetchSemanticsNode().config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        // The test waits for local calculation before reading the baseline, so the baseline is not
        // a server time.
        run.until { AppPreferences(run.app, Dispatchers.Unconfined).isPrayerTimeCalculatedLocally }
        dashboard()
        run.waitFor("24°C")
        // These baselines are what the corrected times are compared against at the end.
        val fajr = shownTime("Fajr")
        val isha = shownTime("Isha")

        openSettings()
        ui.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Manual correction"))
        run.tapUntil(hasText("Manual correction") and hasClickAction()) { run.text(R.string.manual_corrections) in run.shown() }
        run.waitFor("Isha")
        // Each row's plus, then its minus.
        val press = { button: Int, prayer: String, shows: Int ->
            ui.onAllNodes(hasContentDescription("") and hasClickAction())[button].performSemanticsAction(SemanticsActions.OnClick)
            run.until { run.shown().let { it[it.indexOf(prayer) + 1] } == run.app.getString(R.string.minute, shows) }
        }
        (1..3).forEach { press(0, "Fajr", it) }
        // Three plus presses bring Fajr to 3, and one minus brings it back to 2.
        press(1, "Fajr", 2)
        press(9, "Isha", -1)
        Espresso.pressBack()
        // The corrections are listed one per prayer, Fajr first and Isha last.
        run.waitFor("2,0,0,0,-1")

        dashboard()
        // For example, a baseline Fajr of 05:10 AM must become 05:12 AM.
        run.until { shownTime("Fajr") == fajr.plusMinutes(2) && shownTime("Isha") == isha.minusMinutes(1) }
    }
}
