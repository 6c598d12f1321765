/*
 * Checks the registration form by logging the inputs and handing the whole decision to the view
 * model's registration validation use case. The Boolean comes only from that use case.
 */
package ae.soldavik.profile.registration

import timber.log.Timber

class RegistrationFormValidationLambda(private val viewModel: RegistrationViewModel) {
    suspend operator fun invoke(
        nameTxt: String,
        emailText: String,
        passwordTxt: String,
        confirmPasswordTxt: String,
        isAcceptedTerms: Boolean,
    ): Boolean {
        // Both passwords are logged as *** while name, email and the terms flag appear as entered.
        Timber.d(
            "viewModelScope " +
                "nameTxt =$nameTxt emailText=$emailText " +
                "passwordTxt=*** confirmPasswordTxt=*** " +
                "isAcceptedTerms=$isAcceptedTerms ",
        )
        return viewModel.registrationValidationUseCase.isRegistrationFormValid(
            nameTxt,
            emailText,
            passwordTxt,
            confirmPasswordTxt,
            isAcceptedTerms,
        )
    }
}
