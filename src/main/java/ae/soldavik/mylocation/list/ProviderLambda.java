/*
 * Defers one of two MyLocationScreenKt actions that take the view model and two MutableState
 * holders. The constructor used fixes which action runs.
 */
package ae.soldavik.mylocation.list;

import androidx.compose.runtime.MutableState;
public final class ProviderLambda implements kotlin.jvm.functions.Function0 {
  public final LocationListViewModel owner;

  public final MutableState first;

  public final MutableState second;

  public final int mode;

  /**
   * The owner-first argument order sets mode 1, which runs resetErrorAndClear.
   */
  public ProviderLambda(LocationListViewModel owner, MutableState first, MutableState second) {
    this.mode = 1;
    this.owner = owner;
    this.first = first;
    this.second = second;
  }

  /**
   * The states-first argument order sets mode 0, which runs confirmPrimaryLocation; both
   * constructors store the same three values.
   */
  public ProviderLambda(MutableState first, MutableState second, LocationListViewModel owner) {
    this.mode = 0;
    this.first = first;
    this.second = second;
    this.owner = owner;
  }
  @Override
  public final Object invoke() {

    switch (mode) {
      case 0:

    return MyLocationScreenKt.confirmPrimaryLocation(owner, first, second);
    default:

    return MyLocationScreenKt.resetErrorAndClear(owner, first, second);
  }
}
}
