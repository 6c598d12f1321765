package network3

import G8.b_2

/**
 * Both fields are nullable, so a body missing either key still parses.
 */
data class ServerErrorModel(
    @b_2("errorEng") val errorEng: String?,
    @b_2("errorAr") val errorAr: String?
)
