/*
 * Adapts a SplashViewModel to a no-argument function: the fixed index picks which of three static
 * calls receives owner, and that call's result is returned.
 */
package ae.soldavik.splash;

import kotlin.jvm.functions.Function0;

// Runs one of the splash callbacks, chosen by index.
public final class SplashNoArgFunction implements Function0 {
  public final int index;
  public final SplashViewModel owner;

  public SplashNoArgFunction(SplashViewModel owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    if (index == 0) {
      return SplashScreenKt.onNavigationRequested(owner);
    }
    if (index == 1) {
      return SplashViewModel.createNavigateToDestinationFlow(owner);
    }
    // Any index other than 0 or 1, including negatives, falls through to this call.
    return SavePreferredLocation.launchLocationSync(owner);
  }
}
