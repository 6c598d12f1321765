/*
 * For each emitted list, picks out the morning and evening syderio preferences by matching
 * adhkarType against each type's serverKey. Each match is pushed into the matching state flow on
 * the view model.
 */
package ae.soldavik.settings.setting

import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import syderio.EveningSyderioType
import syderio.MorningSyderioType
import kotlinx.coroutines.flow.FlowCollector

class SyderioPreferenceCollector(private val viewModel: SyderioSettingsViewModel): FlowCollector<List<SyderioPreference>?>{
    override suspend fun emit(value: List<SyderioPreference>?) {
        // If several entries match, firstOrNull keeps the first. A null list or no match leaves
        // that state flow without a new value for this emission.
        val pref1 =
            value?.firstOrNull { it.adhkarType == MorningSyderioType.serverKey }
        val pref2 =
            value?.firstOrNull {
                it.adhkarType == EveningSyderioType.serverKey
            }

        pref1?.let {
            viewModel._morningSyderioPreferenceState.emit(
                it
            )
        }
        pref2?.let {
            viewModel._eveningSyderioPreferenceState.emit(
                it
            )
        }
    }

}
