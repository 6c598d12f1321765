/*
 * Turns the registration view model and its observed states into plain values and stable
 * callbacks, then hands them all to AdaptiveRegistrationScreen. Reading each State's value inside
 * invoke makes the composable recompose when that state changes. Method references and lambdas are
 * remembered against the view model or callback they capture, so the same instances are reused
 * across recompositions. The send button is enabled only while the form is valid and no
 * registration request is loading.
 */
package ae.soldavik.profile.registration

import ae.soldavik.profile.login_registration.LegalDocumentType
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

class RegistrationScreenContent2(
    private val isBackIconVisible: Boolean,
    private val viewModel: RegistrationViewModel,
    private val passwordState: State<String>,
    private val confirmPasswordPasswordState: State<String>,
    private val onRegistrationSuccess: () -> Unit,
    private val onTermsAndConditionsClicked: (LegalDocumentType) -> Unit,
    private val isKeyBoardOpen: State<Boolean>,
    private val registrationUIState: State<RegistrationUiState>,
    private val nameState: State<String>,
    private val emailState: State<String>,
    private val isAcceptedTerms: State<Boolean>,
    private val isRegistrationFormValid: State<Boolean>
) {

    @Composable
    fun invoke(
        paddingValues: PaddingValues
    ) {

        // The full scaffold padding is applied only while the back icon is visible
        val modifier = Modifier.fillMaxSize().padding(
            when (isBackIconVisible) {
                // For example, with scaffold padding of 24 top and 16 bottom, a false
                // isBackIconVisible keeps only the 24 top padding and drops the bottom, start and
                // end padding.
                true -> paddingValues
                else -> PaddingValues(top = paddingValues.calculateTopPadding())
            }
        )
        val isKeyBoardOpenValue = isKeyBoardOpen.value
        val isRegistrationLoading = registrationUIState.value is RegistrationUiState.Loading
        val onNameChanged = remember(viewModel) { viewModel::onNameChanged }
        val isNameValid = remember(viewModel) { viewModel::isNameValid }
        val nameValue = nameState.value
        val onEmailChanged = remember(viewModel) { viewModel::onEmailChanged }
        val isEmailValid = remember(viewModel) { viewModel::isEmailValid }
        val emailValue = emailState.value
        val onPasswordChanged = remember(viewModel) { viewModel::onPasswordChanged }
        val isPasswordValid = remember(viewModel) { viewModel::isPasswordValid }
        val passwordValue = passwordState.value
        val onConfirmPasswordChanged = remember(viewModel) { viewModel::onConfirmPasswordChanged }
        // The lambda ignores its argument and reads both states when it is called, so validation
        // always uses the latest password pair. Keying on the State objects rather than their
        // values keeps the lambda from being rebuilt on each keystroke.
        val isConfirmPasswordValid = remember(viewModel, passwordState, confirmPasswordPasswordState) { { value: String -> isConfirmPasswordMatching(viewModel, passwordState, confirmPasswordPasswordState, value) } }
        val confirmPasswordValue = confirmPasswordPasswordState.value
        val isChecked = isAcceptedTerms.value
        val onAcceptTerms = remember(viewModel) { viewModel::onAcceptTermsChanged }
        // Example: a valid form while the state is Loading gives true && false, so the button
        // stays disabled until loading ends.
        val buttonEnableState = isRegistrationFormValid.value && registrationUIState.value !is RegistrationUiState.Loading
        val onSendButtonPressed = remember(viewModel) {{viewModel.registerUser()}}
        // Skipping calls onRegistrationSuccess directly, without registering.
        val onSkipPressed = remember(onRegistrationSuccess) {{ onRegistrationSuccess.invoke() }}

        // The arguments are positional, so their order must stay aligned with
        // AdaptiveRegistrationScreen's parameters.
        AdaptiveRegistrationScreen(
        modifier, isKeyBoardOpenValue, isRegistrationLoading, onNameChanged, isNameValid, nameValue, onEmailChanged, isEmailValid, emailValue, onPasswordChanged, isPasswordValid, passwordValue, onConfirmPasswordChanged, isConfirmPasswordValid, confirmPasswordValue, isChecked, onAcceptTerms, buttonEnableState, onSendButtonPressed, isBackIconVisible, onSkipPressed, onTermsAndConditionsClicked
        )
    }

    companion object {
        // Compares the current password and confirmation states; the passed value itself is not used
        private fun isConfirmPasswordMatching(viewModel: RegistrationViewModel, passwordState: State<String>, confirmPasswordPasswordState: State<String>, value: String): Boolean =
            viewModel.isConfirmPasswordValid(passwordState.value, confirmPasswordPasswordState.value)
    }
}
