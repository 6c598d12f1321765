/*
 * A two-argument Compose lambda that captures every Qibla screen input when it is built and passes
 * them into one of two composable functions when it is called with a Composer and change flags.
 * classId 0 calls showQiblaDirectionScreen, and any other value calls updateQiblaDirectionScreen.
 * Both get the same captured values in the same order, then the composer and the flags for that
 * call. The captured $changedFlags are fixed at construction, whereas the second invoke argument
 * supplies fresh flags each time.
 */
package ae.soldavik.qibladirection;

import com.google.android.gms.maps.model.LatLng;

import ae.soldavik.ui_model.user.device_preference.LocationModel;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
public final class QiblaDirectionLambda implements Function2 {
    public final int classId;
    public final boolean $isQiblaFound;
    public final boolean $isAligned;
    public final TurnDirection $turnDirection;
    public final double $qiblaAngle;
    public final String $addressText;
    public final LocationModel $location;
    public final double $deviceHeading;
    public final boolean $isCalibrating;
    public final float $compassAccuracy;
    public final LatLng $userLatLng;
    public final LatLng $kaabaLatLng;
    public final boolean $isLocating;
    public final Function0 $onFinished;
    public final int $stringRes$inlined;
    public final int $changedFlags;

    /**
     * The argument order differs from the field order. The last three ints are the string
     * resource, the captured flags and, last, classId.
     */
    public QiblaDirectionLambda(boolean z, boolean z2, TurnDirection turnDirection, double d, String str, LocationModel locationModel, double d2, boolean z3, float f, LatLng userLatLng, LatLng kaabaLatLng, boolean z4, Function0 function0, int i, int i2, int i3) {
        this.classId = i3;
        this.$isQiblaFound = z;
        this.$isAligned = z2;
        this.$turnDirection = turnDirection;
        this.$qiblaAngle = d;
        this.$addressText = str;
        this.$location = locationModel;
        this.$deviceHeading = d2;
        this.$isCalibrating = z3;
        this.$compassAccuracy = f;
        this.$userLatLng = userLatLng;
        this.$kaabaLatLng = kaabaLatLng;
        this.$isLocating = z4;
        this.$onFinished = function0;
        this.$stringRes$inlined = i;
        this.$changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        switch (this.classId) {
            case 0: {
                // The second argument must be an Integer; null fails on unboxing with a
                // NullPointerException.
                int $changed = (Integer) obj2;
                return QiblaDirectionContentKt.showQiblaDirectionScreen(this.$isQiblaFound, this.$isAligned, this.$turnDirection, this.$qiblaAngle, this.$addressText, this.$location, this.$deviceHeading, this.$isCalibrating, this.$compassAccuracy, this.$userLatLng, this.$kaabaLatLng, this.$isLocating, this.$onFinished, this.$stringRes$inlined, this.$changedFlags, $composer, $changed);
            }
            default: {
                int $changed = (Integer) obj2;
                return QiblaDirectionScreenKt.updateQiblaDirectionScreen(this.$isQiblaFound, this.$isAligned, this.$turnDirection, this.$qiblaAngle, this.$addressText, this.$location, this.$deviceHeading, this.$isCalibrating, this.$compassAccuracy, this.$userLatLng, this.$kaabaLatLng, this.$isLocating, this.$onFinished, this.$stringRes$inlined, this.$changedFlags, $composer, $changed);
            }
        }
    }
}
