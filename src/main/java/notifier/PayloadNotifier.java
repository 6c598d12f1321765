package notifier;

import ae.soldavik.prayerqibla.notification.GcmMessageBroadcaster;

import android.content.Intent;
import android.content.Context;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Shows an FCM data payload as the GCM messages are shown: its fields ("Id", "Title", "Type") go, as the message's
 * extras, to NotificationParserService.
 */
public class PayloadNotifier {

    private final Context mContext;

    public PayloadNotifier(Context context) {
        this.mContext = context;
    }

    public void handle(JSONObject payload) {
        Intent intent = new Intent("parse-gcm_messages");
        Iterator<String> keys = payload.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            intent.putExtra(key, payload.optString(key));
        }
        new GcmMessageBroadcaster(mContext).broadcast(intent);
    }
}
