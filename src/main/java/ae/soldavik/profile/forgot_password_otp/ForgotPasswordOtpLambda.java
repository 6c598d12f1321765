package ae.soldavik.profile.forgot_password_otp;

import ae.soldavik.profile.login.J_2;
import ae.soldavik.profile.login.LoginScreenKt2;
import ae.soldavik.profile.webview.WebViewKt;

/**
 * One two-argument callback shared by three screens. The constructor used fixes branch, and branch
 * picks which screen function receives the stored fields.
 */
public final class ForgotPasswordOtpLambda implements s9.e_2 {
    public final int branch;

    public final Object viewModel;
    public final Object email;
    public final f9.c_2 error;
    public final Object isLoading;
    public final int mobileNo;
    public final int timerDirection;

    public ForgotPasswordOtpLambda(ForgotPasswordOtpViewModel viewModel, String email, s9.c_2 error, s9.a_2 isLoading, int mobileNo, int timerDirection) {
        this.branch = 0;
        this.viewModel = viewModel;
        this.email = email;
        this.error = error;
        this.isLoading = isLoading;
        this.mobileNo = mobileNo;
        this.timerDirection = timerDirection;
    }

    /**
     * Field names only fit branch 0. Here isLoading holds onLoginSuccess, email holds
     * onForgotPasswordClicked, error holds onNavigateToOtpScreen, mobileNo holds timerDirection
     * and timerDirection holds styleResId.
     */
    public ForgotPasswordOtpLambda(J_2 loginViewModel, s9.a_2 onLoginSuccess, s9.a_2 onForgotPasswordClicked, s9.a_2 onNavigateToOtpScreen, int timerDirection, int styleResId) {
        this.branch = 1;
        this.viewModel = loginViewModel;
        this.isLoading = onLoginSuccess;
        this.email = onForgotPasswordClicked;
        this.error = onNavigateToOtpScreen;
        this.mobileNo = timerDirection;
        this.timerDirection = styleResId;
    }

    /**
     * Branch 2 again reuses fields by slot. viewModel holds modifier, email holds ownerId,
     * isLoading holds fallbackId and error holds keywords.
     */
    public ForgotPasswordOtpLambda(t2.q_2 modifier, String ownerId, String fallbackId, s9.c_2 keywords, int loginCallback, int defaults) {
        this.branch = 2;
        this.viewModel = modifier;
        this.email = ownerId;
        this.isLoading = fallbackId;
        this.error = keywords;
        this.mobileNo = loginCallback;
        this.timerDirection = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an h2.m_2 and obj2 a non-null Integer, or the cast fails. Only 0, 1 and 2
        // are ever set, so default means branch 2.
        switch (this.branch) {
            case 0:
                h2.m_2 composerParam = (h2.m_2) obj;
                int changed = ((Integer) obj2).intValue();
                return ForgotPasswordOtpScreenKt.invokeForgotPasswordScreenRoot((ForgotPasswordOtpViewModel) this.viewModel, (String) this.email, (s9.c_2) this.error, (s9.a_2) this.isLoading, this.mobileNo, this.timerDirection, composerParam, changed);
            case 1:
                h2.m_2 composerParam2 = (h2.m_2) obj;
                int changed2 = ((Integer) obj2).intValue();
                return LoginScreenKt2.invokeLoginScreenRoot((J_2) this.viewModel, (s9.a_2) this.isLoading, (s9.a_2) this.email, (s9.a_2) this.error, this.mobileNo, this.timerDirection, composerParam2, changed2);
            default:
                h2.m_2 composerParam3 = (h2.m_2) obj;
                int changed3 = ((Integer) obj2).intValue();
                return WebViewKt.invokeWebViewScreen((t2.q_2) this.viewModel, (String) this.email, (String) this.isLoading, (s9.c_2) this.error, this.mobileNo, this.timerDirection, composerParam3, changed3);
        }
    }
}
