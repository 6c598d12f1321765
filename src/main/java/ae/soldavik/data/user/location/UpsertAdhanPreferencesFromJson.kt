/*
 * Converts every request preference to an entity and upserts the whole list through the DAO in one
 * call, even when the list is empty.
 */
package ae.soldavik.data.user.location

import logging.AppLog
import app.adhan.request.RequestAdhanPreferenceJson

suspend fun LocationRepositoryImpl.upsertAdhanPreferencesFromJson(requestAdhanPreferenceJson: RequestAdhanPreferenceJson){

    requestAdhanPreferenceJson.adhanPreferences.map { adhan->
        adhan.asEntityModel()
    }.apply {
        AppLog.d("upsertAdhanPreferences")
        adhanPreferenceDao.upsertAdhanPreferences(this)
    }
}
