/*
 * Holds one mutable static integer identifier named splash, and nothing else.
 */
package ae.soldavik.splash;

public final class SplashIds {
  public static int splash = 2131165613;

  private SplashIds() {
  }
}
