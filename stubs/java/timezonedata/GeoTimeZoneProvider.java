// Stand-in for the geographic data provider of the time-zone finder library (not served by the registry);
// timezone.TimeZoneFinder takes its data from the served timeshape library instead.
package timezonedata;

/** Names the boundary data that TimeZoneFinder.getInstance is asked to use. */
public final class GeoTimeZoneProvider {
    private GeoTimeZoneProvider() {}
}
