/*
 * A fixed switch: provide always returns true and reads no state.
 */
package ae.soldavik.splash;

public final class SplashFlags {
  private SplashFlags() {
  }

  public static boolean provide() {
    return true;
  }
}
