package ae.soldavik.design_system.util;

/**
 * Composable two-argument callback: obj is the composer and obj2 the boxed int flags. Variant 0
 * opens the camera picker; any other value opens the gallery picker.
 */
public final class DualArgDispatcher implements s9.e_2 {
    public final int variant;
    public final s9.a_2 first;
    public final s9.c_2 second;
    public final s9.a_2 third;
    /**
     * Forwarded as is to the target together with the runtime flags.
     */
    public final int changed;

    public DualArgDispatcher(s9.a_2 first, s9.c_2 second, s9.a_2 third, int changed, int variant) {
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
                h2.m_2 composer = (h2.m_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return CameraImageKt.invokeCameraImagePicker(this.first, this.second, this.third, this.changed, composer, intValue);
            }
            default: {
                h2.m_2 composer2 = (h2.m_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return GalleryImagePickerKt.galleryRecompose(this.first, this.second, this.third, this.changed, composer2, intValue2);
            }
        }
    }
}
