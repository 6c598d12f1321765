/*
 * Builds full request URLs from the AppSettings base URLs and passes them to SearchApi. For a
 * nearby search, the MapEntity that comes back is converted to a list of Location by toGetLatLng.
 * For participation, the request model is forwarded and the server's reply is returned as is.
 */
package ae.soldavik.prayerqibla.feature.data.repository

import ae.soldavik.prayerqibla.feature.data.mapper.NearbyEntityMapper.toGetLatLng
import ae.soldavik.prayerqibla.feature.data.model.Location
import ae.soldavik.prayerqibla.feature.data.source.api.SearchApi
import ae.soldavik.prayerqibla.feature.domain.model.ParticipationResponse
import ae.soldavik.prayerqibla.feature.domain.model.RequestModel
import ae.soldavik.prayerqibla.feature.domain.repository.NearbyRepository
import ae.soldavik.prayerqibla.model.Locations
import settings.AppSettings

class NearbyRepositoryImpl(private val searchApi: SearchApi) : NearbyRepository {

    override suspend fun getNearbyListing(latlong: Locations?): List<Location> {

       // If latlong is null, string concatenation puts the text null in place of both coordinates.
       // The radius and the place type are fixed in the query string.
       val url= AppSettings.getInstance().placesUrl + "maps/api/place/nearbysearch/json?location=" + latlong?.latitude + ',' + latlong?.longitude + "&radius=5000&type=mosque&key=YOUR_API_KEY"
        // The raw MapEntity never reaches callers, because it is mapped to Location items here.
        return searchApi.getNearBy(url).toGetLatLng()
    }

    override suspend fun performParticipation(requestModel: RequestModel): ParticipationResponse {
       // Posts the request model to the older API (AppSettings.getServerUrl) and returns the reply unchanged.
       return searchApi.sendParticipation(AppSettings.getInstance().serverUrl + "api/PrayerApi/AddUserMosquesFeedback",requestModel)
    }
}
