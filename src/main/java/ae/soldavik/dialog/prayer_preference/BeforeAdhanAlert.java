/*
 * Singleton option for the alert before adhan, which passes its title string and the silent
 * drawable to PrayerPreferenceOption. equals holds for any BeforeAdhanAlert, and hashCode returns
 * a fixed constant, so equal objects hash alike.
 */
package ae.soldavik.dialog.prayer_preference;

import ae.soldavik.dialog.R.drawable;
import ae.soldavik.dialog.R.string;

public final class BeforeAdhanAlert extends PrayerPreferenceOption {
  public static final int $stable = 0;
  public static final BeforeAdhanAlert INSTANCE = new BeforeAdhanAlert();
  
  private BeforeAdhanAlert() {
    super(
      string.alert_before_adhan, drawable.silent
    );
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BeforeAdhanAlert)) {
      return false;
    }
    return true;
  }
  
  public int hashCode() {
    return 1843026867;
  }
  
  public String toString() {
    return "BeforeAdhan";
  }
}
