package app.weather2

/**
 * Country and sunrise/sunset times (seconds since the epoch).
 */
data class SysInfo(
    val type: Int? = null,
    val id: Int? = null,
    val country: String? = null,
    val sunrise: Long? = null,
    val sunset: Long? = null,
)
