package repository

import ae.soldavik.ui_model.user.device_preference.LocationModel

/**
 * Search over the bundled offline list of places (the `locations` table of prayer.db).
 */
interface LocationRepository {
    /** One entry per country, ordered by country name. */
    suspend fun getAllCountry(): List<LocationModel>

    /** Places whose country name or name starts with [searchText]. */
    suspend fun getLocationList(searchText: String): List<LocationModel>
}
