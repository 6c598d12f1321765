/*
 * Turns raw Android sensor events into two observable values: the device heading in degrees and a
 * flag asking for compass calibration. Calls must come in lifecycle order: onCreate picks the
 * sensors, registerSensor starts delivery to this listener, unRegisterSensor stops it, and
 * onDestroy stops it and forgets every sensor and reading. Rotation-vector events give the
 * rotation matrix directly. Accelerometer and magnetometer events are each smoothed and, once both
 * have arrived, combined into the same matrix. Both paths end in updateAzimuth.
 */
package ae.soldavik.qibladirection

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.AppLog

/**
 * The compass of the Qibla screen: the device heading (azimuth, degrees from north, 0 to 360) from
 * the rotation-vector sensor, or from the accelerometer and magnetometer where that is missing,
 * and whether the user should calibrate the compass (the sensor reports low accuracy).
 */
class QiblaSensorController(private val context: Context) : SensorEventListener {

    private val _azimuth = MutableStateFlow(0.0)
    val azimuth: StateFlow<Double> = _azimuth.asStateFlow()

    private val _showCalibration = MutableStateFlow(false)
    val showCalibration: StateFlow<Boolean> = _showCalibration.asStateFlow()

    private var sensorManager: SensorManager? = null
    private var rotationVectorSensor: Sensor? = null
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null

    /**
     * Scratch arrays reused on every event by both sensor paths instead of allocating per reading.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)
    /**
     * These stay null until the first reading of each sensor, and the combined path does nothing
     * until both exist.
     */
    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null

    fun onCreate() {
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager = manager
        rotationVectorSensor = manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        // The fallback pair is looked up only when there is no rotation-vector sensor, so with one
        // present both fallback fields stay null.
        if (rotationVectorSensor == null) {
            accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            magnetometer = manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            if (accelerometer == null || magnetometer == null) {
                AppLog.e("QiblaSensorController no compass sensor available")
            }
        }
    }

    /**
     * Unregisters first, because unRegisterSensor goes through sensorManager, which is cleared
     * right after.
     */
    fun onDestroy() {
        unRegisterSensor()
        sensorManager = null
        rotationVectorSensor = null
        accelerometer = null
        magnetometer = null
        gravity = null
        geomagnetic = null
    }

    /**
     * Does nothing before onCreate or on a device without compass sensors.
     */
    fun registerSensor() {
        val manager = sensorManager ?: return
        rotationVectorSensor?.let {
            manager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        } ?: run {
            accelerometer?.let { manager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) }
            magnetometer?.let { manager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) }
        }
    }

    fun unRegisterSensor() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        when (event.sensor?.type) {
            Sensor.TYPE_ROTATION_VECTOR -> {
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                updateAzimuth()
            }

            Sensor.TYPE_ACCELEROMETER -> {
                gravity = lowPass(event.values, gravity)
                updateFromAccelerometerAndMagnetometer()
            }

            Sensor.TYPE_MAGNETIC_FIELD -> {
                geomagnetic = lowPass(event.values, geomagnetic)
                updateFromAccelerometerAndMagnetometer()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        val type = sensor?.type
        if (type == Sensor.TYPE_ROTATION_VECTOR || type == Sensor.TYPE_MAGNETIC_FIELD) {
            // Low or unreliable accuracy shows the calibration hint. Any other accuracy from these
            // two sensors hides it again.
            _showCalibration.value = accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE ||
                accuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW
        }
    }

    private fun updateFromAccelerometerAndMagnetometer() {
        val g = gravity ?: return
        val m = geomagnetic ?: return
        // When no matrix can be built from the two readings, the previous heading stays.
        if (SensorManager.getRotationMatrix(rotationMatrix, null, g, m)) {
            updateAzimuth()
        }
    }

    private fun updateAzimuth() {
        SensorManager.getOrientation(rotationMatrix, orientation)
        val degrees = Math.toDegrees(orientation[0].toDouble())
        // getOrientation gives the azimuth between -180 and 180 degrees. Adding 360 and taking the
        // remainder folds it into 0 to 360: -90 becomes 270, and 45 stays 45.
        _azimuth.value = (degrees + 360) % 360
    }

    /** Smooths the raw accelerometer and magnetometer readings. */
    private fun lowPass(input: FloatArray, output: FloatArray?): FloatArray {
        // The first reading is copied so the stored filter state never shares the event's own
        // array.
        if (output == null) return input.copyOf()
        for (i in input.indices) {
            // Each value moves 15% of the way to the new reading: 10.0 with a reading of 20.0
            // becomes 11.5.
            output[i] = output[i] + ALPHA * (input[i] - output[i])
        }
        return output
    }

    private companion object {
        const val ALPHA = 0.15f
    }
}
