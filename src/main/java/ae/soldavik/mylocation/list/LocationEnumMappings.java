/*
 * Builds two lookup tables from enum ordinal to a 1-based case number, one for LocationAction and
 * one for PermissionState. Both are filled once, during class initialisation.
 */
package ae.soldavik.mylocation.list;

public abstract class LocationEnumMappings {
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;

  static {
    // Sized by the enum's value count at runtime; any slot not assigned below stays 0, so a lookup
    // for an unlisted constant yields 0.
    int[] arrayOfInt = new int[LocationAction.values().length];
    // Each assignment is guarded on its own, so a constant missing at runtime only skips its slot.
    // Example: with ordinals 0, 1, 2, DELETE_LOCATION's slot 1 holds 2.
    try {
      arrayOfInt[LocationAction.GET_LOCATION.ordinal()] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[LocationAction.DELETE_LOCATION.ordinal()] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt[LocationAction.ADD_LOCATION.ordinal()] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {}

    $EnumSwitchMapping$0 = arrayOfInt;
    int[] arrayOfInt2 = new int[PermissionState.values().length];
    try {
      arrayOfInt2[PermissionState.IDLE.ordinal()] = 1;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt2[PermissionState.PERMISSION_DENIED.ordinal()] = 2;
    } catch (NoSuchFieldError noSuchFieldError) {}
    try {
      arrayOfInt2[PermissionState.PERMISSION_PERMANENTLY_DENIED.ordinal()] = 3;
    } catch (NoSuchFieldError noSuchFieldError) {}

    $EnumSwitchMapping$1 = arrayOfInt2;
  }
}
