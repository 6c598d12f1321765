/*
 * Singleton splash status whose toString is "SavePreferenceApiError", not the class name; because
 * the constructor is private, INSTANCE is the only object.
 */
package ae.soldavik.splash;

public final class SavePreferenceErrorState implements SplashStatus {
  public static final int $stable = 0;
  public static final SavePreferenceErrorState INSTANCE = new SavePreferenceErrorState();

  private SavePreferenceErrorState() {
    super();
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other)
      return true;
    // Type-only equality keeps the constant hash valid for every instance.
    if (!(other instanceof SavePreferenceErrorState))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -2026739554;
  }

  @Override
  public String toString() {
    return "SavePreferenceApiError";
  }
}
