/*
 * Declares one suspending upload of a locate-me feedback request that reports its outcome through
 * a callback taking a Boolean and a String.
 */
package ae.soldavik.data.feedback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface FeedbackDataSource {
    Object postLocateMeData(feedback.FeedBackRequestModel request, Function2<? super Boolean, ? super String, Unit> onResult, Continuation<? super Unit> continuation);
}
