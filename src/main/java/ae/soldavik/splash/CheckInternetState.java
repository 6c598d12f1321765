/*
 * Singleton status marker for the splash flow: the private constructor leaves INSTANCE as the only
 * object, and toString gives "CheckInternet".
 */
package ae.soldavik.splash;

public final class CheckInternetState implements SplashStatus {
  public static final int $stable = 0;
  public static final CheckInternetState INSTANCE = new CheckInternetState();

  private CheckInternetState() {
    super();
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other)
      return true;
    // Equality is by type alone, so any instance equals INSTANCE and the fixed hash stays
    // consistent.
    if (!(other instanceof CheckInternetState))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -497813711;
  }

  @Override
  public String toString() {
    return "CheckInternet";
  }
}
