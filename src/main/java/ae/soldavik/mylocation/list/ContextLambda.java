/*
 * Defers one of two MyLocationScreenKt permission callbacks, each taking the view model, a Context
 * and one MutableState captured at construction.
 */
package ae.soldavik.mylocation.list;

import android.content.Context;

import androidx.compose.runtime.MutableState;
public final class ContextLambda implements kotlin.jvm.functions.Function0 {
  public final int mode;

  public final LocationListViewModel owner;

  public final Context context;

  public final MutableState state;

  public ContextLambda(LocationListViewModel owner, Context context, MutableState state, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.context = context;
    this.state = state;
  }
  @Override
  public final Object invoke() {

    // Mode 0 calls onPermanentDenial; every other value calls onPermissionDenied with the same
    // three values.
    switch (mode) {
      case 0:

    return MyLocationScreenKt.onPermanentDenial(owner, context, state);
    default:

    return MyLocationScreenKt.onPermissionDenied(owner, context, state);

  }
}
}
