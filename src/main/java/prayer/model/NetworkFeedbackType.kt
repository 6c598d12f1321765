package prayer.model

import com.google.gson.annotations.SerializedName

/**
 * One feedback type as the backend sends it (the error report picks the prayer-timings one).
 */
data class NetworkFeedbackType(
    @SerializedName("Id")
    val id: Int? = null,
    @SerializedName("TypeInAr")
    val typeInAr: String? = null,
    @SerializedName("TypeInEng")
    val typeInEng: String? = null,
)
