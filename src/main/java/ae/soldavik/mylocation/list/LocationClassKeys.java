/*
 * Holds the view model's fully qualified class name as a string, plus an unassigned
 * LocationListViewModel-typed field.
 */
package ae.soldavik.mylocation.list;

public final class LocationClassKeys {
  public static String lazyClassKeyName = "ae.soldavik.mylocation.list.LocationListViewModel";
  static LocationListViewModel keepFieldType;
}
