package ae.soldavik.prayerqibla.notification;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class ProjectInstanceIDListenerService extends InstanceIDListenerService {

    /**
     * Starts the registration service as a regular service on all versions.
     */
    @Override
    public void onTokenRefresh() {

        // Get updated InstanceID token.
        startService(new Intent(this, RegistrationIntentService.class));

    }
}
