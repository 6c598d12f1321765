package ae.soldavik.profile.login_registration

import kotlinx.coroutines.flow.FlowCollector

/** Pushes each loading flag into the view model's isLoading flow. */
internal class IsLoadingCollector(private val viewModel: LoginRegistrationViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel._isLoading.emit(value)
    }
}
