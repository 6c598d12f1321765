/*
 * Logs the user out by clearing the access token in the API header manager, then wiping stored
 * user data, then running logout.
 */
package ae.soldavik.settings.setting

import kotlinx.coroutines.CoroutineScope

class ClearUserDataAndLogoutCoroutine(
    private val viewModel: SyderioSettingsViewModel,
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ) {
        viewModel.apiCallHeaderManager.get().setAccessToken(null)
        viewModel.userSharedPreference.clearUserData()
        viewModel.iUserAction.get().logout()
    }
}
