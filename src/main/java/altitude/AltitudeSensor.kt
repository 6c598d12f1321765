/*
 * Turns barometric pressure readings into an altitude in whole meters and publishes the latest
 * value through a state flow that starts at 0. onCreate must run first to look up the pressure
 * sensor, registerSensor then starts readings, and onDestroy unregisters and drops both
 * references.
 */
package altitude

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.AppLog

class AltitudeSensor(private val context: Context) : SensorEventListener {
    private val _sensorAltitude = MutableStateFlow(0)
    val sensorAltitude = _sensorAltitude.asStateFlow()

    private var sensorManager: SensorManager? = null
    private var pressureSensor: Sensor? = null

    /**
     * Standard sea-level pressure in hPa used as the altitude reference; it is never changed here,
     * so weather-driven pressure shifts appear as altitude changes.
     */
    private var seaLevelPressure = 1013.25f

    fun onCreate() {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        pressureSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PRESSURE)

        // Without a pressure sensor, registerSensor does nothing and the flow stays at 0.
        if (pressureSensor == null) {
            AppLog.e("Elevation Barometric pressure sensor not available")
        }
    }

    fun onDestroy() {
        unRegisterSensor()

        sensorManager = null
        pressureSensor = null
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event?.sensor?.type == Sensor.TYPE_PRESSURE) {
            val pressure = event.values[0]
            // For example, 900 hPa gives about 988.6 m, which toInt truncates to 988.
            val altitude = SensorManager.getAltitude(seaLevelPressure, pressure)
            _sensorAltitude.value = altitude.toInt()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    fun registerSensor() {
        // Both references are null until onCreate and after onDestroy, so a call then registers
        // nothing.
        pressureSensor?.let {
            sensorManager?.registerListener(
                this,
                it,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    fun unRegisterSensor() {
        sensorManager?.unregisterListener(this)
    }
}
