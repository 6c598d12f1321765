/*
 * Writes each Boolean it collects into the _isLoginFormValid flow of the J_2 passed at
 * construction, then completes with Unit.
 */
package ae.soldavik.profile.login;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginFormValidCollector implements FlowCollector {

    final J_2 viewModel;

    public LoginFormValidCollector(J_2 loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override
    public Object emit(Object value, j9.c_2 continuation) {
        // Unboxes the value, so null or a non-Boolean throws here, before the flow is touched.
        return emit(((Boolean) value).booleanValue(), continuation);
    }

    public final Object emit(boolean isValid, j9.c_2<? super f9.p_2> continuation) {
        MutableStateFlow formValidFlow = this.viewModel._isLoginFormValid;
        ((MutableStateFlow) formValidFlow).emit(Boolean.valueOf(isValid), continuation);
        return Unit.INSTANCE;
    }
}
