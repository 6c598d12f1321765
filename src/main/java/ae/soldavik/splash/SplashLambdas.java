package ae.soldavik.splash;

// Holds the splash screen's composable lambda so it is created only once.
public final class SplashLambdas {
  public static final SplashLambdas INSTANCE = new SplashLambdas();

  /**
   * Built once when the class loads; every call to the getter returns this same object.
   */
  private static kotlin.jvm.functions.Function2 lambda1 = new p2.a_2(-2049889820, SplashScreenEntry.INSTANCE, false);

  public final kotlin.jvm.functions.Function2 getLambda_1$splash_productionRelease() {
    return lambda1;
  }
}
