/*
 * Holds the suspended state of DevicePreferenceDataSourceImpl.savedPreferredLocation. On resume,
 * it re-enters that method with itself, so the method continues from the saved step.
 */
package ae.soldavik.network.user.device_preference.data_source;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavedPreferredLocationContinuation extends ContinuationImpl {

    // State kept across suspension points.
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    Object result;
    final DevicePreferenceDataSourceImpl this$0;
    int label;

    public SavedPreferredLocationContinuation(DevicePreferenceDataSourceImpl devicePreferenceDataSourceImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = devicePreferenceDataSourceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the step in the low bits, so label 0 becomes -2147483648 and
        // still reads as step 0 once the bit is masked off.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.savedPreferredLocation(null, this);
    }
}
