/*
 * Opens Fajr's adhan settings on a seeded dashboard, picks Adhan Makkah from the sound list and
 * plays its preview, then goes back and closes the sheet. MediaPlayer creation is captured through
 * ShadowMediaPlayer so the test can check that exactly one player exists and is playing. The
 * server's Fajr preference must end with alert type Adhan and the tone key of
 * AdhanSound.ADHAN_MAKKAH.
 */
package ae.soldavik.dashboard

import ae.soldavik.common.broadcast.AdhanSound
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.ui.MainActivity
import android.media.MediaPlayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/** From a prayer's adhan settings, the sound list plays a preview; the adhan picked there reaches the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class DashboardSoundTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    /**
     * Matches Button-role nodes; the preview and back buttons are found through their neighbours
     * combined with this.
     */
    private val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)

    @Test
    fun aPrayersAdhanIsPreviewedPickedAndSaved() {
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        shadowOf(run.app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // The sound files are the app's own; the host's player is told each lasts 30 s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }
        val players = mutableListOf<MediaPlayer>()
        // Every player is recorded as it is created, so players.single() later proves the preview
        // made exactly one.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        ui.onNode(hasContentDescription("Fajr", substring = true) and hasClickAction()).performClick()
        run.waitFor(R.string.choose_audio_for_adhan_notification)

        // The sound row is the Adhan text node with an empty content description, tapped until the
        // list shows Adhan Makkah.
        run.tapUntil(hasText(run.text(R.string.adhan)) and hasContentDescription("") and hasClickAction()) { "Adhan Makkah" in run.shown() }
        ui.onNodeWithText("Adhan Makkah").performSemanticsAction(SemanticsActions.OnClick)
        // The preview is the Button-role child of the Adhan Makkah row, clicked apart from the row
        // itself.
        ui.onNode(hasParent(hasText("Adhan Makkah")) and button).performSemanticsAction(SemanticsActions.OnClick) // its preview
        run.until { players.isNotEmpty() }
        assertTrue(players.single().isPlaying)
        // The sound list's back, beside its title and list: to the prayer's settings, where the pick is its sound row.
        ui.onNode(hasAnySibling(hasText("Fajr")) and hasAnySibling(hasScrollAction()) and button).performSemanticsAction(SemanticsActions.OnClick)
        // A count of exactly one means the list is gone and the pick shows once, as the settings'
        // sound row.
        run.until { run.shown().count { it == "Adhan Makkah" } == 1 }
        run.tapUntil(hasContentDescription("Close sheet")) { "Adhan Makkah" !in run.shown() }

        // Waiting for the tone to leave Adhan waits for the upload of the new pick.
        run.until { run.stored().networkAdhanPreferences!!.first { it.titleEn == "Fajr" }.tone != "Adhan" }
        val fajr = run.stored().networkAdhanPreferences!!.first { it.titleEn == "Fajr" }
        assertEquals(listOf("Adhan", AdhanSound.ADHAN_MAKKAH.soundServerKey), listOf(fajr.alertType, fajr.tone))
    }
}
