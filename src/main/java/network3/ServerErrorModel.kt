/*
 * Gson target for error JSON; a field is null when its key is absent.
 */
package network3

import com.google.gson.annotations.SerializedName

data class ServerErrorModel(
    @SerializedName("errorEng") val errorEng: String?,
    @SerializedName("errorAr") val errorAr: String?
)
