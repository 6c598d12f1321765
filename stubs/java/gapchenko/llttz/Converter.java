// Stand-in for the llttz time-zone lookup library (gapchenko.llttz, not served by the registry): it hands each
// lookup on to the served timeshape library through stubs/java/timezone, as the current app's finder does.
package gapchenko.llttz;

import java.util.TimeZone;

import timezone.TimeZoneFinder;

/** Finds the time zone of a point, with the data of the store class it is asked for. */
public final class Converter {

    private static Converter instance;
    private final Class<?> store;

    private Converter(Class<?> store) {
        this.store = store;
    }

    public static synchronized Converter getInstance(Class<?> store) {
        if (instance == null) instance = new Converter(store);
        return instance;
    }

    /** The zone at latitude/longitude; UTC at sea where no zone's boundary holds the point. */
    public TimeZone getTimeZone(double latitude, double longitude) {
        return TimeZoneFinder.getInstance(store).getTimeZone(latitude, longitude);
    }
}
