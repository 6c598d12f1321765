package ae.soldavik.prayerqibla.notification;

import android.content.Context;
import android.content.Intent;

/**
 * Hands a push message ("parse-gcm_messages") on to the app's service that parses it,
 * NotificationParserService.
 */
public class GcmMessageBroadcaster {

    private final Context mContext;

    public GcmMessageBroadcaster(Context context) {
        this.mContext = context;
    }

    public void broadcast(Intent intent) {
        intent.setClass(mContext, NotificationParserService.class);
        mContext.startService(intent);
    }
}
