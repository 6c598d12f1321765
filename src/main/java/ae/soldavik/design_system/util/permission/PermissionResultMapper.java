/*
 * Adapts a stored Function0 into a one-argument callback. invoke() passes the function together
 * with the incoming value to one of two targets, chosen by the int given at construction.
 */
package ae.soldavik.design_system.util.permission;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ae.soldavik.qibladirection.components.MapContainer;

import location.LocationResult;

public final class PermissionResultMapper implements Function1 {
    // Selects which wrapped call runs.
    public final int $arity;
    public final Function0 function;

    public PermissionResultMapper(Function0 function0, int i) {
        this.$arity = i;
        this.function = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                // Selector 0 expects a LocationResult argument.
                return EnableLocationCoroutine.callOnLocationEnabled(this.function, (LocationResult) obj);
            default:
                // Any other selector unboxes the argument, so it must be a non-null Boolean.
                return MapContainer.onMapSizeIconClick(this.function, ((Boolean) obj).booleanValue());
        }
    }
}
