/*
 * Feeds the UI state flow through CombinedFlow and collects the result with IsLoadingCollector for
 * this view model.
 */
package ae.soldavik.profile.login_registration

import kotlinx.coroutines.flow.Flow

internal suspend fun LoginRegistrationViewModel.collectLoadingState(){
    val flows: Array<Flow<*>> = arrayOf(loginRegistrationUIState)

    val combinedStateFlow = CombinedFlow(flows)


    combinedStateFlow
        .collect(IsLoadingCollector(this))


}
