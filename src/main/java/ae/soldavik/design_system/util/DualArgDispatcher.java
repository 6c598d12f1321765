/*
 * Puts two composable picker calls behind one two-argument Function2. invoke receives the Composer
 * and an Integer flag word and forwards them, together with the three captured callbacks and the
 * changed value, to the camera picker for variant 0 or to the gallery recomposition function for
 * any other variant.
 */
package ae.soldavik.design_system.util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualArgDispatcher implements Function2 {
    public final int variant;
    public final Function0 first;
    public final Function1 second;
    public final Function0 third;
    /**
     * Held unchanged and passed to the target alongside the Integer from invoke; this class never
     * combines or alters either value.
     */
    public final int changed;

    public DualArgDispatcher(Function0 first, Function1 second, Function0 third, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CameraImageKt.invokeCameraImagePicker(this.first, this.second, this.third, this.changed, composer, intValue);
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return GalleryImagePickerKt.galleryRecompose(this.first, this.second, this.third, this.changed, composer2, intValue2);
            }
        }
    }
}
