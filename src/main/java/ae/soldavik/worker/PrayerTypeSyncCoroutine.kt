/*
 * Syncs prayer types at most once per date as returned by getCurrentDate. If the stored last-sync
 * date equals today, it returns true at once; otherwise it runs the repository sync.
 */
package ae.soldavik.worker

import ae.soldavik.data.prayer.prayer_type.PrayerTypeRepositoryImpl
import app.time.getCurrentDate
import timber.log.Timber

//prayer type fun + sync function
suspend fun runPrayerTypeSync(syncWorker: DailySyncWorker): Boolean {

    val currentDate = getCurrentDate()
    //if already sync today, don't sync again
    val prayerTypeSynced =
        if (currentDate == syncWorker.appSharedPreference.getPrayerTypeLastSyncDate()) {
            Timber.e("executeTask Prayer type data already synced =$currentDate")
            Timber.d("doWork AppStartsSyncWorker isPrayerTypeSynced =true")
            true
        } else {
            val syncPrayerTypes =
                (syncWorker.prayerTypeRepository as PrayerTypeRepositoryImpl).syncPrayerTypes()
            // The date is stored only on a true result, so a false or null result keeps the old
            // date and the next run tries again.
            if (syncPrayerTypes == true) {
                syncWorker.appSharedPreference.setPrayerTypeLastSyncDate(currentDate)
            }
            Timber.d("doWork AppStartsSyncWorker isPrayerTypeSynced =$syncPrayerTypes")
            syncPrayerTypes == true
        }

    return prayerTypeSynced
}
