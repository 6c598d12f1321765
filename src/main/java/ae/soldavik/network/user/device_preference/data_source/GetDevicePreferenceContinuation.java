/*
 * Holds the suspended state of DevicePreferenceDataSourceImpl.getDevicePreference. When resumed,
 * it calls that method again with itself, so the method picks up from the saved point.
 */
package ae.soldavik.network.user.device_preference.data_source;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetDevicePreferenceContinuation extends ContinuationImpl {

    // State kept across suspension points.
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    Object result;
    final DevicePreferenceDataSourceImpl this$0;
    int label;

    public GetDevicePreferenceContinuation(DevicePreferenceDataSourceImpl devicePreferenceDataSourceImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = devicePreferenceDataSourceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume by setting the sign bit while keeping the step in the low bits, e.g.
        // label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDevicePreference(null, this);
    }
}
