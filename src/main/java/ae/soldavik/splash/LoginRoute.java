/*
 * Singleton SplashState value printed as "Login"; the private constructor leaves INSTANCE as the
 * only object.
 */
package ae.soldavik.splash;

public final class LoginRoute extends SplashState {
  public static final int $stable = 0;
  public static final LoginRoute INSTANCE = new LoginRoute();

  private LoginRoute() {
    super();
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other)
      return true;
    // Any LoginRoute equals any other, so the constant hash below stays valid.
    if (!(other instanceof LoginRoute))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1829567155;
  }

  @Override
  public String toString() {
    return "Login";
  }
}
