package ae.soldavik.splash;

// Keeps the view model type and its lazy class key for dependency injection.
public final class SplashKeepReferenceA {
  static SplashViewModel keepFieldType;
  /**
   * Class name held as plain text, so renaming the class does not update it.
   */
  public static String lazyClassKeyName = "ae.soldavik.splash.SplashViewModel";
}
