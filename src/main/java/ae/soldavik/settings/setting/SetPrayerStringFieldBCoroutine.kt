package ae.soldavik.settings.setting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ae.soldavik.data.prayer.prayer_calculation.PrayerCalculationRepositoryImpl

fun SyderioSettingsViewModel.setPrayerStringFieldB(key: String) =
    viewModelScope.launch {
        // The String key is stored in madhab; all other fields keep their current values.
        val prayerCalculation = prayerCalculationState.value!!
        (prayerCalculationRepository as PrayerCalculationRepositoryImpl)
            .updatePrayerCalculation(
                prayerCalculation.copy(madhab = key)
            )
    }
