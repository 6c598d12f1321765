package app.weather2

/**
 * One weather condition: its id, group ([main]), text and icon code (e.g. "01d").
 */
data class WeatherDescription(
    val id: Int? = null,
    val main: String? = null,
    val description: String? = null,
    val icon: String? = null,
)
