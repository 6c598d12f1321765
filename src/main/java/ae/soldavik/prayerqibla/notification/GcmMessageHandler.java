/*
 * Receives each incoming GCM message, hands its data bundle to PushNotificationHelper, then
 * rebroadcasts the same extras under the action "parse-gcm_messages" through
 * GcmMessageBroadcaster.
 */
package ae.soldavik.prayerqibla.notification;

import ae.soldavik.prayerqibla.utility.PushNotificationHelper;

import android.content.Intent;
import android.os.Bundle;

/**
 * This is the implementation of GCM message handler
 * 
 */
public class GcmMessageHandler extends com.google.android.gms.gcm.GcmListenerService {

	public GcmMessageHandler() {
		getClass().getSimpleName();
	}

	@Override
	public void onMessageReceived(String from, Bundle data) {
		PushNotificationHelper.getInstance(this).handleMessage(data);
		broadcastGcmMessage(data);
	}

	private void broadcastGcmMessage(Bundle data) {

		// Exceptions from the rebroadcast are printed and swallowed, so they never escape
		// onMessageReceived.
		try {
			Intent intent = new Intent();
			intent.putExtras(data);
			intent.setAction("parse-gcm_messages");
			new GcmMessageBroadcaster(this).broadcast(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
