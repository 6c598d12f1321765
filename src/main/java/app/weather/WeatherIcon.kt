package app.weather

import ae.soldavik.prayerqibla.R
import java.util.Calendar

/**
 * The drawable shown for the weather service's icon code [icon] (e.g. "01d", "10n"), or null when
 * neither the code nor [description] names a known condition.
 *
 * Only clear sky ("01") and few clouds ("02") have a night picture. Night is a code ending in "n",
 * or [timeMillis] falling outside 06:00-17:59 device time (daily forecasts only send day codes).
 * An unknown code falls back to the words of [description] (e.g. "light rain").
 */
fun unicodeToWeatherIcon(icon: String, timeMillis: Long, description: String?): Int? {
    val code = icon.trim().lowercase()
    val hour = Calendar.getInstance().apply { timeInMillis = timeMillis }.get(Calendar.HOUR_OF_DAY)
    val isNight = code.endsWith("n") || hour !in 6..17
    return when (code.take(2)) {
        "01" -> if (isNight) R.drawable.weather_icon_crescent_moon else R.drawable.weather_icon_sun
        "02" -> if (isNight) R.drawable.weather_icon_night_cloudy else R.drawable.weather_icon_cloudy_sun
        "03" -> R.drawable.weather_icon_light_cloud
        "04" -> R.drawable.weather_icon_heavy_cloud
        "09" -> R.drawable.weather_icon_heavy_showers
        "10" -> R.drawable.weather_icon_showers
        "11" -> R.drawable.weather_icon_thunderstorm
        "13" -> R.drawable.weather_icon_snowing
        "50" -> R.drawable.weather_icon_windy
        else -> descriptionToWeatherIcon(description?.lowercase() ?: return null, isNight)
    }
}

private fun descriptionToWeatherIcon(text: String, isNight: Boolean): Int? = when {
    "thunder" in text -> R.drawable.weather_icon_thunderstorm
    "snow" in text || "sleet" in text -> R.drawable.weather_icon_snowing
    ("heavy" in text || "extreme" in text) && ("rain" in text || "shower" in text) ->
        R.drawable.weather_icon_heavy_showers
    "rain" in text || "drizzle" in text || "shower" in text -> R.drawable.weather_icon_showers
    "few clouds" in text ->
        if (isNight) R.drawable.weather_icon_night_cloudy else R.drawable.weather_icon_cloudy_sun
    "overcast" in text || "broken" in text -> R.drawable.weather_icon_heavy_cloud
    "cloud" in text -> R.drawable.weather_icon_light_cloud
    "clear" in text -> if (isNight) R.drawable.weather_icon_crescent_moon else R.drawable.weather_icon_sun
    listOf("mist", "fog", "haze", "smoke", "dust", "sand", "ash", "squall", "tornado", "wind")
        .any { it in text } -> R.drawable.weather_icon_windy
    else -> null
}
