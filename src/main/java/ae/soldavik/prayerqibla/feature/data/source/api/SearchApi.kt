/*
 * Declares the two Retrofit calls the repository uses. Neither one has a fixed path, so callers
 * must supply a complete URL through @Url.
 */
package ae.soldavik.prayerqibla.feature.data.source.api

import ae.soldavik.prayerqibla.feature.data.model.MapEntity
import ae.soldavik.prayerqibla.feature.domain.model.ParticipationResponse
import ae.soldavik.prayerqibla.feature.domain.model.RequestModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface SearchApi {


        /**
         * The JSON reply is turned into MapEntity by whatever converter the Retrofit instance has.
         */
        @GET
        suspend fun getNearBy(
            @Url url: String, ): MapEntity

    /**
     * Sends RequestModel as the request body and parses the reply as ParticipationResponse.
     */
    @POST
    suspend fun sendParticipation(
        @Url url: String, @Body requestModel: RequestModel): ParticipationResponse

}
