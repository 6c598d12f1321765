/*
 * Flow-like source over an array of F9.i_2. collect passes the collector, the array, a
 * LoginFlowArrayFactory built on that array and a LoginFieldsTransform to G9.c_2.a.
 */
package ae.soldavik.profile.login;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlowCollector implements F9.i_2 {

    /**
     * Stored as given without a copy, and every collect uses this same array.
     */
    final F9.i_2[] flows;

    public CombinedFlowCollector(F9.i_2[] flowArr) {
        this.flows = flowArr;
    }

    @Override
    public Object collect(FlowCollector collector, j9.c_2 continuation) {
        F9.i_2[] flowArr = this.flows;
        Object objCombine = G9.c_2.a(collector, continuation, new LoginFlowArrayFactory(flowArr), new LoginFieldsTransform(null), flowArr);
        // The suspension marker must pass up unchanged. Any other result completes with Unit.INSTANCE.
        if (objCombine == k9.a_2.COROUTINE_SUSPENDED) {
            return objCombine;
        }
        return Unit.INSTANCE;
    }
}
