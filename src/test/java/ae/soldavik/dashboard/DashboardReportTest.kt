/*
 * Opens a prayer's adhan sheet on a seeded dashboard, reaches the report form and submits it
 * twice. The first submit, with every field empty, must raise an alert with the empty-name
 * message. The four fields are then filled and two gallery picks are answered through
 * Robolectric's started-activity shadow. The second submit must raise a dialog titled Report that
 * counts one file.
 */
package ae.soldavik.dashboard

import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.ui.MainActivity
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class DashboardReportTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    /** The sheet's report button opens the report; a report with no name is refused, one with a photo is sent. */
    @Test
    fun aWrongPrayerTimeIsReportedWithAPhoto() {
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        shadowOf(run.app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val screen = ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        ui.onNode(hasContentDescription("Fajr", substring = true) and hasClickAction()).performClick()
        run.waitFor(R.string.choose_audio_for_adhan_notification)
        val submit = run.text(R.string.submit)
        // The report button is matched as a clickable Button-role node with an empty content
        // description, tapped until the submit label shows.
        run.tapUntil(hasClickAction() and hasContentDescription("") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)) { submit in run.shown() }

        ui.onNode(hasText(submit) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        // Waiting for isShowing keeps the message check from reading a dialog that is not yet up.
        run.until { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(run.text(R.string.name_cannot_be_empty), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        for ((field, value) in listOf(R.string.name to "Amal", R.string.email to "amal@example.com", R.string.phone_number to "0501234567", R.string.comment to "Fajr is called too early here")) {
            // Matching the label together with a set-text action picks the input field, not plain
            // label text.
            ui.onNode(hasText(run.text(field)) and hasSetTextAction()).performTextInput(value)
        }
        // The bytes are only the index cast to Byte; the picker needs a file that exists and can
        // be read.
        val photo = File(run.app.cacheDir, "wrong-time.png").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // The gallery opens with no storage permission (API 35 grants none); a photo that can't be opened is left out.
        for (picked in listOf(File(run.app.cacheDir, "gone.png"), photo)) {
            // Each round opens the attachment menu and then its album entry, each tap repeated
            // until the next state shows.
            run.tapUntil(hasText(run.text(R.string.add_attachments)) and hasClickAction()) { run.text(R.string.photo_album) in run.shown() }
            run.tapUntil(hasText(run.text(R.string.photo_album)) and hasClickAction()) { run.text(R.string.photo_album) !in run.shown() }
            run.until { // the gallery the app asked for hands back the photo
                var handed = false
                // Reading nextStartedActivityForResult removes it from the shadow's queue, so each
                // round answers only the gallery request it started; handed stays false, and
                // run.until keeps polling, until that request exists.
                screen.onActivity { shadowOf(it).nextStartedActivityForResult?.let { asked ->
                    shadowOf(it).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked))); handed = true } }
                handed
            }
        }
        ui.onNode(hasText(submit) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        run.until { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title?.toString() == "Report" }
        // One file, not two: the pick of the absent gone.png is left out, so only the written
        // photo counts.
        assertEquals("Feedback 1 received with 1 file(s)", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }
}
