/*
 * Keeps the suspended state of AdhanPreferenceRemoteSource.updateAdhanPreference: the I$, L$ and
 * label fields hold its locals and resume point, and invokeSuspend re-enters that method with this
 * object.
 */
package ae.soldavik.network.prayer.adhan_preference.data_source;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateAdhanPreferenceContinuation extends ContinuationImpl {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final AdhanPreferenceRemoteSource this$0;

    public UpdateAdhanPreferenceContinuation(AdhanPreferenceRemoteSource adhanPreferenceRemoteSource, Continuation<? super UpdateAdhanPreferenceContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = adhanPreferenceRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, the set sign bit tells the re-entered method that
        // it is resuming this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateAdhanPreference(null, this);
    }
}
