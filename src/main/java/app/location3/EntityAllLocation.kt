/*
 * Holds one location record in which every field may be null, with coordinates kept as strings;
 * the companion names the table and two of its columns.
 */
package app.location3

data class EntityAllLocation(
    val id: Int?,
    val name: String?,
    val nameLatin: String?,
    val latitude: String?,
    val longitude: String?,
    val countryCode: String?,
    val countryName: String?,
    val region: String?,
    val elevation: Int?,
    val timezone: String?,
) {
    companion object {
        const val LOCATION_TABLE = "locations"
        const val KEY_NAME = "name"
        const val KEY_COUNTRY_NAME = "country_name"
    }
}
