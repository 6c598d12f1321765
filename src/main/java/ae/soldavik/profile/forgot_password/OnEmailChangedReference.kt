/*
 * Function object of type (String) -> Unit that passes each email edit to the view model's
 * onEmailChanged.
 */
package ae.soldavik.profile.forgot_password

class OnEmailChangedReference(private val viewModel: ForgotPasswordViewModel) : (String) -> Unit {
    override fun invoke(p1: String) = viewModel.onEmailChanged(p1)
}
