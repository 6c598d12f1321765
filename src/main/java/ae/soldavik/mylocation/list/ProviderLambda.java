package ae.soldavik.mylocation.list;

import h2.a0_2;

public final class ProviderLambda implements s9.a_2 {
  public final M_2 owner;

  public final a0_2 first;

  public final a0_2 second;

  public final int mode;

  /**
   * This parameter order sets mode 1 (reset and clear).
   */
  public ProviderLambda(M_2 owner, a0_2 first, a0_2 second) {
    this.mode = 1;
    this.owner = owner;
    this.first = first;
    this.second = second;
  }

  /**
   * This parameter order sets mode 0 (confirm primary). Both targets get owner, first, second in
   * the same order.
   */
  public ProviderLambda(a0_2 first, a0_2 second, M_2 owner) {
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
