/*
 * Holds the same class-name key and typed field as MapLazyKeyHolder, in a separate class.
 */
package ae.soldavik.mylocation.locate_on_map;

public final class MapLazyKeyHolderAlt {

    static LocationSearchViewModel keepFieldType;
    public static String lazyClassKeyName = "ae.soldavik.mylocation.locate_on_map.LocationSearchViewModel";
}
