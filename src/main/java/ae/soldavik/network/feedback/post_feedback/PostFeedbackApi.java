package ae.soldavik.network.feedback.post_feedback;

import app.result.ApiResult;

import feedback.FeedBackRequestModel;

import coroutine.context.c_2;

import java.util.List;

public interface PostFeedbackApi {
    /**
     * The result type is bounded only by the continuation, ApiResult; the return is Object.
     */
    Object postLocateMeData(List<FeedBackRequestModel> list, c_2<? super ApiResult> continuation);
}
