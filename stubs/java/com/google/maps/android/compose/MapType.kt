// Stand-in for maps-compose (com.google.maps.android:maps-compose), which the registry does not serve:
// the map types the app offers, each with its GoogleMap.MAP_TYPE_* value.
package com.google.maps.android.compose

import com.google.android.gms.maps.GoogleMap

enum class MapType(val value: Int) {
    NORMAL(GoogleMap.MAP_TYPE_NORMAL),
    SATELLITE(GoogleMap.MAP_TYPE_SATELLITE),
    HYBRID(GoogleMap.MAP_TYPE_HYBRID),
}
