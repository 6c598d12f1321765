/*
 * Loads prayer types from the repository, logs their count, then emits them to _allPrayerTypes; a
 * repository other than PrayerTypeRepositoryImpl fails the cast.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.data.prayer.prayer_type.PrayerTypeRepositoryImpl

public suspend fun DashboardViewModel.loadPrayerTypesAction() {
    val prayerTypes = (prayerTypeRepository as PrayerTypeRepositoryImpl).getPrayerTypes()
    timber.log.Timber.Forest.d("prayerIcon storedPrayerTypes =${prayerTypes.size}")
    this._allPrayerTypes.emit(prayerTypes)
}
