/*
 * Declares the contract for the user's preferred locations and device preferences. Each read comes
 * either once, as a nullable value or list, or as a nullable Flow that callers collect for later
 * changes. Saves and deletes report through onSuccess or onError with a message, while the sync
 * and adhan writes return a Boolean.
 */
package ae.soldavik.data.user.location

import app.location2.DeletePreferredLocationRequest
import app.location2.DevicePreferenceSyncRequest
import app.location2.RequestLocationSavedPreference
import app.adhan.request.RequestAdhanPreferenceJson
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import ae.soldavik.ui_model.user.device_preference.LocationModel
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import kotlinx.coroutines.flow.Flow

/**
 * Suspend functions: seen from Java, each takes a Continuation and returns either its result
 * or the coroutine suspended marker.
 */
interface LocationPreferenceRepository {

    /**
     * Null and an empty list can both come back, so callers handle each.
     */
    suspend fun getPreferredLocation(): List<LocationModel>?

    suspend fun getPreferredLocationFlow(): Flow<List<LocationModel>?>?

    suspend fun savedPreferredLocation(requestLocationSavedPreference: RequestLocationSavedPreference, onSuccess: () -> Unit, onError: (String) -> Unit)

    /**
     * Returns Unit, so the outcome reaches the caller only through onSuccess or onError's String
     * message.
     */
    suspend fun deletePreferredLocation(deletePreferredLocationRequest: DeletePreferredLocationRequest, onSuccess: () -> Unit, onError: (String) -> Unit)

    suspend fun getPrimaryLocation(): LocationModel?

    suspend fun getPrimaryLocationFlow(): Flow<LocationModel?>?

    suspend fun getAdhanPreferences(): List<AdhanPreference>?

    suspend fun getSyderioPreferences(): Flow<List<SyderioPreference>?>?

    suspend fun getAdhanPreferencesFlow(): Flow<List<AdhanPreference>?>?

    suspend fun syncDevicePreferences(devicePreferenceSyncRequest: DevicePreferenceSyncRequest): Boolean

    /**
     * The prayer id is passed apart from the request body, and the Boolean is the only outcome
     * returned.
     */
    suspend fun syncPostAdhanPreference(prayerId: Int, requestAdhanPreference: RequestAdhanPreferenceJson): Boolean

    suspend fun upsertAdhanPreference(prayerId: Int, requestAdhanPreference: RequestAdhanPreferenceJson): Boolean

    suspend fun updateAdhanPreferenceToDB(requestAdhanPreferenceJson: RequestAdhanPreferenceJson): Boolean
}
