package ae.soldavik.settings.setting

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ae.soldavik.data.prayer.prayer_calculation.PrayerCalculationRepositoryImpl

fun SyderioSettingsViewModel.setPrayerIntFieldA(key: Int) =
    viewModelScope.launch {
        // copy keeps every other field of the current value; only hijriCorrection is replaced with key.
        val prayerCalculation = prayerCalculationState.value!!
        (prayerCalculationRepository as PrayerCalculationRepositoryImpl)
            .updatePrayerCalculation(
                prayerCalculation.copy(
                    hijriCorrection = key
                )
            )
    }
