/*
 * Combines the email and password state flows into a single state and pushes a form-valid flag
 * into the view model's _isLoginFormValid for each combined value.
 */
package ae.soldavik.profile.login

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal suspend fun LoginViewModel.collectLoginInputs(){
    // Yields the password state when both email and password are valid; LoadingState otherwise.
    val transformerLambda: suspend (email: LoginState, password: LoginState) -> LoginState =
        { email, password ->
            email.takeIf { it is ValidEmailState }
                ?.let { password.takeIf { it is ValidPasswordState } } ?: LoadingState
        }

    // combine calls the transformer only after both flows have emitted at least once, and again on
    // each later emission from either flow.
    val combinedStateFlow = emailState.combine(

        passwordState,
        transform = transformerLambda
    )

    class IsFormValidCollector(val viewModel: LoginViewModel) : FlowCollector<LoginState> {
        override suspend fun emit(value: LoginState) {
            // The flag is true only for ValidPasswordState, which the transformer yields only when
            // the email is ValidEmailState and the password is ValidPasswordState.
            viewModel._isLoginFormValid.emit(value is ValidPasswordState)
        }
    }

    combinedStateFlow
        .collect(IsFormValidCollector(this))

}
