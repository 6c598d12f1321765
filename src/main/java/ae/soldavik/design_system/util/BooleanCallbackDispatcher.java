/*
 * Turns a boolean permission result into a call to one of two handlers. invoke unboxes the Boolean
 * argument, then passes the stored launcher, the stored callback and that flag to the gallery
 * image handler when variant is 0, or to the fine-location handler for any other variant.
 */
package ae.soldavik.design_system.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ae.soldavik.design_system.util.permission.LocationPermissionKt;

public final class BooleanCallbackDispatcher implements Function1 {
    public final int variant;
    public final r1.h_2 launcher;
    public final Function0 callback;

    public BooleanCallbackDispatcher(r1.h_2 launcher, Function0 callback, int i) {
        this.variant = i;
        this.launcher = launcher;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result) {
        // The argument must be a non-null Boolean; otherwise the cast or the unboxing throws
        // before either handler runs.
        boolean granted = ((Boolean) result).booleanValue();
        switch (this.variant) {
            case 0:
                return GalleryImagePickerKt.onImagePermissionResult(
                        this.launcher, this.callback, granted);
            default:
                return LocationPermissionKt.lambda$requestFineLocationPermission$0$1(
                        this.launcher, this.callback, granted);
        }
    }
}
