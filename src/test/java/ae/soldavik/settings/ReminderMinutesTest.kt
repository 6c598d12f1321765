package ae.soldavik.settings

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.ui.MainActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Dhuhr's reminder 2 minutes before adhan, and Asr's 1 minute before iqama (a minus at 0 keeps 0),
 * each kept and shown again when its screen is opened anew.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ReminderMinutesTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    private fun open(row: String) {
        ui.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(row))
        run.tapUntil(hasText(row) and hasClickAction()) { "Isha" in run.shown() }
    }

    private fun minutesOf(prayer: String) = run.shown().let { it[it.indexOf(prayer) + 1] }

    /**
     * A row's plus (its first button) or minus (its second), then the row as it is shown after. A press that changes
     * nothing shown still writes its row: that write is given a second, so that it does not land after the next one.
     */
    private fun press(prayer: String, rows: List<String>, minus: Boolean = false, shows: Int) {
        val before = minutesOf(prayer)
        ui.onAllNodes(hasContentDescription("") and hasClickAction())[rows.indexOf(prayer) * 2 + if (minus) 1 else 0].performSemanticsAction(SemanticsActions.OnClick)
        run.until { minutesOf(prayer) == run.app.getString(R.string.minute, shows) }
        if (before == minutesOf(prayer)) Thread.sleep(1_000)
    }

    @Test
    fun minutesBeforeAdhanAndIqamaAreKept() {
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        ui.onNode(hasContentDescription("Profile") and hasClickAction()).performClick()
        run.waitFor("Automatic settings")

        open("Remind me before adhan")
        val rows = run.shown().filter { it in listOf("Fajr", "Dhuhr", "Asr", "Maghrib", "Isha") }
        press("Dhuhr", rows, shows = 1)
        press("Dhuhr", rows, shows = 2)
        Espresso.pressBack()
        open("Remind me before iqama")
        press("Asr", rows, minus = true, shows = 0)
        press("Asr", rows, shows = 1)
        assertEquals(run.app.getString(R.string.minute, 0), minutesOf("Dhuhr"))
        Espresso.pressBack()

        open("Remind me before adhan")
        assertEquals(run.app.getString(R.string.minute, 2), minutesOf("Dhuhr"))
        assertEquals(run.app.getString(R.string.minute, 0), minutesOf("Asr"))
        Espresso.pressBack()
        open("Remind me before iqama")
        assertEquals(run.app.getString(R.string.minute, 1), minutesOf("Asr"))
    }
}
