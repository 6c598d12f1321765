/*
 * Non-instantiable holder whose provide() always returns true.
 */
package ae.soldavik.mylocation.locate_on_map;

public final class MapFeatureSwitch {
    
    private MapFeatureSwitch() {}

    public static boolean provide() {return true;}
}
