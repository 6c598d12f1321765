/*
 * Turns a looked-up triple of city, country and time zone into a LocationModel for the given
 * coordinates and completes a suspended caller through its continuation. invoke adds localized
 * names from the worker's locationLocalization, then on the worker's ioDispatcher compares against
 * the stored primary location. Depending on that comparison and on the save result, the
 * continuation resumes with the stored model, the new model or an exception.
 */
package ae.soldavik.worker.location

import ae.soldavik.ui_model.user.device_preference.LocationModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLog

class LocationLookupCallback(
    private val worker: LocationCheckWorker,
    private val latitude: Double,
    private val longitude: Double,
    private val continuation: Continuation<LocationModel>
) : Function1<Triple<String, String, String>, Unit> {
    override fun invoke(resultTriple: Triple<String, String, String>) {
        with(resultTriple) {
            val city = first
            val country = second
            val timeZone = third

            // Either lookup may return null, and the model then carries no localized name for that
            // part.
            val localCity: String? = worker.locationLocalization.getArabicCityName(city)
            val localCountry: String? = worker.locationLocalization.getArabicCountryName(country)

            // The triple gives only city, country and time zone, so id and geoLocationId are set
            // to -1 and locality repeats the city.
            val locationToSave = LocationModel(
                id = -1,
                city = city, // city/town/village
                country = country,// Country Name
                geoLocationId = -1, // if available
                latitude = latitude,// Location latitude
                locality = city,// Location name if available
                longitude = longitude,// Location longitude
                timezone = timeZone,
                countryAr = localCountry, // Country name in local language example Arabic
                cityAr = localCity // city/town/village name in local language example Arabic
            )


            // Skip saving when the primary location is unchanged
            CoroutineScope(worker.ioDispatcher).launch {
                worker.devicePreferenceRepository.getPrimaryLocation().run {
                    // Only city and country are compared, so a new position within the same city
                    // and country resumes with the stored model and its older coordinates, and
                    // nothing is saved.
                    if (this != null && this.city == city && this.country == country) {
                        AppLog.d("LocationCheckWorker No Change in location")
                        continuation.resume(this)
                    } else {
                        val isLocationSaved = worker.savedPreferredLocation(locationToSave, false, 1)
                        if (isLocationSaved) {
                            continuation.resume(locationToSave)
                        } else {
                            // A failed save reaches the suspended caller as a thrown exception,
                            // not as a value.
                            continuation.resumeWithException(Exception("Location Not Saved"))
                        }
                    }
                }

            }

        }
    }

}
