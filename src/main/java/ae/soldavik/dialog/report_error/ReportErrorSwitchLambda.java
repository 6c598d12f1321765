/*
 * Two-argument callback whose kind, fixed at construction, decides how the payload and both
 * arguments are cast and which function receives them. The callee's result is returned unchanged.
 */
package ae.soldavik.dialog.report_error;

import ae.soldavik.navigation.modules.LocateOnMapRoute;
import ae.soldavik.onboarding.adhan.AdhanViewModel;
import ae.soldavik.onboarding.adhan.OnBoardingAdhanScreenKt;
import ae.soldavik.profile.forgot_password_otp.ForgotPasswordOtpKt;

// Dispatches to one of several two-argument callbacks, chosen by kind.
public final class ReportErrorSwitchLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object payload;

    /**
     * The payload's runtime type must match the kind: a K_2 for 0, a NavHostController for 1, an
     * AdhanViewModel for 2 and a Function1 for anything else. A mismatch makes invoke throw
     * ClassCastException.
     */
    public ReportErrorSwitchLambda(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return SubmitReportAction.emitSubmitResult((K_2) this.payload, (String) obj, (String) obj2);
            case 1:
                // Both arguments are unboxed, so a null Double throws NullPointerException.
                return LocateOnMapRoute.updateLocation((androidx.navigation.NavHostController) this.payload, ((Double) obj).doubleValue(), ((Double) obj2).doubleValue());
            case 2:
                return OnBoardingAdhanScreenKt.onNotificationStatusUpdated((AdhanViewModel) this.payload, ((Boolean) obj).booleanValue(), (String) obj2);
            default:
                return ForgotPasswordOtpKt.invokeTextCallback((kotlin.jvm.functions.Function1) this.payload, (String) obj, ((Boolean) obj2).booleanValue());
        }
    }
}
