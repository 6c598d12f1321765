/*
 * Fills in the view model's Adhan preference list from each emission of stored preferences. A null
 * or empty emission is replaced by the default list built from the repository's prayer types.
 * Otherwise every PrayerName whose englishName matches no titleEn gets entries from
 * getMissingPrayers, which are appended after the stored ones.
 */
package ae.soldavik.onboarding.adhan

import ae.soldavik.dialog.prayer_preference.getDefaulTPrayerType
import ae.soldavik.dialog.prayer_preference.getMissingPrayers
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import kotlinx.coroutines.flow.FlowCollector
import app.prayer.lookup.PrayerName

class AdhanPreferenceCollector(
    private val viewModel: AdhanViewModel
) : FlowCollector<List<AdhanPreference>?> {
    override suspend fun emit(value: List<AdhanPreference>?) {
        if (value.isNullOrEmpty()) {
            val default = getDefaulTPrayerType(
                viewModel.prayerTypeRepository.getPrayerTypes()
            )
            viewModel._adhanPreference.value = default
        } else {
            // Entries with a null titleEn are dropped here, so they cover no prayer, and matching
            // against englishName is exact and case-sensitive.
            val englishNamesInList =
                value.mapNotNull { it.titleEn }.toSet()
            val allEnums = PrayerName.entries.toTypedArray()

            val missingPrayerEnums = allEnums.filterNot { prayer ->
                englishNamesInList.contains(prayer.englishName)
            }
            timber.log.Timber.Forest.d("missingPrayerEnums before $value")
            // If exactly one PrayerName has no matching title, only that one is passed to
            // getMissingPrayers below.
            if (missingPrayerEnums.isEmpty()) {
                viewModel._adhanPreference.value = value
                return
            }
            timber.log.Timber.Forest.d("missingPrayerEnums $missingPrayerEnums")

            // Now check for missing prayer name enums
            val preferencesListWithMissingPrayerTypes =
                value + getMissingPrayers(
                    viewModel.prayerTypeRepository.getPrayerTypes(),
                    missingPrayerEnums.toList()
                )

            viewModel._adhanPreference.value = preferencesListWithMissingPrayerTypes
        }
    }
}
