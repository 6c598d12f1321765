/*
 * Calls the activity's inject whenever a context becomes available. HiltMainActivity registers one
 * listener in each constructor, and inject ignores repeat calls.
 */
package ae.soldavik.prayerqibla.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityContextListener implements OnContextAvailableListener {
    final HiltMainActivity hiltMainActivity;

    public MainActivityContextListener(HiltMainActivity hiltMainActivity) {
        this.hiltMainActivity = hiltMainActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        this.hiltMainActivity.inject();
    }
}
