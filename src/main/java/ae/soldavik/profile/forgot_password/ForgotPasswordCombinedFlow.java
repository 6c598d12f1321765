/*
 * A cold Flow over the forgot password form's input flows. Each collect passes the collector, the
 * continuation, a CombinedFormStateArrayLambda over the same array and a new FormValidityCollector
 * bound to the view model to G9.c_2.a.
 */
package ae.soldavik.profile.forgot_password;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForgotPasswordCombinedFlow implements Flow {
    final Flow[] flows;
    final ForgotPasswordViewModel owner;
    public ForgotPasswordCombinedFlow(Flow[] flows, ForgotPasswordViewModel viewModel) {
        this.flows = flows;
        owner = viewModel;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Flow[] flows = this.flows;
        Object result = G9.c_2.a(
                collector, continuation,
                new CombinedFormStateArrayLambda(flows),
                new FormValidityCollector(null, owner),
                flows
        );
        // The suspension marker is returned unchanged so that the caller suspends. Any other
        // result means collection has finished, and it is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
