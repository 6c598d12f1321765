/*
 * A one-argument callback that keeps the Qibla view model and a selector. classId 0 registers the
 * sensor effect within the given effect scope. Any other id passes the view model and a string to
 * KeepHolderRemover.readRawBytesOnKeepPath. Each call returns the result of that call.
 */
package ae.soldavik.qibladirection;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
public final class TaggedQiblaCallback implements Function1 {
    public final int classId;
    public final QiblaDirectionViewModel viewModel;

    public TaggedQiblaCallback(QiblaDirectionViewModel qiblaDirectionViewModel, int i) {
        this.classId = i;
        this.viewModel = qiblaDirectionViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 expects a DisposableEffectScope argument, and any other id expects a String; a mismatched type
        // throws ClassCastException.
        switch (this.classId) {
            case 0:
                return QiblaDirectionScreenKt.registerSensorEffect(this.viewModel, (DisposableEffectScope) obj);
            default:
                return KeepHolderRemover.readRawBytesOnKeepPath(this.viewModel, (String) obj);
        }
    }
}
