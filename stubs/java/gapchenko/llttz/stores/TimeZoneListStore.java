// Stand-in for llttz's list store (gapchenko.llttz.stores, not served by the registry): the store class the
// older code names when it asks Converter for a zone; the zone data itself is timeshape's.
package gapchenko.llttz.stores;

public final class TimeZoneListStore {

    private TimeZoneListStore() {
    }
}
