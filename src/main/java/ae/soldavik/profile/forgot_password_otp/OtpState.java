/*
 * Empty marker interface implemented by OtpLoadingState, OtpSuccessState and OtpUnknownState.
 */
package ae.soldavik.profile.forgot_password_otp;

public interface OtpState {
}
