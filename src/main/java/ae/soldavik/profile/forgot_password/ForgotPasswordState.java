/*
 * Empty marker interface implemented by LoadingState, SuccessState and UnknownState.
 */
package ae.soldavik.profile.forgot_password;

public interface ForgotPasswordState {
}
