/*
 * Holds a string resource id as a mutable static int; the class cannot be instantiated.
 */
package ae.soldavik.calibration;

public final class CalibrationStrings {
   public static int kindly_readjust_the_compass_by_moving_the_phone_as_shown_above = 2131886256;

   private CalibrationStrings() {
   }
}
