/*
 * Holds the suspended state of DevicePreferenceDataSourceImpl.deletePreferredLocation. When
 * resumed, it calls that method again with itself, so the method continues from the saved point.
 */
package ae.soldavik.network.user.device_preference.data_source;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeletePreferredLocationContinuation extends ContinuationImpl {

    // State kept across suspension points.
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    Object result;
    final DevicePreferenceDataSourceImpl this$0;
    int label;

    public DeletePreferredLocationContinuation(DevicePreferenceDataSourceImpl devicePreferenceDataSourceImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = devicePreferenceDataSourceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so label 1 becomes -2147483647 and still
        // records step 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deletePreferredLocation(null, this);
    }
}
