/*
 * Adapts a SplashViewModel to a one-argument function: the argument is cast to String and passed
 * with owner to one of two static calls.
 */
package ae.soldavik.splash;

import kotlin.jvm.functions.Function1;

// Runs one of the splash error callbacks, chosen by index.
public final class SplashOneArgFunction implements Function1 {
  public final int index;
  public final SplashViewModel owner;

  public SplashOneArgFunction(SplashViewModel owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object it) {
    if (index == 0) {
      return SplashViewModel.reportOldLocationError(owner, (String) it);
    }
    // Every index except 0 lands here, and a non-String argument makes the cast throw.
    return SavePreferredLocation.reportLocationSaveError(owner, (String) it);
  }
}
