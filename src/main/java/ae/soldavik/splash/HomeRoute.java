/*
 * Singleton SplashState value printed as "Home"; the private constructor leaves INSTANCE as the
 * only object.
 */
package ae.soldavik.splash;

public final class HomeRoute extends SplashState {
  public static final int $stable = 0;
  public static final HomeRoute INSTANCE = new HomeRoute();

  private HomeRoute() {
    super();
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other)
      return true;
    if (!(other instanceof HomeRoute))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash agrees with equals, which compares by type only.
    return -197684613;
  }

  @Override
  public String toString() {
    return "Home";
  }
}
