package ae.soldavik.design_system.util.fold;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import android.app.Activity;

/**
 * Disposable effect that sets the activity's requested orientation from the fold posture when
 * disposed: unspecified while half opened or opened, portrait otherwise.
 */
public final class OrientationLockDisposable implements DisposableEffectResult {

    final MutableState deviceState;
    final Activity activity;

    public OrientationLockDisposable(MutableState deviceState, Activity activity) {
        this.deviceState = deviceState;
        this.activity = activity;
    }

    @Override
    public void dispose() {
        // The posture is read at dispose time, so the orientation reflects the state when the
        // effect leaves composition.
        if (((DeviceState) deviceState.getValue()).getPosture() == FoldPosture.HALF_OPENED
                || ((DeviceState) deviceState.getValue()).getPosture()
                        == FoldPosture.OPENED) {
            // -1 and 1 are Activity's unspecified and portrait orientation constants.
            activity.setRequestedOrientation(-1);
        } else {
            activity.setRequestedOrientation(1);
        }
    }
}
