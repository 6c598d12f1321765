/*
 * Copies each Boolean from a collected flow into the form-validity state of the
 * ForgotPasswordOtpViewModel passed at construction, then completes with Unit.
 */
package ae.soldavik.profile.forgot_password_otp;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ForgotPasswordFormValidCollector implements FlowCollector {

    /**
     * Read on every emit, so the flow is fetched from the view model each time and not cached
     * here.
     */
    final ForgotPasswordOtpViewModel viewModel;

    public ForgotPasswordFormValidCollector(ForgotPasswordOtpViewModel forgotPasswordOtpViewModel) {
        this.viewModel = forgotPasswordOtpViewModel;
    }

    @Override
    public Object emit(Object value, j9.c_2 continuation) {
        // The untyped entry casts and unboxes, so a null or non-Boolean value throws before
        // anything is emitted.
        return emit(((Boolean) value).booleanValue(), continuation);
    }

    /**
     * Forwards each validity value into the view model's _isForgotPasswordFormValid flow, which is
     * assumed to be an MutableStateFlow.
     */
    public final Object emit(boolean isValid, j9.c_2<? super f9.p_2> continuation) {
        MutableStateFlow formValidFlow = this.viewModel._isForgotPasswordFormValid;
        ((MutableStateFlow) formValidFlow).emit(Boolean.valueOf(isValid), continuation);
        return Unit.INSTANCE;
    }
}
