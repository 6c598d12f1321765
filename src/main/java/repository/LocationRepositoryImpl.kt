package repository

import ae.soldavik.ui_model.user.device_preference.LocationModel
import app.location3.asUIModel
import dao.LocationDao

/**
 * Reads the offline places through [LocationDao] and maps each row to a [LocationModel]. The DAO
 * blocks, so callers run these on an IO dispatcher.
 */
class LocationRepositoryImpl(
    private val locationDao: LocationDao,
) : LocationRepository {

    override suspend fun getAllCountry(): List<LocationModel> =
        locationDao.getAllCountry().map { it.asUIModel() }

    override suspend fun getLocationList(searchText: String): List<LocationModel> =
        locationDao.getLocationList(searchText).map { it.asUIModel() }
}
