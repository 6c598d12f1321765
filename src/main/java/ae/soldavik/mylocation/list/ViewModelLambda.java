package ae.soldavik.mylocation.list;

import android.content.Context;

import h2.a0_2;

public final class ViewModelLambda implements s9.a_2 {
  public final M_2 owner;

  public final Context context;

  public final a0_2 first;

  public final a0_2 second;

  public final a0_2 third;

  public final a0_2 fourth;

  public final a0_2 fifth;

  public ViewModelLambda(M_2 owner, Context context, a0_2 first, a0_2 second, a0_2 third, a0_2 fourth, a0_2 fifth) {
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

    // The five states reach onPermissionResult in constructor order, so swapping two arguments
    // changes which state each slot receives.
    M_2 owner = this.owner;
    Context context = this.context;
    a0_2 state = this.first;
    a0_2 state0 = this.second;
    a0_2 state1 = this.third;
    a0_2 state2 = this.fourth;
    a0_2 state3 = this.fifth;
    return MyLocationScreenKt.onPermissionResult(owner, context, state, state0, state1, state2, state3);
  }
}
