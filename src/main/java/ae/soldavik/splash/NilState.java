/*
 * Singleton splash status printed as "NIL"; the private constructor leaves INSTANCE as the only
 * object.
 */
package ae.soldavik.splash;

public final class NilState implements SplashStatus {
  public static final int $stable = 0;
  public static final NilState INSTANCE = new NilState();

  private NilState() {
    super();
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other)
      return true;
    if (!(other instanceof NilState))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash matches equals, which checks the type only.
    return -665358631;
  }

  @Override
  public String toString() {
    return "NIL";
  }
}
