/*
 * Static provide always returns true; the private constructor blocks instantiation.
 */
package ae.soldavik.dialog.location.all_location;

public final class AllLocationProvider {

	public static boolean provide() {
		return true;
	}

	private AllLocationProvider() {
	}
}
