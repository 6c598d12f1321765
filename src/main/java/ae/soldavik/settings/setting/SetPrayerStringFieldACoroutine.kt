/*
 * Stores key as prayerMethod on a copy of the current prayer calculation and passes it to
 * updatePrayerCalculation in a viewModelScope coroutine.
 */
package ae.soldavik.settings.setting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ae.soldavik.data.prayer.prayer_calculation.PrayerCalculationRepositoryImpl

fun SyderioSettingsViewModel.setPrayerStringFieldA(key: String) =
    viewModelScope.launch {
        // The state must already hold a value, or this line throws.
        val prayerCalculation = prayerCalculationState.value!!
        (prayerCalculationRepository as PrayerCalculationRepositoryImpl)
            .updatePrayerCalculation(
                prayerCalculation.copy(prayerMethod = key)
            )
    }
