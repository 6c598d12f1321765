/*
 * Writes the sensor altitude to the debug log.
 */
package ae.soldavik.dashboard.main.components

import logging.AppLog

suspend fun logSensorAltitude(
    sensorAltitude: Long?,
) {
    // A null altitude prints as "null".
    AppLog.d("sensorAltitude = $sensorAltitude")
}
