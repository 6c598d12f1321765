/*
 * Sends one feedback request to the posting API and reports the outcome through the callback as a
 * success flag and a message.
 */
package ae.soldavik.data.feedback

import kotlinx.coroutines.CoroutineDispatcher
import app.result.ApiLoading
import app.result.Error
import app.result.Success
import ae.soldavik.network.feedback.post_feedback.PostFeedbackApi
import feedback.FeedBackRequestModel

class FeedbackRepositoryImpl(
    private val feedbackDataSource: PostFeedbackApi,
    private val ioDispatcher: CoroutineDispatcher
) : FeedbackDataSource {

    override suspend fun postLocateMeData(
        requestModel: FeedBackRequestModel,
        callback: ((Boolean, String) -> Unit)
    ) {
        // The API takes a list, so the single request is sent as a one-element list.
        val data = feedbackDataSource.postLocateMeData(listOf(requestModel))
        when (data) {
            is Success<*> -> {
                // On success the message is always the fixed text "Success". On error, the Arabic
                // message is passed on whatever the language.
                callback.invoke(true, "Success")
            }
            is Error -> callback.invoke(false, data.errorModel.errorMessageAR)
            // A loading result invokes no callback, so the caller gets no answer.
            ApiLoading -> Unit
        }

    }
}
