// Stand-in for maps-compose (com.google.maps.android:maps-compose), which the registry does not serve:
// the map's properties; the app sets only the map type.
package com.google.maps.android.compose

class MapProperties(val mapType: MapType = MapType.NORMAL) {
    override fun equals(other: Any?): Boolean = other is MapProperties && other.mapType == mapType
    override fun hashCode(): Int = mapType.hashCode()
    override fun toString(): String = "MapProperties(mapType=$mapType)"
}
