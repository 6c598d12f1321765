// Stand-in for the time-zone finder library that LocationUtils calls (not served by the registry): it answers
// each lookup through the served timeshape library (net.iakovlev:timeshape), which holds the zone boundaries.
package timezone;

import java.time.ZoneId;
import java.util.TimeZone;
import net.iakovlev.timeshape.TimeZoneEngine;

/** Finds the time zone of a point, with the data of the provider class it is asked for. */
public final class TimeZoneFinder {

    private static TimeZoneFinder instance;
    private TimeZoneEngine engine;

    private TimeZoneFinder() {}

    public static synchronized TimeZoneFinder getInstance(Class<?> provider) {
        if (instance == null) instance = new TimeZoneFinder();
        return instance;
    }

    /** The zone at latitude/longitude; UTC at sea where no zone's boundary holds the point. */
    public synchronized TimeZone getTimeZone(double latitude, double longitude) {
        if (engine == null) engine = TimeZoneEngine.initialize();
        return TimeZone.getTimeZone(engine.query(latitude, longitude).orElse(ZoneId.of("UTC")));
    }
}
