/*
 * Drives a fresh install through the onboarding wizard from MainActivity's launch: a place picked
 * by search, then the adhan prayers, then an adhkar reminder, ending on the dashboard. Each page
 * is worked through AppRun's helpers, which poll the screen in real time. After each page the test
 * checks the stored onboarding step, and at the end it checks what the server holds for the
 * device. The server starts once per class; online() runs before each test, so the clock, the
 * device id and the network are set before the activity launches.
 */
package ae.soldavik.onboarding

import ae.soldavik.preference.AppPreferences
import ae.soldavik.prayerqibla.ui.MainActivity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.Dispatchers
import onboarding.OnboardingStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A fresh install goes through the onboarding wizard, from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = AppRun.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)
    private val app = run.app
    /**
     * A getter builds a new AppPreferences on each read, so each assertion sees the step stored at
     * that moment, not one captured when the test was built.
     */
    private val step get() = AppPreferences(app, Dispatchers.Unconfined).onBoardingStep

    @Before
    fun online() = run.online()

    @Test
    fun freshInstallPicksAPlaceThenSetsAdhanAndAdhkarAndLandsOnTheDashboard() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor(R.string.enable_location_services_button)
        // The body text is tapped, not the enable-services button; the text field typed into on
        // the next line must be on screen after this tap.
        ui.onNodeWithText(run.text(R.string.enable_location_services_body)).performClick()
        ui.onAllNodes(hasSetTextAction()).onFirst().performTextInput("zzz")
        // "zzz" matches no place, so the list empties; this makes sure the Dubai result waited for
        // below answers the "Dub" query and is not left over from an earlier list.
        run.until { run.shown().none { it == "Egypt" || it.endsWith("United Arab Emirates") } }
        ui.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("Dub")
        run.waitFor("Dubai, United Arab Emirates")
        ui.onNodeWithText("Dubai, United Arab Emirates").performClick()
        // The chosen place shows as "Dubai,United Arab Emirates" with no space, unlike the search
        // result's label, so this wait confirms the choice was taken.
        run.waitFor("Dubai,United Arab Emirates")
        ui.onNodeWithText(run.text(R.string.next)).performClick()

        run.waitFor(R.string.select_prayers)
        assertEquals(OnboardingStep.ADHAN.stepNumber, step)
        ui.onAllNodes(isToggleable()).onFirst().performClick() // notifications on
        ui.onNodeWithText("Fajr").performClick()
        // onLast picks the last node with Next's text, as more than one can match on this page.
        ui.onAllNodesWithText(run.text(R.string.next)).onLast().performClick()

        run.waitFor(R.string.morning_syderio)
        // Each row has its plus, then its minus: one morning reminder. The change is sent once it has stood 2 s.
        ui.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image))[0].performClick()
        // times_s formatted with 1 confirms that the single plus tap counted once.
        run.waitFor(app.getString(R.string.times_s, 1))
        // Polls the server until the debounced adhkar change has arrived, so that pressing Next
        // does not race it.
        run.until { run.stored().networkAdhkarPreferences.orEmpty().isNotEmpty() }
        ui.onAllNodesWithText(run.text(R.string.next)).onLast().performClick()

        run.waitFor("Dubai,United Arab Emirates")
        assertFalse(run.shown().contains(run.text(R.string.morning_syderio)))
        assertEquals(OnboardingStep.COMPLETED.stepNumber, step)
        val server = run.stored()
        // The server holds exactly one location, Dubai as primary, and only Fajr as a preferred
        // prayer; the first Image node tapped above was Morning's plus, giving Morning with count
        // 1.
        assertEquals(listOf("Dubai" to true), server.networkLocationPreferences!!.map { it.city to it.isPrimary })
        assertEquals(listOf("Fajr"), server.networkAdhanPreferences!!.filter { it.isPreferred == true }.map { it.titleEn })
        assertEquals(listOf("Morning" to 1), server.networkAdhkarPreferences!!.map { it.adhkarType to it.repeatCount })
    }
}
