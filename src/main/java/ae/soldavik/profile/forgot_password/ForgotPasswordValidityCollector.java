/*
 * A flow collector that writes each Boolean it receives into the view model's
 * _isForgotPasswordFormValid MutableStateFlow.
 */
package ae.soldavik.profile.forgot_password;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForgotPasswordValidityCollector implements FlowCollector {
    final ForgotPasswordViewModel owner;
    public ForgotPasswordValidityCollector(ForgotPasswordViewModel viewModel) {
        owner = viewModel;
    }

    @Override
    public Object emit(Object o, Continuation c) {
        // The value must be a Boolean, because unboxing throws on null or on any other type.
        return emit(((Boolean) o).booleanValue(), c);
    }

    public final Object emit(boolean z, Continuation<? super Unit> continuation) {
        ((MutableStateFlow) owner._isForgotPasswordFormValid).emit(z, continuation);
        // MutableStateFlow.emit sets the value without suspending, so returning Unit directly is
        // enough.
        return Unit.INSTANCE;
    }
}
