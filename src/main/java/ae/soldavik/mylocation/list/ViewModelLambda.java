/*
 * Defers a call to MyLocationScreenKt.onPermissionResult with the view model, a Context and five
 * MutableState holders captured at construction.
 */
package ae.soldavik.mylocation.list;

import android.content.Context;

import androidx.compose.runtime.MutableState;
public final class ViewModelLambda implements kotlin.jvm.functions.Function0 {
  public final LocationListViewModel owner;

  public final Context context;

  public final MutableState first;

  public final MutableState second;

  public final MutableState third;

  public final MutableState fourth;

  public final MutableState fifth;

  public ViewModelLambda(LocationListViewModel owner, Context context, MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth) {
    this.owner = owner;
    this.context = context;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }
  @Override
  public final Object invoke() {

    // The fields are passed in constructor order, first through fifth, so swapping constructor
    // arguments changes which state the callee sees. Each invocation returns whatever
    // onPermissionResult returns.
    LocationListViewModel owner = this.owner;
    Context context = this.context;
    MutableState state = this.first;
    MutableState state0 = this.second;
    MutableState state1 = this.third;
    MutableState state2 = this.fourth;
    MutableState state3 = this.fifth;
    return MyLocationScreenKt.onPermissionResult(owner, context, state, state0, state1, state2, state3);
  }
}
