/*
 * Comparator for LocationModel items that sorts on the primary flag alone.
 */
package ae.soldavik.mylocation.list;

import java.util.Comparator;

// Orders primary locations before the others.
public final class PrimaryDeviceComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        // The flags are read crosswise: right's goes into leftVal. If left is primary and right is
        // not, compareValues(false, true) is negative, so left sorts first. Equal flags give 0.
        boolean leftVal = ((ae.soldavik.ui_model.user.device_preference.LocationModel) right).isPrimary();
        boolean rightVal = ((ae.soldavik.ui_model.user.device_preference.LocationModel) left).isPrimary();
        return kotlin.comparisons.ComparisonsKt.compareValues(leftVal, rightVal);
    }
}
