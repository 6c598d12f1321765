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
        // saved.
        viewModel._morningSyderioPreferenceState.value.tone =
            toneUri
        viewModel._eveningSyderioPreferenceState.value.tone =
            toneUri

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
