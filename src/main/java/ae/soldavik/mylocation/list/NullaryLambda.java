/*
 * Defers one of three localized text lookups for a LocationModel until invoked. Mode 0 uses
 * localizedCityName, mode 1 localizedCountryName, and any other value localizedAddress, each given
 * the stored flag and item.
 */
package ae.soldavik.mylocation.list;

import ae.soldavik.ui_model.user.device_preference.LocationModel;

public final class NullaryLambda implements kotlin.jvm.functions.Function0 {
  public final boolean flag;

  public final LocationModel item;

  public final int mode;

  public NullaryLambda(boolean flag, LocationModel item, int mode) {
    this.mode = mode;
    this.flag = flag;
    this.item = item;
  }
  @Override
  public final Object invoke() {

    switch (mode) {
      case 0:

    return LocationCardContent.localizedCityName(flag, item);
    case 1:

    return LocationCardContent.localizedCountryName(flag, item);

    default:
    return ae.soldavik.qibladirection.components.LocationSearchKt.localizedAddress(flag, item);
  }
}
}
