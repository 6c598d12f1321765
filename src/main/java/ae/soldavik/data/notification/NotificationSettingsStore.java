package ae.soldavik.data.notification;

import util.p_2;

public interface NotificationSettingsStore {
    Object saveNotificationSetting(M0.a_2 request, s9.e_2 onResult, j9.c_2<? super p_2> continuation);

    /**
     * These two yield a Boolean through the continuation, while saveNotificationSetting reports
     * through onResult.
     */
    Object syncSyderioNotificationSetting(M0.a_2 request, j9.c_2<? super Boolean> continuation);

    Object upsertSyderioPreference(M0.a_2 request, j9.c_2<? super Boolean> continuation);
}
