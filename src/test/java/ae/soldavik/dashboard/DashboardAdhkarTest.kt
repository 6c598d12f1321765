/*
 * Starts the dashboard for a device seeded by SavedPlaces, opens the adhkar sheet and drives the
 * morning and evening counters through their image-role buttons. It checks that a minus at zero
 * leaves the morning count at zero, that two pluses show two, and that the server holds one
 * Evening preference with repeatCount 2.
 */
package ae.soldavik.dashboard

import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.ui.MainActivity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The dashboard's adhkar button sets the morning and evening reminders, which reach the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class DashboardAdhkarTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    @Test
    fun theQuickToggleSetsTheEveningReminders() {
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        // Taking the first clickable node relies on the adhkar button coming first in the
        // semantics tree.
        ui.onAllNodes(hasClickAction()).onFirst().performClick() // the top bar's adhkar button
        run.waitFor(R.string.send_syderio)
        // The sheet's close, then each row's plus and minus: a minus at no morning reminder, which stays none, and two
        // evening reminders.
        val buttons = ui.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image) and hasClickAction())
        // By that order, index 2 is the morning minus and index 3 the evening plus.
        buttons[2].performSemanticsAction(SemanticsActions.OnClick)
        buttons[3].performSemanticsAction(SemanticsActions.OnClick)
        // Each tap is followed by a wait on the shown count, so the second plus acts on a sheet
        // already showing 1.
        run.waitFor(run.app.getString(R.string.times_s, 1))
        buttons[3].performSemanticsAction(SemanticsActions.OnClick)
        run.waitFor(run.app.getString(R.string.times_s, 2))
        // The morning count is read as the text right after the morning label in the shown list.
        assertEquals(run.app.getString(R.string.times_s, 0), run.shown()[run.shown().indexOf(run.text(R.string.morning_syderio)) + 1])
        // Waiting until an Evening row exists on the server keeps single() from running ahead of
        // the upload.
        run.until { run.stored().networkAdhkarPreferences.orEmpty().any { it.adhkarType == "Evening" } }
        assertEquals(2, run.stored().networkAdhkarPreferences!!.single { it.adhkarType == "Evening" }.repeatCount)
    }
}
