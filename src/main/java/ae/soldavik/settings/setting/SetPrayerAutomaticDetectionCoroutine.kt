/*
 * Replaces only automaticDetection in the current prayer calculation and writes the copy through
 * the repository, inside a viewModelScope coroutine.
 */
package ae.soldavik.settings.setting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ae.soldavik.data.prayer.prayer_calculation.PrayerCalculationRepositoryImpl

fun SyderioSettingsViewModel.setPrayerAutomaticDetection(key: Boolean) =
    viewModelScope.launch {
        // Throws NullPointerException if no calculation has been loaded into the state yet.
        val prayerCalculation = prayerCalculationState.value!!
        (prayerCalculationRepository as PrayerCalculationRepositoryImpl)
            .updatePrayerCalculation(
                prayerCalculation.copy(automaticDetection = key)
            )
    }
