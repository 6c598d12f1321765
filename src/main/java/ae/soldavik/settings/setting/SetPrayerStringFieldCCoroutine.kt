/*
 * Writes key into highLatitude on a copy of the current prayer calculation, keeping every other
 * field, and saves it through the repository.
 */
package ae.soldavik.settings.setting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ae.soldavik.data.prayer.prayer_calculation.PrayerCalculationRepositoryImpl

fun SyderioSettingsViewModel.setPrayerStringFieldC(key: String) =
    viewModelScope.launch {
        // Throws if the state is still null.
        val prayerCalculation = prayerCalculationState.value!!
        (prayerCalculationRepository as PrayerCalculationRepositoryImpl)
            .updatePrayerCalculation(
                prayerCalculation.copy(highLatitude = key)
            )
    }
