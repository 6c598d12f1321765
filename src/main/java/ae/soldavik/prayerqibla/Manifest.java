/*
 * Exposes the app's C2D_MESSAGE permission name as a compile-time string constant.
 */
package ae.soldavik.prayerqibla;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "ae.soldavik.prayerqibla.permission.C2D_MESSAGE";
  }
}
