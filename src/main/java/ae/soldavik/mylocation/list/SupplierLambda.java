/*
 * Defers one of four zero-argument calls on the view model. Mode 0 calls onShowLoading, 1
 * isArabicCheck, 2 savedPreferredLocationSync, and any other value onDeleteSuccess.
 */
package ae.soldavik.mylocation.list;

public final class SupplierLambda implements kotlin.jvm.functions.Function0 {
  public final int mode;

  public final LocationListViewModel owner;

  public SupplierLambda(LocationListViewModel owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }
  @Override
  public final Object invoke() {

    switch (mode) {
      case 0:

    return MyLocationScreenKt.onShowLoading(owner);
    case 1:

    return MyLocationScreenKt.isArabicCheck(owner);
    case 2:

    return LocationListViewModel.savedPreferredLocationSync(owner);
    default:

    return DeletePreferredLocationEffect.onDeleteSuccess(owner);
  }
}
}
