/*
 * Starts syncSyderio in a coroutine on viewModelScope and returns without waiting, so the work is
 * cancelled if the view model is cleared.
 */
package ae.soldavik.onboarding.syderio

import androidx.lifecycle.viewModelScope
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import syderio.SyderioType
import kotlinx.coroutines.launch

fun SyderioSettingsViewModel.SyncSyderioTask(
    syderioType: SyderioType,
    count: Int,
    syderioPreference: SyderioPreference
) {
    viewModelScope.launch {
        syncSyderio(
            syderioType,
            count,
            syderioPreference
        )
    }
}
