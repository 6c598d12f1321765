package ae.soldavik.data.user.location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.preference.NetworkAdhanPreference
import network.preference.NetworkSyderioPreference
import network.preference.NetworkUserPreferenceModel
import app.result.ApiResult
import app.result.Success

/**
 * Requires a Success result, since any other ApiResult fails the cast. A null data returns null
 * and launches nothing. Otherwise only the syderio job is returned.
 */
fun CoroutineScope.syncPreferencesFromData(
    repository: LocationRepositoryImpl, result: ApiResult<NetworkUserPreferenceModel>
) =
    (result as Success<NetworkUserPreferenceModel>).data?.let {

        //Pull the new locations down from the backend
        launch {
            // The three launches run independently, with no ordering between them.
            ReplaceLocationsContinuation(repository, it).replace()
        }

        launch {
            // The delete runs before the upsert in this coroutine, so a null list from the backend
            // leaves the table empty.
            repository.adhanPreferenceDao.deleteAdhanPreferences()
            // Pull the new adhan preferences down from the backend
            it.networkAdhanPreferences?.map(NetworkAdhanPreference::asEntityModel)?.let {
                repository.adhanPreferenceDao.upsertAdhanPreferences(it)
            }
        }
        launch {
            repository.syderioPreferenceDao.deleteSyderioPreferences()
            // Pull the new syderio preferences down from the backend
            it.networkAdhkarPreferences?.map(NetworkSyderioPreference::asEntityModel)?.let {
                repository.syderioPreferenceDao.upsertSyderioPreferences(it)
            }
        }

    }
