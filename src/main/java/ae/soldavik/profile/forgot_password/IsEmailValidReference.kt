/*
 * Function object of type (String) -> Boolean that forwards each email check to the view model's
 * isEmailValid.
 */
package ae.soldavik.profile.forgot_password

class IsEmailValidReference(
    private val viewModel: ForgotPasswordViewModel,
) : (String) -> Boolean {
    override fun invoke(p1: String): Boolean = viewModel.isEmailValid(p1)
}
