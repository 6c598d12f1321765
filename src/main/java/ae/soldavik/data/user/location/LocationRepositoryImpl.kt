/*
 * Connects the remote device-preference and adhan-preference sources to the local location, adhan
 * and syderio DAOs, and exposes the local rows as UI models. Each remote call returns an ApiResult
 * that is matched as loading, error or success. Errors go to callbacks or a false return. Some
 * successes start local follow-up work in a new coroutine on the IO dispatcher, and the call does
 * not wait for that work. The DAO fields and the lazy city-name repository are internal, and this
 * instance is handed to CityMappingPreloader, DeleteLocationContinuation and
 * syncPreferencesFromData.
 */
package ae.soldavik.data.user.location

import ae.soldavik.network.user.device_preference.data_source.DevicePreferenceDataSource
import ae.soldavik.network.prayer.adhan_preference.data_source.AdhanPreferenceApi
import ae.soldavik.database.my_location.dao.MyLocationDao
import ae.soldavik.database.prayer.adhan_prefernce.dao.AdhanPreferenceDao
import ae.soldavik.database.prayer.syderio_preference.dao.SyderioPreferenceDao
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import ae.soldavik.ui_model.user.device_preference.LocationModel
import app.location.asUIModel
import app.location2.DeletePreferredLocationRequest
import app.location2.RequestLocationSavedPreference
import app.location2.DevicePreferenceSyncRequest
import adhan.asUIModel
import app.syderio.asUIModel
import app.adhan.request.RequestAdhanPreferenceJson
import app.result.ApiResult
import app.result.ApiLoading
import app.result.Error
import app.result.Success
import dagger.Lazy
import logging.AppLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every CoroutineScope(ioDispatcher) built in this class has no parent job, so the work launched
 * in it is not cancelled when the calling coroutine is cancelled.
 */
class LocationRepositoryImpl(
    private val devicePreferenceDataSource: DevicePreferenceDataSource,
    internal val myLocationDao: MyLocationDao,
    internal val adhanPreferenceDao: AdhanPreferenceDao,
    internal val syderioPreferenceDao: SyderioPreferenceDao,
    private val adhanPreferenceDataSource: AdhanPreferenceApi,
    private val ioDispatcher: CoroutineDispatcher,
    internal val locationLocalization: Lazy<CityNameRepository>
) : LocationPreferenceRepository {

    init {
        // Runs asynchronously on construction, so a city name looked up right after creating the
        // repository may not be there yet.
        CoroutineScope(ioDispatcher).launch {
            CityMappingPreloader(this@LocationRepositoryImpl).preload()
        }
    }

    override suspend fun deletePreferredLocation(
        deletePreferredLocationRequest: DeletePreferredLocationRequest,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        // When the result is ApiLoading, the call only logs and invokes neither onSuccess nor
        // onError.
        when (val result: ApiResult<String> =
            devicePreferenceDataSource.deletePreferredLocation(deletePreferredLocationRequest)) {
            is ApiLoading -> {
                AppLog.d("deletePreferredLocation Repository API Loading")
            }

            is Error -> {
                AppLog.e(
                    "deletePreferredLocation API Error= errorModel=${result.errorModel}"
                )
                result.errorModel.apply {
                    // The language match is exact: only lang equal to "ar" selects errorMessageAR,
                    // while "AR", "en" or null fall back to errorMessage.
                    onError.invoke(if (deletePreferredLocationRequest.lang == "ar") errorMessageAR else errorMessage)
                }
            }

            is Success -> {
                AppLog.d("deletePreferredLocation API Success==${result.data}")

                // The local deletion runs in a detached coroutine, so onSuccess fires before the
                // local rows are removed, and a failure during removal never reaches onError.
                CoroutineScope(ioDispatcher).launch {
                    DeleteLocationContinuation(this@LocationRepositoryImpl, deletePreferredLocationRequest).delete()
                }
                onSuccess.invoke()
            }
        }
    }

    override suspend fun getAdhanPreferences(): List<AdhanPreference>? {
        // Returns null when the DAO returns null, and otherwise maps each row one to one.
        return adhanPreferenceDao.getAdhanPreferences()?.map { it.asUIModel() }
    }

    override suspend fun getAdhanPreferencesFlow(): Flow<List<AdhanPreference>?>? {
        // There are two levels of null here: a null flow is returned as null, and a null list
        // emitted by the flow is passed on as null, not as an empty list.
        return adhanPreferenceDao.getAdhanPreferencesFlow()?.map { it?.map { preference -> preference.asUIModel() } }
    }

    override suspend fun getSyderioPreferences(): Flow<List<SyderioPreference>?>? {
        // Null and empty emissions are filtered out, so collectors receive nothing until at least
        // one preference exists. This filtering is also why the inner map can treat the list as
        // non-null.
        return syderioPreferenceDao.getSyderioPreferences()?.filter { !it.isNullOrEmpty() }?.map { it.map { preference -> preference.asUIModel() } }
    }

    override suspend fun getPreferredLocation(): List<LocationModel>? {
        return myLocationDao.getPreferredLocation()?.map { it.asUIModel() }
    }

    override suspend fun getPreferredLocationFlow(): Flow<List<LocationModel>?>? {
        // Mirrors getAdhanPreferencesFlow: null lists inside the flow stay null.
        return myLocationDao.getPreferredLocationFlow()?.map { it?.map { location -> location.asUIModel() } }
    }

    override suspend fun getPrimaryLocation(): LocationModel? {
        return myLocationDao.getPrimaryLocation()?.asUIModel()
    }

    override suspend fun getPrimaryLocationFlow(): Flow<LocationModel?>? {
        return myLocationDao.getPrimaryLocationFlow()?.map { it?.asUIModel() }
    }

    override suspend fun savedPreferredLocation(
        requestLocationSavedPreference: RequestLocationSavedPreference,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        // Unlike the delete path, a successful save writes nothing to the local database here.
        when (val result: ApiResult<String> =
            devicePreferenceDataSource.savedPreferredLocation(requestLocationSavedPreference)) {
            is ApiLoading -> {
                AppLog.d("savedPreferredLocation Repository API Loading")
            }

            is Error -> {
                AppLog.e(
                    "savedPreferredLocation API Error= errorModel=${result.errorModel}"
                )
                result.errorModel.apply {
                    // Uses the same exact "ar" check as the delete path.
                    onError.invoke(if (requestLocationSavedPreference.lang == "ar") errorMessageAR else errorMessage)
                }
            }

            is Success -> {
                AppLog.d("savedPreferredLocation API Success==${result.data}")
                onSuccess.invoke()
            }
        }
    }

    override suspend fun syncDevicePreferences(devicePreferenceSyncRequest: DevicePreferenceSyncRequest): Boolean {
        // isSync starts as false, so both ApiLoading and Error make the method return false.
        var isSync = false
        when (val result =
            devicePreferenceDataSource.getDevicePreference(devicePreferenceSyncRequest)) {
            is ApiLoading -> {
                AppLog.d("syncDevicePreferences Repository API Loading")
            }

            is Error -> {
                AppLog.e(
                    "syncDevicePreferences API Error= errorModel=${result.errorModel}"
                )
            }

            is Success -> {
                CoroutineScope(
                    ioDispatcher
                ).launch {
                    // The local sync runs only when data is non-null. isSync is still set to true
                    // on any Success, even when data is null.
                    result.data?.let { devicePreference ->
                        syncPreferencesFromData(this@LocationRepositoryImpl, result)
                    }
                }
                AppLog.d("syncDevicePreferences API Success==${result.data}")
                isSync = true
                // The 200 ms pause gives the launched sync a head start but does not wait for it
                // to finish. A caller that reads the DAOs right after this returns may still see
                // the old rows.
                delay(200)
            }
        }
        AppLog.d("syncDevicePreferences return isSync=$isSync")
        return isSync
    }

    override suspend fun syncPostAdhanPreference(
        prayerId: Int,
        requestAdhanPreferenceJson: RequestAdhanPreferenceJson
    ): Boolean {
        // isSync defaults to true, so ApiLoading also counts as synced, and only Error returns
        // false.
        var isSync = true
        when (val result: ApiResult<*> =
            adhanPreferenceDataSource.updateAdhanPreference(requestAdhanPreferenceJson)) {
            is ApiLoading -> {
                AppLog.d("syncPostAdhanPreference Repository API Loading")
            }

            is Error -> {
                isSync = false
                AppLog.e("syncPostAdhanPreference API Error= errorModel=${result.errorModel}")
            }

            is Success -> {
                AppLog.d("syncPostAdhanPreference API Success==${result.data}")
            }
        }
        return isSync
    }

    override suspend fun updateAdhanPreferenceToDB(requestAdhanPreferenceJson: RequestAdhanPreferenceJson): Boolean {
        withContext(ioDispatcher) {
            // withContext suspends this call until the upsert finishes on the IO dispatcher.
            upsertAdhanPreferencesFromJson(requestAdhanPreferenceJson)
        }
        // Returns true once the update has completed; its exceptions reach the caller.
        return true
    }

    override suspend fun upsertAdhanPreference(
        prayerId: Int,
        requestAdhanPreferenceJson: RequestAdhanPreferenceJson
    ): Boolean {
        withContext(ioDispatcher) {
            // The prayerId is passed separately from the JSON body and selects which row the write
            // targets.
            updateAdhanPreferenceByPrayerId(
                requestAdhanPreferenceJson,
                prayerId
            )
        }
        // As with the update, true is returned once the upsert has completed.
        return true
    }
}
