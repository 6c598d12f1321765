package ae.soldavik.data.feedback;

import util.p_2;

import s9.e_2;

public interface FeedbackDataSource {
    /**
     * The continuation comes last; PostLocateMeContinuation re-enters through it.
     */
    Object postLocateMeData(K0.a_2 request, e_2 onResult, j9.c_2<? super p_2> continuation);
}
