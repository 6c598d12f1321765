/*
 * Converts the request preference for one prayer into an entity and passes it to the DAO's update
 * call.
 */
package ae.soldavik.data.user.location

import logging.AppLog
import app.adhan.request.RequestAdhanPreferenceJson

suspend fun LocationRepositoryImpl.updateAdhanPreferenceByPrayerId(requestAdhanPreferenceJson: RequestAdhanPreferenceJson,prayerId:Int){
    requestAdhanPreferenceJson.adhanPreferences.firstOrNull() { it.prayerTypeId == prayerId }.let { requestAdhanPreference ->
       AppLog.d("upsertAdhanPreference requestAdhanPreference=$requestAdhanPreference")
        // Only the first entry whose prayerTypeId equals prayerId is used; with no match, null is
        // logged and nothing is written.
        requestAdhanPreference?.let {
            requestAdhanPreference.asEntityModel().apply {
                adhanPreferenceDao.updateAdhanPreference(this)
            }

        }
    }
}
