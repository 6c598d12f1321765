/*
 * Holds named integer string identifiers as non-final static ints.
 */
package ae.soldavik.qibladirection;

public final class QiblaStringIds {
    public static int left = 2131886261;
    public static int right = 2131886504;
    public static int turn_to_your_s = 2131886572;

    private QiblaStringIds() {
    }
}
