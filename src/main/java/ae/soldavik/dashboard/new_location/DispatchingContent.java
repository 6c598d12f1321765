/*
 * Wraps one set of captured arguments as a composable two-argument function that re-invokes one of
 * two location-found screens with them. Kind 0 calls
 * NewLocationScreenKt.rerunNewLocationFoundDefaultScreen, and any other kind calls
 * NewLocationFoundScreenKt.rerunNewLocationFoundContent. The stored changed value travels with the
 * captured arguments, while the composer and an int come from each call.
 */
package ae.soldavik.dashboard.new_location;

import androidx.compose.runtime.Composer;
public final class DispatchingContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean flag;
    public final ae.soldavik.ui_model.user.device_preference.LocationModel location;
    public final kotlin.jvm.functions.Function0 onFirstAction;
    public final kotlin.jvm.functions.Function0 onSecondAction;
    /**
     * Captured at construction and forwarded unchanged, separate from the per-call int that invoke
     * receives in obj2.
     */
    public final int changed;

    public DispatchingContent(boolean flag, ae.soldavik.ui_model.user.device_preference.LocationModel location, kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function0 onSecondAction, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.location = location;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Unboxing obj2 throws if it is null or not an Integer, so callers must pass
                    // the flags boxed as Integer.
                    int intValue = (Integer) obj2;
                    return NewLocationScreenKt.rerunNewLocationFoundDefaultScreen(this.flag, this.location, this.onFirstAction, this.onSecondAction, this.changed, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return NewLocationFoundScreenKt.rerunNewLocationFoundContent(this.flag, this.location, this.onFirstAction, this.onSecondAction, this.changed, composer, intValue);
                }
        }
    }
}
