package ae.soldavik.splash;

// Keeps the view model type and its lazy class key for dependency injection.
public final class SplashKeepReferenceB {
  static SplashViewModel keepFieldType;
  /**
   * Same key as the sibling holder. Both strings must change together with any rename.
   */
  public static String lazyClassKeyName = "ae.soldavik.splash.SplashViewModel";
}
