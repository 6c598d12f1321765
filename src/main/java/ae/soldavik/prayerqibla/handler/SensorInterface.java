/*
 * Callback for a sensor's accuracy changes, with the same signature as the Android sensor-listener
 * method.
 */
package ae.soldavik.prayerqibla.handler;

import android.hardware.Sensor;

public interface SensorInterface {
    public void onAccuracyChanged(Sensor sensor, int accuracy) ;
}
