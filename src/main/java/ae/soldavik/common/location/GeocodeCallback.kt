package ae.soldavik.common.location

import android.location.Address
import android.location.Geocoder

/**
 * Receives the API 33+ asynchronous Geocoder answer for getAddressFromLocation: the addresses go
 * through getLocationName to onLocationResult, an error description to onLocationFailed.
 */
class GeocodeCallback(
    private val onLocationResult: ((Triple<String, String, String>) -> Unit),
    private val latitude: Double,
    private val longitude: Double,
    private val onLocationFailed: ((errorDesc: String?) -> Unit)
) : Geocoder.GeocodeListener {

    override fun onGeocode(addresses: MutableList<Address>) {
        onLocationResult.invoke(getLocationName(latitude, longitude, addresses))
    }

    override fun onError(errorMessage: String?) {
        onLocationFailed.invoke(errorMessage)
    }
}
