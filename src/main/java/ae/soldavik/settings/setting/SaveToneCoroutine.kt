package ae.soldavik.settings.setting

import syderio.EveningSyderioType
import syderio.MorningSyderioType
import kotlinx.coroutines.CoroutineScope

class SaveToneCoroutine(
    private val viewModel: SyderioSettingsViewModel,
    private val toneUri: String,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ) {
        // The same tone is written into both morning and evening preferences before either is
        // saved, as new state objects, so the StateFlows emit and Settings shows the tone.
        viewModel._morningSyderioPreferenceState.value =
            viewModel._morningSyderioPreferenceState.value.copy(tone = toneUri)
        viewModel._eveningSyderioPreferenceState.value =
            viewModel._eveningSyderioPreferenceState.value.copy(tone = toneUri)

        // The saves read back the values just updated above.
        viewModel.saveSyderio(
            MorningSyderioType,
            viewModel._morningSyderioPreferenceState.value,
        )
        viewModel.saveSyderio(
            EveningSyderioType,
            viewModel._eveningSyderioPreferenceState.value,
        )
    }
}
