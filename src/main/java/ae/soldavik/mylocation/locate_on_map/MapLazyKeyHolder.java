/*
 * Keeps LocationSearchViewModel's fully qualified class name as a string key beside a field of
 * that type.
 */
package ae.soldavik.mylocation.locate_on_map;

public final class MapLazyKeyHolder {

    static LocationSearchViewModel keepFieldType;
    public static String lazyClassKeyName = "ae.soldavik.mylocation.locate_on_map.LocationSearchViewModel";
}
