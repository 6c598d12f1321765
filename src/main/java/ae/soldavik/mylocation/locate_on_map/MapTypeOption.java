package ae.soldavik.mylocation.locate_on_map;

import M8.E_2;

import java.util.List;

public enum MapTypeOption {
    /**
     * The Arabic and English titles hold the same text here.
     */
    NORMAL(E_2.NORMAL, "Normal", "Normal"),
    SATELLITE(E_2.SATELLITE, "Satellite", "Satellite"),
    HYBRID(E_2.HYBRID, "Hybrid", "Hybrid");
    
    private static final m9.a_2 $ENTRIES = E4.a_2.p(values());
    public static final MapTypeCompanion Companion = new MapTypeCompanion(null);
    /**
     * Built from titleEN in declaration order, so each list position matches the constant's
     * ordinal().
     */
    static final List<String> mapTypeOptions = g9.m_2.g0(new String[]{NORMAL.titleEN, SATELLITE.titleEN, HYBRID.titleEN});

    private final E_2 mapType;
    private final String titleAR;
    private final String titleEN;

    public static m9.a_2 getEntries() {
        return $ENTRIES;
    }

    private MapTypeOption(E_2 mapType, String str, String str2) {
        this.mapType = mapType;
        this.titleAR = str;
        this.titleEN = str2;
    }

    public final E_2 getMapType() {
        return this.mapType;
    }

    public final String getTitleAR() {
        return this.titleAR;
    }

    public final String getTitleEN() {
        return this.titleEN;
    }
}
