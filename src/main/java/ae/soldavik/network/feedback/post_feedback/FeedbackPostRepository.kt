/*
 * Posts a list of feedback entries through LocateMeApi, retrying up to the inherited retryCount
 * with a half-second pause after each failure and mapping exceptions through the base error
 * handler.
 */
package ae.soldavik.network.feedback.post_feedback

import prayer.api.LocateMeApi
import app.result.ApiResult
import app.result.Success
import network3.BaseErrorHandler
import feedback.FeedBackRequestModel
import feedback2.FeedBackRequestFactory
import kotlinx.coroutines.delay

class FeedbackPostRepository(private val feedbackRetrofitManager: FeedBackRequestFactory) : BaseErrorHandler(),
    PostFeedbackApi {

    override suspend fun postLocateMeData(feedBackDataRequest: List<FeedBackRequestModel>): ApiResult<Any> {
        // Stays the default error only if retryCount is zero; after failed attempts it holds the
        // last mapped exception.
        var result: ApiResult<Any> = defaultErrorInitialization

        for (i in 0 until retryCount) {
            try {
                val api: LocateMeApi = feedbackRetrofitManager.retrofitAPI
                val responseText = api.postLocateMe(feedBackDataRequest)
                return Success(responseText.toString())
            } catch (e: Exception) {
                result = handleErrorException(e)
                delay(500)
            }
        }
        return result
    }
}
