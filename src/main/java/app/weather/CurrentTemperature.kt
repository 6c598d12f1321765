package app.weather

import app.weather2.DailyTemperature
import weather.WeatherTempUnit
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * The temperature of the part of the day [timestamp] (milliseconds) falls in, as shown on the
 * dashboard, e.g. "33°C": morning 06:00-11:59, day 12:00-17:59, evening 18:00-21:59, night
 * otherwise. The values already come in [unit] (the unit is sent with the weather request); a
 * missing part falls back to the day temperature, and "-" is shown when none is known.
 */
fun getCurrentTemperature(dailyTemp: DailyTemperature, timestamp: Long, unit: WeatherTempUnit): String {
    val hour = Calendar.getInstance().apply { timeInMillis = timestamp }.get(Calendar.HOUR_OF_DAY)
    val temperature = when (hour) {
        in 6..11 -> dailyTemp.morn
        in 12..17 -> dailyTemp.day
        in 18..21 -> dailyTemp.eve
        else -> dailyTemp.night
    } ?: dailyTemp.day ?: return "-"
    val symbol = if (unit == WeatherTempUnit.FAHRENHEIT) "F" else "C"
    return "${temperature.roundToInt()}°$symbol"
}
