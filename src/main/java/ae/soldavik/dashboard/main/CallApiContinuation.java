/*
 * Holds the suspended state of DashboardViewModel.callAPI: saved values in arg0 to arg2, the
 * resume point in label, and the resumed value in result.
 */
package ae.soldavik.dashboard.main;

public final class CallApiContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    Object arg0;

    Object arg1;

    Object arg2;

    int label;

    Object result;

    final DashboardViewModel viewModel;

    public CallApiContinuation(DashboardViewModel dashboardViewModel, kotlin.coroutines.Continuation<? super CallApiContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine flag that lets callAPI recognize a
        // continuation it is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.callAPI(null, null, 0, null, this);
    }
}
