/*
 * Pushes each Boolean it collects into the _isLoading flow of the J_2 given at construction, then
 * completes with Unit.
 */
package ae.soldavik.profile.login;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadingCollector implements FlowCollector {

    final J_2 viewModel;

    public LoadingCollector(J_2 loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override
    public Object emit(Object value, j9.c_2 continuation) {
        // A null or non-Boolean value fails the cast or the unboxing here, before the flow is
        // touched.
        return emit(((Boolean) value).booleanValue(), continuation);
    }

    public final Object emit(boolean loading, j9.c_2<? super f9.p_2> continuation) {
        MutableStateFlow loadingFlow = this.viewModel._isLoading;
        ((MutableStateFlow) loadingFlow).emit(Boolean.valueOf(loading), continuation);
        return Unit.INSTANCE;
    }
}
