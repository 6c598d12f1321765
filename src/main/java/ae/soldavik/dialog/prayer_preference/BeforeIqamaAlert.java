/*
 * Singleton option for the alert before iqama, which passes its title string and the silent
 * drawable to PrayerPreferenceOption. equals holds for any BeforeIqamaAlert, and hashCode returns
 * a fixed constant, so equal objects hash alike.
 */
package ae.soldavik.dialog.prayer_preference;

import ae.soldavik.dialog.R.drawable;
import ae.soldavik.dialog.R.string;

public final class BeforeIqamaAlert extends PrayerPreferenceOption {
  public static final int $stable = 0;
  public static final BeforeIqamaAlert INSTANCE = new BeforeIqamaAlert();
  
  private BeforeIqamaAlert() {
    super(
      string.alert_before_iqama, drawable.silent
    );
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BeforeIqamaAlert)) {
      return false;
    }
    return true;
  }
  
  public int hashCode() {
    return 1850795950;
  }
  
  public String toString() {
    return "BeforeIqama";
  }
}
