// Stand-in for WearableActivity of the wearable support library (android.support.wearable), which the registry does
// not serve and androidx has no class for: the Activity of a watch screen, with the ambient (always-on, low-power)
// mode that the watch's system switches. No host here has that system, so the ambient callbacks are never called.
// Only what the older Wear app calls.
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;

public class WearableActivity extends Activity {
    public final void setAmbientEnabled() {
    }

    public void onEnterAmbient(Bundle ambientDetails) {
    }

    public void onUpdateAmbient() {
    }

    public void onExitAmbient() {
    }
}
