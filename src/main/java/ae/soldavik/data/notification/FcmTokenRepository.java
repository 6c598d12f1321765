package ae.soldavik.data.notification;

import util.p_2;

public interface FcmTokenRepository {
    /**
     * UpdateFcmTokenContinuation re-enters this method with every other argument null.
     */
    Object updateFCMTokenOrLangOnServer(N0.a_2 request, s9.a_2 onSuccess, s9.c_2 onError, j9.c_2<? super p_2> continuation);
}
