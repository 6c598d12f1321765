/*
 * Adapts four single-argument callbacks on LocationListViewModel and DeletePreferredLocationEffect
 * to one Kotlin function type. The mode is fixed at construction and selects the target. Each call
 * casts the argument and forwards it along with owner.
 */
package ae.soldavik.mylocation.list;

import kotlin.jvm.functions.Function1;
public final class ArgForwardingFunction implements Function1 {
    public final int mode;
    public final LocationListViewModel owner;

    public ArgForwardingFunction(LocationListViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        // Modes 0 and 1 expect a Boolean and mode 2 a String. Any other mode, negatives included,
        // goes to onDeleteError with a String. A wrongly typed argument throws ClassCastException,
        // and a null Boolean throws NullPointerException on unboxing.
        switch (mode) {
            case 0:
                {
                    boolean booleanValue = (Boolean) value;
                    return LocationListViewModel.updateCoordinatesLoading(owner, booleanValue);
                }
            case 1:
                {
                    boolean loading = (Boolean) value;
                    return LocationListViewModel.savedLocationLoading(owner, loading);
                }
            case 2:
                {
                    String error = (String) value;
                    return LocationListViewModel.savedPreferredLocationError(owner, error);
                }
            default:
                {
                    String error = (String) value;
                    return DeletePreferredLocationEffect.onDeleteError(owner, error);
                }
        }
    }
}
