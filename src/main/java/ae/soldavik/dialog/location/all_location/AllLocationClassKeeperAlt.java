/*
 * Holds a null LocationViewModel-typed static field and that class's qualified name.
 */
package ae.soldavik.dialog.location.all_location;

public final class AllLocationClassKeeperAlt {

	static LocationViewModel keepFieldType = null;

	public static String lazyClassKeyName = "ae.soldavik.dialog.location.all_location.LocationViewModel";
}
