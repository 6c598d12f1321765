/*
 * Shows and edits the manual minute correction for each prayer, all held in one prayer calculation
 * record. On creation it starts collecting that record's flow from the DAO into a state flow.
 * Every getter and update reads this state, so the first emission must arrive before
 * getCorrectionNumber or updateCorrectionNumber is called. Buttons step a correction with
 * getOperationNumber. The result is written back under a mutex by copying the current record with
 * one field changed.
 */
package ae.soldavik.settings.manual_correction

import ae.soldavik.data.prayer.prayer_calculation.PrayerCalculationDao
import ae.soldavik.preference.AppPreferences
import ae.soldavik.preference.UserInfoPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prayer.config.PrayerCalculationModel
import operation.AthkarOperation
import operation.DecrementOperation
import operation.IncrementOperation
import app.prayer.lookup.PrayerName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.launch

/**
 * Upper bound for a stepped correction; getOperationNumber also uses it, together with MIN, to set
 * the lower bound of -60.
 */
const val MAX = 60
const val MIN = 0

class ManualCorrectionViewModel(
    private val appSharedPreference: AppPreferences,
    private val userSharedPreference: UserInfoPreferences,
    private val ioDispatcher: CoroutineDispatcher,
    private val prayerCalculationRepository: PrayerCalculationDao,
) : ViewModel() {

    // Holds the latest prayer calculation settings
    @JvmField
    internal val _prayerCalculationState = MutableStateFlow<PrayerCalculationModel?>(null)

    /**
     * Serializes updateCorrectionNumber calls so that each call's state change and database write
     * finish before the next call starts.
     */
    private val correctionMutex = Mutex()

    val prayerCalculationState: StateFlow<PrayerCalculationModel?> =
        _prayerCalculationState.asStateFlow()

    init {
        getPrayerCalculation()
    }

    private fun getPrayerCalculation() {
        // Collection lasts until viewModelScope is cancelled, and each record the DAO emits
        // replaces the whole state.
        viewModelScope.launch(ioDispatcher) {
            prayerCalculationRepository.getPrayerCalculationFlow().collect { prayerCalculation ->
                _prayerCalculationState.emit(prayerCalculation)
            }
        }
    }

    /**
     * Sunrise has no correction and yields -1. For the other prayers, the !! throws a
     * NullPointerException while the state is still null, that is, before the first record has
     * loaded.
     */
    fun getCorrectionNumber(prayerNameEnum: PrayerName): Int {
        return when (prayerNameEnum) {
            PrayerName.SUNRISE -> return -1
            PrayerName.FAJR -> return prayerCalculationState.value?.manualCorrectionFajr!!
            PrayerName.DHUHR -> return prayerCalculationState.value?.manualCorrectionDhuhr!!
            PrayerName.ASR -> return prayerCalculationState.value?.manualCorrectionAsr!!
            PrayerName.MAGHRIB -> return prayerCalculationState.value?.manualCorrectionMaghrib!!
            PrayerName.ISHA -> return prayerCalculationState.value?.manualCorrectionIsha!!
        }
    }

    fun getLanguageCode() = appSharedPreference.languageCode

    /**
     * Steps a correction by one within -60..60. Increment adds 1 only below MAX, so 60 stays 60.
     * Decrement subtracts 1 only for values in -59..60, so -59 becomes -60 and -60 stays put. A
     * value outside that range is returned unchanged.
     */
    fun getOperationNumber(operation: AthkarOperation, number: Int): Int {
        var sampleNumber = number
        when (operation) {
            IncrementOperation -> if (sampleNumber < MAX) sampleNumber += 1
            DecrementOperation ->
                if (sampleNumber in (MIN - MAX + 1)..MAX) sampleNumber -= 1
        }
        return sampleNumber
    }

    fun isArabic(): Boolean = getLanguageCode() == "ar"

    /**
     * Copies the latest settings held in state with one field changed, so the other prayers keep their
     * stored corrections. The state must already be loaded, because the copy reads it with !!.
     */
    fun updateCorrectionNumber(prayerNameEnum: PrayerName, number: Int) {
        viewModelScope.launch(ioDispatcher) {
            // Holding the lock across both updateAndGet and the DAO write stops two quick edits
            // from saving records out of order. updateAndGet alone only makes the in-memory copy
            // atomic.
            correctionMutex.withLock {
            when (prayerNameEnum) {
                // Sunrise has no correction field, so nothing is changed or saved.
                PrayerName.SUNRISE -> {}
                PrayerName.FAJR -> {
                    // The record written to the DAO is the same one just placed in state, so state
                    // and database agree until the collector's next emission.
                    val updatedPrayerCalculationModel =
                        _prayerCalculationState.updateAndGet { it!!.copy(manualCorrectionFajr = number) }!!
                    prayerCalculationRepository.updatePrayerCalculation(
                        updatedPrayerCalculationModel
                    )
                }

                PrayerName.DHUHR -> {
                    val updatedPrayerCalculationModel =
                        _prayerCalculationState.updateAndGet { it!!.copy(manualCorrectionDhuhr = number) }!!
                    prayerCalculationRepository.updatePrayerCalculation(
                        updatedPrayerCalculationModel
                    )
                }

                PrayerName.ASR -> {
                    val updatedPrayerCalculationModel =
                        _prayerCalculationState.updateAndGet { it!!.copy(manualCorrectionAsr = number) }!!
                    prayerCalculationRepository.updatePrayerCalculation(
                        updatedPrayerCalculationModel
                    )
                }

                PrayerName.MAGHRIB -> {
                    val updatedPrayerCalculationModel =
                        _prayerCalculationState.updateAndGet { it!!.copy(manualCorrectionMaghrib = number) }!!
                    prayerCalculationRepository.updatePrayerCalculation(
                        updatedPrayerCalculationModel
                    )
                }

                PrayerName.ISHA -> {
                    val updatedPrayerCalculationModel =
                        _prayerCalculationState.updateAndGet { it!!.copy(manualCorrectionIsha = number) }!!
                    prayerCalculationRepository.updatePrayerCalculation(
                        updatedPrayerCalculationModel
                    )
                }
            }
            }
        }
    }

}
