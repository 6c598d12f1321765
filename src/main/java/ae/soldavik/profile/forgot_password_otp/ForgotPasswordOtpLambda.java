/*
 * Binds the arguments of one of three screen functions and calls that function when invoked with a
 * Composer and change mask: the forgot-password OTP root for branch 0, the login root for branch 1
 * and the web view for branch 2. Each constructor sets branch and fills the same six fields, so
 * what a field holds depends on branch.
 */
package ae.soldavik.profile.forgot_password_otp;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ae.soldavik.profile.login.J_2;
import ae.soldavik.profile.login.LoginScreenKt2;
import ae.soldavik.profile.webview.WebViewKt;

public final class ForgotPasswordOtpLambda implements Function2 {
    /**
     * Fixed by the constructor that was used, as 0, 1 or 2. Nothing else sets it.
     */
    public final int branch;

    /**
     * These fields are typed Object and kotlin.Function so each branch can store its own kinds of
     * value. invoke casts them back.
     */
    public final Object viewModel;
    public final Object email;
    public final kotlin.Function error;
    public final Object isLoading;
    public final int mobileNo;
    public final int timerDirection;

    public ForgotPasswordOtpLambda(ForgotPasswordOtpViewModel viewModel, String email, Function1 error, Function0 isLoading, int mobileNo, int timerDirection) {
        this.branch = 0;
        this.viewModel = viewModel;
        this.email = email;
        this.error = error;
        this.isLoading = isLoading;
        this.mobileNo = mobileNo;
        this.timerDirection = timerDirection;
    }

    /**
     * Slots are filled out of name order, for example onLoginSuccess goes into isLoading and
     * styleResId into timerDirection. invoke reads them back in this constructor's parameter
     * order, so any change here must match the casts in branch 1, or they throw
     * ClassCastException.
     */
    public ForgotPasswordOtpLambda(J_2 loginViewModel, Function0 onLoginSuccess, Function0 onForgotPasswordClicked, Function0 onNavigateToOtpScreen, int timerDirection, int styleResId) {
        this.branch = 1;
        this.viewModel = loginViewModel;
        this.isLoading = onLoginSuccess;
        this.email = onForgotPasswordClicked;
        this.error = onNavigateToOtpScreen;
        this.mobileNo = timerDirection;
        this.timerDirection = styleResId;
    }

    /**
     * The same pattern holds here: ownerId sits in email and fallbackId in isLoading, and branch 2
     * casts both back to String.
     */
    public ForgotPasswordOtpLambda(Modifier modifier, String ownerId, String fallbackId, Function1 keywords, int loginCallback, int defaults) {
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
        // obj must be an Composer and obj2 a non-null Integer, or the cast fails. Only 0, 1 and 2
        // are ever set, so default means branch 2.
        switch (this.branch) {
            case 0:
                Composer composerParam = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                return ForgotPasswordOtpScreenKt.invokeForgotPasswordScreenRoot((ForgotPasswordOtpViewModel) this.viewModel, (String) this.email, (Function1) this.error, (Function0) this.isLoading, this.mobileNo, this.timerDirection, composerParam, changed);
            case 1:
                Composer composerParam2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                return LoginScreenKt2.invokeLoginScreenRoot((J_2) this.viewModel, (Function0) this.isLoading, (Function0) this.email, (Function0) this.error, this.mobileNo, this.timerDirection, composerParam2, changed2);
            default:
                Composer composerParam3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                return WebViewKt.invokeWebViewScreen((Modifier) this.viewModel, (String) this.email, (String) this.isLoading, (Function1) this.error, this.mobileNo, this.timerDirection, composerParam3, changed3);
        }
    }
}
