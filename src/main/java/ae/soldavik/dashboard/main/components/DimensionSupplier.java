/*
 * Supplies a value on demand as a no-argument function: kind 0 passes the stored float to
 * DashboardComponentsKt.supplyValue, and any other kind passes it to
 * QiblaMapComponentKt.supplyValue, returning that result as is.
 */
package ae.soldavik.dashboard.main.components;

import ae.soldavik.qibladirection.components.QiblaMapComponentKt;

public final class DimensionSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final float value;

    public DimensionSupplier(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DashboardComponentsKt.supplyValue(this.value);
            default:
                return QiblaMapComponentKt.supplyValue(this.value);
        }
    }
}
