package weather.model

/**
 * Country and sun times of the stored day weather. The response's id is kept as [sysId].
 */
data class EntitySys(
    val type: Int? = null,
    val sysId: Int? = null,
    val country: String? = null,
    val sunrise: Long? = null,
    val sunset: Long? = null,
)
