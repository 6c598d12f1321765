/*
 * Lists the map display modes, pairing each with the Maps Compose MapType it selects and with
 * Arabic and English titles. The static mapTypeOptions list holds the English titles in
 * declaration order.
 */
package ae.soldavik.mylocation.locate_on_map;

import com.google.maps.android.compose.MapType;
import java.util.List;

public enum MapTypeOption {
    NORMAL(MapType.NORMAL, "Normal", "Normal"),
    SATELLITE(MapType.SATELLITE, "Satellite", "Satellite"),
    HYBRID(MapType.HYBRID, "Hybrid", "Hybrid");
    
    /**
     * Entries list wrapping values(), built once and returned by getEntries.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final MapTypeCompanion Companion = MapTypeCompanion.INSTANCE;
    /**
     * Built by hand from each constant's titleEN, giving Normal, Satellite, Hybrid; a new constant
     * does not appear here unless it is added.
     */
    static final List<String> mapTypeOptions = kotlin.collections.CollectionsKt.listOf(new String[]{NORMAL.titleEN, SATELLITE.titleEN, HYBRID.titleEN});

    private final MapType mapType;
    private final String titleAR;
    private final String titleEN;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The first string is stored as the Arabic title and the second as the English one; each
     * constant passes the same text for both.
     */
    private MapTypeOption(MapType mapType, String str, String str2) {
        this.mapType = mapType;
        this.titleAR = str;
        this.titleEN = str2;
    }

    public final MapType getMapType() {
        return this.mapType;
    }

    public final String getTitleAR() {
        return this.titleAR;
    }

    public final String getTitleEN() {
        return this.titleEN;
    }
}
