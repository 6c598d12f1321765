/*
 * Opens the compass-sound sheet from Settings, previews "Tick", picks "Silent", then turns the
 * Qibla compass with a simulated rotation-vector sensor. ShadowMediaPlayer's create listener
 * collects every MediaPlayer, so the test can check the preview's state and also that no later
 * player starts a tick. Steps are ordered: the sensor must be registered before MainActivity
 * launches, and the preview player must exist before "Silent" is picked.
 */
package ae.soldavik.qibladirection

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.ui.MainActivity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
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
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowSensor

/** The compass sound list previews the tick; Silent, picked there, is shown in Settings and keeps the Qibla compass quiet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class CompassSoundTest {
    /**
     * Starts the server for the saved place once, before the test.
     */
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    @Test
    fun silentIsPickedAfterATickPreview() {
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        val sensors = shadowOf(run.app.getSystemService(SensorManager::class.java))
        // Registers a rotation-vector sensor before launch, so the Qibla screen has a sensor to
        // listen to.
        val compass = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR).also { sensors.addSensor(it) }
        // Every media source reports a 3000 ms duration and no preparation delay, so a player can
        // prepare and start at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_000, 0) }
        val players = mutableListOf<MediaPlayer>()
        // Records each MediaPlayer that is created, in order. The first one is the Tick preview.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        ui.onNode(hasContentDescription(run.text(R.string.profile)) and hasClickAction()).performClick()
        val compassSound = run.text(R.string.compass_sound)
        run.until { ui.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
        ui.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(compassSound))
        val sheet = run.text(R.string.select_sound_option_for_compass)
        run.tapUntil(hasText(compassSound) and hasClickAction()) { sheet in run.shown() }

        // The clickable child of the "Tick" row is its preview control; the OnClick action is run
        // directly instead of a touch.
        ui.onNode(hasParent(hasText("Tick")) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick) // its preview
        run.until { players.isNotEmpty() }
        // single() also checks that the preview made exactly one player.
        assertEquals(State.STARTED, shadowOf(players.single()).state)
        ui.onNode(hasText("Silent") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        // Moves the Compose clock on by 500 ms on each poll, until the delayed close of the sheet
        // has happened.
        run.until { ui.mainClock.advanceTimeBy(500); sheet !in run.shown() } // the sheet closes a moment after the pick
        // In the shown texts, a setting's value comes right after its label.
        assertEquals("Silent", run.shown()[run.shown().indexOf(compassSound) + 1])
        // END is the state ShadowMediaPlayer gives a player after release, so picking "Silent"
        // ended the preview.
        assertEquals(State.END, shadowOf(players.single()).state)

        ui.onNode(hasContentDescription(run.text(R.string.qibla_direction)) and hasClickAction()).performClick()
        // "0° N" is the heading shown before any sensor event arrives.
        run.waitFor("0° N")
        // The values are the quaternion x, y, z, w. A rotation about the z axis with w = cos(θ/2)
        // = 0.5 gives θ = 120°, and z = −sin(60°) ≈ −0.866.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(compass)
            .setValues(floatArrayOf(0f, 0f, -0.8660254f, 0.5f)).setTimestamp(1).build()) // turned to 120°: the guidance changes
        run.waitFor(run.app.getString(R.string.turn_to_your_s, run.text(R.string.right)))
        // Skips the preview player, then requires that no player made after it is playing.
        assertTrue(players.drop(1).none { shadowOf(it).state == State.STARTED }) // no tick
    }
}
