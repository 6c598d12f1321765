/*
 * Declares a suspending call that posts a list of feedback request models and delivers an
 * ApiResult through the continuation.
 */
package ae.soldavik.network.feedback.post_feedback;

import kotlin.coroutines.Continuation;
import app.result.ApiResult;

import feedback.FeedBackRequestModel;

import java.util.List;

public interface PostFeedbackApi {
    Object postLocateMeData(List<FeedBackRequestModel> list, Continuation<? super ApiResult> continuation);
}
