/*
 * Mirrors the night reminder row from the DAO in a state flow and turns screen actions into edited
 * copies of that row, which are written back through the DAO. Loading starts in init: a collector
 * on the IO dispatcher replaces the state on each emission and then starts an alarm resync. Writes
 * made by the update methods reach the UI and the alarms only when the DAO flow emits the new row.
 */
package ae.soldavik.settings.reminder.night_prayer

import ae.soldavik.data.prayer.reminder.NightReminderDao
import ae.soldavik.domain.manager.SelviDorAlarmManager
import ae.soldavik.preference.AppPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.language.AppLanguage
import app.reminder.ReminderNightModel
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Drives the **Night Prayer & Duration settings** screen. Exposes one
 * [reminderSelviDorState] flow holding the current night reminder.
 * Supports updates to:
 *  - "before Fajr" toggle + hour
 *  - night prayer toggle / time
 *  - last-third-of-night toggle
 *  - night-part duration toggle + custom from/to times
 *
 * Each update copies the current state and writes it through the repository;
 * nothing is written while no reminder has been loaded yet.
 */
class SelviDorViewModel(
    private val appSharedPreference: AppPreferences,
    internal val reminderNightRepository: NightReminderDao,
    private val ioDispatcher: CoroutineDispatcher,
    internal val selviDorDbManager: SelviDorAlarmManager,
) : ViewModel() {

    /**
     * It starts as null. It changes only when the DAO flow emits. While it holds null, every
     * update method skips its write.
     */
    @JvmField
    internal val _reminderSelviDorState : MutableStateFlow<ReminderNightModel?> =
        MutableStateFlow(null)
    val reminderSelviDorState: StateFlow<ReminderNightModel?> = _reminderSelviDorState.asStateFlow()

    private val languageCode: String
        get() = appSharedPreference.languageCode

    init {
        // Collection starts when the view model is constructed, so the state begins loading before
        // the screen asks for anything.
        getReminderForSelviDor()
    }

    private fun getReminderForSelviDor() {
        viewModelScope.launch(ioDispatcher) {
            // collect does not return while the flow stays open, so this coroutine runs until
            // viewModelScope is cancelled.
            reminderNightRepository.getNightReminderFlow().collect {
                _reminderSelviDorState.value = it
                // The resync runs after every emission, including the first load and each row
                // written by the update methods. Each resync is launched as its own coroutine, so
                // collection is not held up while the alarm work runs.
                syncSelviDorSetting()
            }
        }
    }

    @JvmName("syncSelviDorSetting")
    internal fun syncSelviDorSetting() {
        viewModelScope.launch(ioDispatcher) {
            selviDorDbManager.syncSelviDorAlarm()
        }
    }

    /**
     * The language code is read from preferences on every call, so a language change takes effect
     * without recreating the view model.
     */
    fun isArabic(): Boolean = languageCode == AppLanguage.Arabic.languageCode

    fun updateBeforeFajrEnable(isBeforeFajrEnabled: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            // The copy is taken from whatever state value exists when the coroutine runs, not when
            // the method was called.
            reminderSelviDorState.value?.copy(isBeforeFajrEnabled = isBeforeFajrEnabled)?.let {
                reminderNightRepository.updateNightReminder(it)
            }
        }
    }

    fun updateBeforeFajrHour(beforeFajrHour: Int) {
        viewModelScope.launch(ioDispatcher) {
            // Choosing an hour also switches the before-Fajr option on, whatever its previous
            // value.
            reminderSelviDorState.value?.copy(beforeFajrHour = beforeFajrHour, isBeforeFajrEnabled = true)?.let {
                reminderNightRepository.updateNightReminder(it)

            }
        }
    }

    fun updateNightDuration(
        fromHour: Int,
        fromMinute: Int,
        toHour: Int,
        toMinute: Int
    ) {
        viewModelScope.launch(ioDispatcher) {
            // The times are stored as "HH:mm:00" text; for example, 9 and 5 give "09:05:00".
            // Locale.ENGLISH keeps the digits ASCII even when the device uses an Arabic locale.
            // Values are not range-checked, so 25 gives "25".
            val nightPartFrom = String.format(Locale.ENGLISH, "%02d:%02d:00", fromHour, fromMinute)
            val nightPartTo = String.format(Locale.ENGLISH, "%02d:%02d:00", toHour, toMinute)
            reminderSelviDorState.value?.copy(
                nightPartFromTime = nightPartFrom,
                nightPartToTime = nightPartTo
            )?.let {
                reminderNightRepository.updateNightReminder(it)
            }
        }
    }

    fun updateNightPartEnabled(
        isNightLastThirdPartEnabled: Boolean,
        isNightPartDurationEnabled: Boolean
    ) {
        viewModelScope.launch(ioDispatcher) {
            // Both flags are overwritten together with the caller's values.
            reminderSelviDorState.value?.copy(
                isNightLastThirdPartEnabled = isNightLastThirdPartEnabled,
                isNightPartDurationEnabled = isNightPartDurationEnabled
            )?.let {
                reminderNightRepository.updateNightReminder(it)

            }
        }
    }

    fun updateSelviDorEnable(isSelviDorEnabled: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            reminderSelviDorState.value?.copy(isSelviDorEnabled = isSelviDorEnabled)
                ?.let {
                    reminderNightRepository.updateNightReminder(it)

                }
        }
    }

    fun updateNightTime(fromHour: Int, fromMinute: Int) {
        viewModelScope.launch(ioDispatcher) {
            val nightTime = String.format(Locale.ENGLISH, "%02d:%02d:00", fromHour, fromMinute)
            // This uses the same "HH:mm:00" format as the night-part times; for example, 23 and 30
            // give "23:30:00".
            reminderSelviDorState.value?.copy(selviDorTime = nightTime)?.let {
                reminderNightRepository.updateNightReminder(it)

            }
        }
    }
}
