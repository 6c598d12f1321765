package ae.soldavik.settings.setting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ae.soldavik.data.prayer.prayer_calculation.PrayerCalculationRepositoryImpl

fun SyderioSettingsViewModel.setPrayerIntFieldB(key: Int) =
    viewModelScope.launch {
        // The cast throws ClassCastException unless the repository is a
        // PrayerCalculationRepositoryImpl; only dayLightSaving changes.
        val prayerCalculation = prayerCalculationState.value!!
        (prayerCalculationRepository as PrayerCalculationRepositoryImpl)
            .updatePrayerCalculation(
                prayerCalculation.copy(dayLightSaving = key)
            )
    }
