/*
 * Captures a type, a count and a preference so that a later suspend call can pass them, with the
 * given scope, straight to the view model's callAPI.
 */
package ae.soldavik.dashboard.main

import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import syderio.SyderioType
import kotlinx.coroutines.CoroutineScope

class SyderioApiCaller(
    private val viewModel: DashboardViewModel,
    private val syderioType: SyderioType,
    private val count: Int,
    private val syderioPreference: SyderioPreference
){
    suspend operator fun invoke(viewModelScope: CoroutineScope){
        viewModel.callAPI(viewModelScope, syderioType, count, syderioPreference)
    }
}
