/*
 * Singleton splash status printed as "NoInternet"; because the constructor is private, INSTANCE is
 * the only object.
 */
package ae.soldavik.splash;

public final class NoInternetState implements SplashStatus {
  public static final int $stable = 0;
  public static final NoInternetState INSTANCE = new NoInternetState();

  private NoInternetState() {
    super();
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other)
      return true;
    // Equality is decided by type alone, so the fixed hash below stays consistent with it.
    if (!(other instanceof NoInternetState))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -2011615654;
  }

  @Override
  public String toString() {
    return "NoInternet";
  }
}
