package ae.soldavik.profile.registration

/**
 * State of the registration request shown by the registration screen: nothing sent yet, the
 * request running, or its result ([SuccessState] with the new user, [ErrorState] with the message).
 */
sealed interface RegistrationUiState {
    data object Unknown : RegistrationUiState

    data object Loading : RegistrationUiState
}
