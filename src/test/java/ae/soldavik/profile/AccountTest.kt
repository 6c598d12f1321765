/*
 * Walks one account's whole life through MainActivity's Compose UI against the server that
 * SavedPlaces starts. The AppRun helper `run` polls the UI between steps. `type` fills text fields
 * by their on-screen order, and `tap` clicks a labelled node until a condition holds. `activity`
 * is captured at launch, because both webPage() and the Play-services result go through its
 * shadow. Later steps need the earlier ones: the e-mail registered first is the one that gets the
 * reset code, and logging in with the new password is what lets the account be deleted.
 */
package ae.soldavik.profile

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.preference.AppPreferences
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.ui.MainActivity
import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import androidx.core.view.children
import androidx.test.espresso.Espresso
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import java.io.File
import kotlinx.coroutines.Dispatchers
import onboarding.OnboardingStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From Settings a user cancels Google's sign-in, opens the legal pages and registers by e-mail,
 * logs out, is refused a wrong password with the app's message, resets the password with the code the server mailed,
 * logs in with the new one and deletes the account, which clears the app's data and sends the app back to onboarding.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AccountTest {
    /**
     * Starts the server once for the class, before the saved place is set up.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    /**
     * An empty compose rule owns no activity; it finds the Compose content of the MainActivity
     * that ActivityScenario launches.
     */
    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    private fun type(vararg values: String) = values.forEachIndexed { i, value -> ui.onAllNodes(hasSetTextAction())[i].performTextInput(value) }
    /**
     * Matches only a node that has both this text and a click action, and passes `done` to
     * AppRun.tapUntil as its stop condition.
     */
    private fun tap(text: String, done: () -> Boolean) = run.tapUntil(hasText(text) and hasClickAction(), done)
    private var activity: MainActivity? = null
    /**
     * Walks the view tree one level at a time. generateSequence starts from the decor view and
     * maps each level to all children of its ViewGroups, and it stops when a level is empty
     * (ifEmpty gives null). It returns the last URL loaded by the first WebView found, or null if
     * there is no activity or no WebView.
     */
    private fun webPage(): String? = activity?.window?.decorView?.let { root ->
        generateSequence(listOf(root)) { views -> views.flatMap { (it as? ViewGroup)?.children?.toList().orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadedUrl }
    }
    /**
     * Scrolls the settings list until the row with this text is composed, so it can be tapped.
     */
    private fun settingsRow(text: String) = ui.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))

    @Test
    fun registerLogOutLogInResetAndDelete() {
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        // "24°C" appears once the home has loaded its data for the saved place.
        run.waitFor("24°C")
        ui.onNode(hasContentDescription("Profile") and hasClickAction()).performClick()
        run.waitFor("Automatic settings")

        tap(run.text(R.string.create_new_account)) { run.text(R.string.dont_have_an_account) in run.shown() }
        // The Google path: the chooser starts Play services' sign-in; cancelled there, the chooser stays.
        tap(run.text(R.string.login_with_google)) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val google = shadowOf(activity).nextStartedActivityForResult.intent
        // Only the simple class name of Play services' sign-in screen is compared; the package
        // part is dropped.
        assertEquals("SignInHubActivity", google.component?.className?.substringAfterLast('.'))
        // Sends a cancelled result with no data back to the activity, as the sign-in screen would
        // when it is dismissed.
        shadowOf(activity).receiveResult(google, Activity.RESULT_CANCELED, null)
        run.waitFor(R.string.dont_have_an_account)
        tap(run.text(R.string.dont_have_an_account)) { run.text(R.string.register_with_email) in run.shown() }
        tap(run.text(R.string.register_with_email)) { "Confirm password" in run.shown() }
        // Each legal page of the terms line opens in the web view.
        for ((link, page) in listOf("Terms of use" to "terms.html", "Privacy policy" to "privacy.html", "Disclaimers" to "disclaimer.html")) {
            val terms = ui.onNode(hasText(link, substring = true) and hasText("I accept", substring = true))
            // The GetTextLayoutResult action fills the list with the terms text's layout, which
            // gives the position of each character.
            val layout = mutableListOf<TextLayoutResult>().also { terms.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
            // Clicks the centre of the character one past the start of the link text. In "Terms of
            // use", that is the "e", which lies inside the link's range.
            terms.performTouchInput { click(layout.getBoundingBox(layout.layoutInput.text.text.indexOf(link) + 1).center) }
            run.until { webPage()?.endsWith("/$page") == true }
            // Going back closes the web page; the form must show again before the next link is
            // tried.
            Espresso.pressBack()
            run.waitFor("Confirm password")
        }
        type("Amina", "amina@example.com", "first1234", "first1234")
        // The only clickable node with the checkbox role is the acceptance box, and it must be
        // ticked before "Create account" is tapped.
        ui.onNode(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)).performClick()
        tap("Create account") { "Logout" in run.shown() }
        // After registration, the profile lists the user's name as its first text.
        assertEquals("Amina", run.shown().first())

        tap("Logout") { "Logout" !in run.shown() }
        settingsRow(run.text(R.string.login))
        tap(run.text(R.string.login)) { run.text(R.string.login_with_email) in run.shown() }
        tap(run.text(R.string.login_with_email)) { "Forgot password" in run.shown() }
        type("amina@example.com", "wrong1234")
        // More than one clickable node carries the login text, so the last one in the tree is
        // clicked.
        ui.onAllNodes(hasText(run.text(R.string.login)) and hasClickAction()).onLast().performClick()
        run.waitFor(R.string.the_email_or_password_provided_is_incorrect)
        tap(run.text(R.string.cancel)) { run.text(R.string.the_email_or_password_provided_is_incorrect) !in run.shown() }

        tap("Forgot password") { "Send email" in run.shown() }
        type("amina@example.com")
        tap("Send email") { "New password" in run.shown() }
        // The server writes mail for each address to target/server-outbox/<address>.txt, and the
        // reset code is the last six characters of that file.
        val code = File("target/server-outbox/amina@example.com.txt").readText().trim().takeLast(6)
        // The fields are filled in the order code, new password, confirmation, starting with a
        // code that the server refuses.
        type("000000", "second1234", "second1234")
        tap("Send") { run.text(R.string.otp_is_invalid) in run.shown() }
        // Cancel closes the error, and sends nothing again.
        tap(run.text(R.string.cancel)) { run.text(R.string.otp_is_invalid) !in run.shown() }
        // Waits three real seconds with the UI idling, then checks that the error has not come
        // back, which shows that Cancel sent nothing more.
        val settled = System.currentTimeMillis() + 3_000
        run.until { System.currentTimeMillis() > settled }
        assertFalse(run.text(R.string.otp_is_invalid) in run.shown())
        // performTextInput appends text, so the wrong code is cleared before the mailed one is
        // typed.
        ui.onAllNodes(hasSetTextAction())[0].performTextClearance()
        type(code)
        tap("Send") { "Forgot password" in run.shown() }
        type("amina@example.com", "second1234")
        ui.onAllNodes(hasText(run.text(R.string.login)) and hasClickAction()).onLast().performClick()
        run.waitFor("24°C")
        ui.onNode(hasContentDescription("Profile") and hasClickAction()).performClick()
        run.waitFor("Amina")

        settingsRow(run.text(R.string.confirm_delete_account))
        tap(run.text(R.string.confirm_delete_account)) { run.text(R.string.yes) in run.shown() }
        tap(run.text(R.string.yes)) { run.text(R.string.yes) !in run.shown() }
        // Deleting the account resets the stored onboarding step below COMPLETED, and the
        // onboarding screen's location button then shows.
        run.until { AppPreferences(run.app, Dispatchers.Unconfined).onBoardingStep < OnboardingStep.COMPLETED.stepNumber }
        run.waitFor(R.string.enable_location_services_button)
        assertEquals(run.text(R.string.account_deleted_complete_onboarding), ShadowToast.getTextOfLatestToast())
    }
}
