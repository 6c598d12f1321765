/*
 * Checks the Qibla display for a place in Dubai, on the compass page and on the AR screen. Both
 * screens read their heading from a rotation-vector sensor, which is added to the shadow
 * SensorManager before each test. turnTo feeds that sensor one event for a device lying flat. The
 * assertions follow two rules: the dial rotates by minus the heading, and the needle rotates by
 * the Qibla bearing of about 258.2° minus the heading.
 */
package ae.soldavik.prayerqibla.older

import a0.AppHelper
import ae.soldavik.prayerqibla.PrayerApplication
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.fragments.PagerCompassFragment
import ae.soldavik.prayerqibla.fragments.ar_view.ARActivity
import ae.soldavik.prayerqibla.model.Locations
import android.Manifest
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import kotlin.math.cos
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import settings.AppSettings

/**
 * With the place stored in Dubai, the Qibla pages show the Kaaba's bearing (258°) and turn their dial and
 * needle with the heading that the rotation-vector sensor gives.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PrayerApplication::class)
class OlderQiblaTest {
    private val app = ApplicationProvider.getApplicationContext<PrayerApplication>()
    private val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
    private val rotationVector = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)

    @Before
    fun placeInDubai() {
        AppSettings.getInstance().location = Locations().apply { latitude = 25.2048; longitude = 55.2708 }
        // The sensor is added before any screen starts, so a screen that asks for the
        // rotation-vector sensor finds it.
        sensors.addSensor(rotationVector)
    }

    /** The device, lying flat, turned so that its top points [heading] degrees east of north. */
    private fun turnTo(heading: Double) {
        // A flat device turned about the vertical axis is the unit quaternion (0, 0, sin(θ/2),
        // cos(θ/2)). The angle is negated because headings run clockwise from north, while a
        // positive rotation about z runs counterclockwise. For 90° this gives (0, 0, -0.707,
        // 0.707).
        val half = Math.toRadians(-heading) / 2
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotationVector)
            .setValues(floatArrayOf(0f, 0f, sin(half).toFloat(), cos(half).toFloat())).setTimestamp(1).build())
    }

    private fun View.rotationOf(id: Int) = findViewById<View>(id)!!.rotation

    private fun View.angleText() = findViewById<TextView>(R.id.angle_tv)!!.text.toString()

    /** The compass page in the vertical pager's page, hosted as PrayerVerticalAdapter hosts it. */
    @Test
    fun compassPageShowsTheQiblaAndFollowsTheHeading() {
        // The page is hosted in a plain FragmentActivity with the pager layout and theme, and
        // AppHelper loads it into the compass container.
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        home.setTheme(R.style.OlderAppTheme)
        home.setContentView(R.layout.pager_vertical_layout)
        AppHelper.getInstance(home).loadFragment(home, PagerCompassFragment(), R.id.compass_replacement_layout, null)
        shadowOf(Looper.getMainLooper()).idle()
        val page = home.findViewById<View>(R.id.compass_replacement_layout)!!
        // 258° SW is the bearing for the stored location, read before any sensor event arrives.
        assertEquals("258° SW", page.angleText())

        // At heading 90 the dial turns -90 and the needle 258.2 - 90 = 168.2. At heading 258 they
        // reach -258 and 0.2, with the needle pointing almost straight up.
        turnTo(90.0)
        assertEquals(-90f, page.rotationOf(R.id.main_compass_dial), 0.5f)
        assertEquals(168.2f, page.rotationOf(R.id.main_compass_needle), 0.5f)
        turnTo(258.0)
        assertEquals(-258f, page.rotationOf(R.id.main_compass_dial), 0.5f)
        assertEquals(0.2f, page.rotationOf(R.id.main_compass_needle), 0.5f)
    }

    /** The AR screen, opened with the extras the vertical pager's 3D switch gives: its bar and radar compasses. */
    @Test
    fun arScreenShowsTheQiblaOverTheCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The AR screen gets the same Dubai coordinates through its AR_LATITUDE and AR_LONGITUDE
        // extras.
        val intent = Intent(app, ARActivity::class.java).putExtra("AR_LATITUDE", 25.2048).putExtra("AR_LONGITUDE", 55.2708)
        val ar = Robolectric.buildActivity(ARActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val bar = ar.findViewById<View>(R.id.compass_ar)!!
        val radar = ar.findViewById<View>(R.id.radar_view)!!
        assertEquals("258° SW", bar.angleText())

        // One sensor event drives both views: the radar's dial and the bar's needle follow the
        // same rules as the compass page.
        turnTo(90.0)
        assertEquals(-90f, radar.rotationOf(R.id.main_compass_dial), 0.5f)
        assertEquals(168.2f, bar.rotationOf(R.id.main_compass_needle), 0.5f)
    }
}
