package util

/**
 * Builds an address line from its parts, e.g. ("Dubai", ", ", "United Arab Emirates") gives
 * "Dubai, United Arab Emirates". Missing or empty parts are left out with their separator.
 */
object AddressJoiner {
    fun joinNonEmptyValues(first: String?, separator: String, second: String?): String =
        listOfNotNull(first, second).filter { it.isNotEmpty() }.joinToString(separator)
}
