package ae.soldavik.design_system.util.fold;

import android.app.Activity;

import h2.F_2;
import h2.a0_2;

/**
 * Disposable effect that sets the activity's requested orientation from the fold posture when
 * disposed: unspecified while half opened or opened, portrait otherwise.
 */
public final class OrientationLockDisposable implements F_2 {

    final a0_2 deviceState;
    final Activity activity;

    public OrientationLockDisposable(a0_2 deviceState, Activity activity) {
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
