/*
 * Drives the Qibla screen end to end under Robolectric. It sets up a saved place and online state,
 * registers a shadow rotation-vector sensor and records every MediaPlayer as it is created, then
 * launches MainActivity and opens the Qibla tab. Headings are pushed as rotation quaternions, and
 * after each one the guidance text, the players' states and the calibration prompt are checked.
 * The checks on the players rely on them being created in a fixed order, the found sound first.
 */
package ae.soldavik.qibladirection

import ae.soldavik.dashboard.SavedPlaces
import ae.soldavik.network.AppNetwork
import ae.soldavik.onboarding.AppRun
import ae.soldavik.prayerqibla.ui.MainActivity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import kotlin.math.cos
import kotlin.math.sin
import org.junit.Assert.assertEquals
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

/**
 * The Qibla tab turns the compass heading and the bearing from the primary place (Dubai, the Kaaba at
 * about 258°) into guidance, ticks as the guidance changes, sounds when the Qibla is found, asks for calibration when the
 * compass is unreliable, and releases its sounds when left.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class QiblaTest {
    companion object {
        @JvmStatic @BeforeClass
        fun host() = SavedPlaces.startServer()
    }

    @get:Rule
    val ui = createEmptyComposeRule()
    private val run = AppRun(ui)

    @Test
    fun guidesToTheQiblaWithItsSoundsAndCalibration() {
        SavedPlaces.saved(run, AppNetwork(run.app))
        run.online()
        val sensors = shadowOf(run.app.getSystemService(SensorManager::class.java))
        val compass = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR).also { sensors.addSensor(it) }
        // Every data source reports a 3000 ms duration and no preparation delay, so a player
        // pointed at any sound can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_000, 0) }
        val players = mutableListOf<MediaPlayer>()
        // Players are appended in creation order, and the destructuring below depends on that
        // order.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        ActivityScenario.launch(MainActivity::class.java)
        run.waitFor("24°C")
        ui.onNode(hasContentDescription(run.text(R.string.qibla_direction)) and hasClickAction()).performClick()
        // "0° N" shows the Qibla screen before any sensor event has arrived.
        run.waitFor("0° N")
        fun heading(degrees: Double) { // the phone lies flat, turned clockwise from north
            // The rotation vector is a unit quaternion about the vertical axis, (0, 0, sin θ/2,
            // cos θ/2). The angle is negated so that the heading grows clockwise. For 200° the
            // half angle is -100°, which gives z ≈ -0.985 and w ≈ -0.174.
            val half = Math.toRadians(-degrees / 2)
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(compass)
                .setValues(floatArrayOf(0f, 0f, sin(half).toFloat(), cos(half).toFloat())).setTimestamp(1).build())
        }
        fun turn(side: String) = run.app.getString(R.string.turn_to_your_s, side)

        // At 0° the Kaaba at about 258° is 102° away counter-clockwise, the shorter way, so the
        // guidance is left. At 200° it is 58° clockwise, so the guidance is right.
        heading(0.0)
        run.waitFor(turn(run.text(R.string.left)))
        heading(200.0)
        run.waitFor(turn(run.text(R.string.right)))
        val (found, tick) = players // the notification sound, then the compass tone
        // The found sound is prepared but silent, while the tick has started because the guidance
        // changed.
        assertEquals(listOf(State.PREPARED, State.STARTED), listOf(shadowOf(found).state, shadowOf(tick).state))
        heading(258.0)
        run.waitFor(turn("")) // no side: found
        assertEquals(State.STARTED, shadowOf(found).state)

        // Accuracy changes are delivered straight to each registered listener, because the shadow
        // sensor has no accuracy of its own.
        sensors.listeners.forEach { it.onAccuracyChanged(compass, SensorManager.SENSOR_STATUS_UNRELIABLE) }
        run.waitFor(R.string.kindly_readjust_the_compass_by_moving_the_phone_as_shown_above)
        sensors.listeners.forEach { it.onAccuracyChanged(compass, SensorManager.SENSOR_STATUS_ACCURACY_HIGH) }
        ui.onNode(hasContentDescription(run.text(R.string.dashboard)) and hasClickAction()).performClick()
        // Leaving for the dashboard must release both players, and END is the state a released
        // player ends in.
        run.until { shadowOf(found).state == State.END && shadowOf(tick).state == State.END }
    }
}
