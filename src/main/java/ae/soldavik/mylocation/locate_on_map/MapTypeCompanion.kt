/*
 * Maps English map-type titles to MapTypeOption values and exposes the title list.
 */
package ae.soldavik.mylocation.locate_on_map

object MapTypeCompanion {

    val mapTypeOptions: List<String>
        get() = MapTypeOption.mapTypeOptions

    /**
     * Matches exact titles only; anything else falls back to NORMAL.
     */
    fun getMapType(titleEN: String): MapTypeOption {
        return when (titleEN) {
            MapTypeOption.SATELLITE.titleEN -> MapTypeOption.SATELLITE
            MapTypeOption.HYBRID.titleEN -> MapTypeOption.HYBRID
            else -> MapTypeOption.NORMAL
        }
    }
}
