package ae.soldavik.mylocation.list;

public final class SupplierLambda implements s9.a_2 {
  public final int mode;

  public final M_2 owner;

  public SupplierLambda(M_2 owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }
  @Override
  public final Object invoke() {

    // Modes 0 to 2 each have their own target; any other mode reports a successful delete.
    switch (mode) {
      case 0:

    return MyLocationScreenKt.onShowLoading(owner);
    case 1:

    return MyLocationScreenKt.isArabicCheck(owner);
    case 2:

    return M_2.savedPreferredLocationSync(owner);
    default:

    return DeletePreferredLocationEffect.onDeleteSuccess(owner);
  }
}
}
