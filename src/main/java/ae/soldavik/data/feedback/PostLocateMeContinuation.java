/*
 * Resumes FeedbackRepositoryImpl.postLocateMeData after it suspends. invokeSuspend stores the
 * resumed value, flags the label and calls the method again with null arguments and itself, so the
 * method can only continue from what this object holds.
 */
package ae.soldavik.data.feedback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostLocateMeContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final FeedbackRepositoryImpl this$0;

    public PostLocateMeContinuation(FeedbackRepositoryImpl repository, Continuation<? super PostLocateMeContinuation> completion) {
        super((Continuation) completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.postLocateMeData(null, null, this);
    }
}
