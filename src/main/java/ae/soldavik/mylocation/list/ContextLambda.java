package ae.soldavik.mylocation.list;

import android.content.Context;

import h2.a0_2;

public final class ContextLambda implements s9.a_2 {
  public final int mode;

  public final M_2 owner;

  public final Context context;

  public final a0_2 state;

  public ContextLambda(M_2 owner, Context context, a0_2 state, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.context = context;
    this.state = state;
  }
  @Override
  public final Object invoke() {

    // Mode 0 handles permanent denial; any other mode handles a plain denial.
    switch (mode) {
      case 0:

    return MyLocationScreenKt.onPermanentDenial(owner, context, state);
    default:

    return MyLocationScreenKt.onPermissionDenied(owner, context, state);

  }
}
}
