package ae.soldavik.dialog.location.all_location;

public final class AllLocationClassKeeper {

	// Keeps the view model type referenced for the lazy class-key lookup
	static LocationViewModel keepFieldType = null;

	/**
	 * This key name is public and not final, so any code can reassign it at runtime.
	 */
	public static String lazyClassKeyName = "ae.soldavik.dialog.location.all_location.LocationViewModel";
}
