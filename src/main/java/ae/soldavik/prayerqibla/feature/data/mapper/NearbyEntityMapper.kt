/*
 * Converts data-layer results into lists: one function collects each MapEntity result's location
 * tagged with its name, the other turns Android Address objects into NearbyMosque records,
 * flagging those matching a given name.
 */
package ae.soldavik.prayerqibla.feature.data.mapper

import ae.soldavik.prayerqibla.feature.data.model.Location
import ae.soldavik.prayerqibla.feature.data.model.MapEntity
import ae.soldavik.prayerqibla.feature.domain.model.NearbyMosque
import android.location.Address

object NearbyEntityMapper {

    /**
     * Returns the entity's own Location objects, not copies, so setting locationName also changes
     * them inside the MapEntity; no results gives an empty list.
     */
    fun MapEntity.toGetLatLng(): List<Location> {
        val listOfLatLng = ArrayList<Location>()
        for (i in results) {
            val location = i.geometry.location
            val locationName = i.name
            location.locationName = locationName
            listOfLatLng.add(location)

        }
        return listOfLatLng
    }

    fun List<Address>.toNearByMosque(MosqueName: String): List<NearbyMosque> {
        val listOfNearByMosque = ArrayList<NearbyMosque>()
        for (i in this) {
            // Every address whose featureName equals MosqueName is flagged, so duplicates are all
            // preferred; a null featureName never matches.
            val isSelected = MosqueName == i.featureName
            val title = i.featureName
            // Coordinates become their Double text, e.g. 25.2 gives "25.2"; missing text parts
            // fall back to empty strings.
            val latitude = i.latitude.toString()
            val longitude = i.longitude.toString()
            val subLocality = i.subLocality.orEmpty()
            val city = i.locality.orEmpty()
            val address = i.getAddressLine(0).orEmpty()
            val country = i.countryName.orEmpty()
            listOfNearByMosque.add(
                NearbyMosque(
                    Address = address,
                    MosqueName = title,
                    Latitude = latitude,
                    Longitude = longitude,
                    Area = subLocality,
                    IsPreferred = isSelected,
                    City = city,
                    Country = country
                )
            )
        }
        return listOfNearByMosque
    }

}
