/*
 * Hosts ShareAppFragment over the whole window. Back asks the fragment to close itself unless it
 * has already requested a back press, in which case the activity finishes without a transition
 * animation.
 */
package ae.soldavik.prayerqibla.activity;

import ae.soldavik.prayerqibla.R;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import ae.soldavik.prayerqibla.fragments.ShareAppFragment;

public class ShareAppActivity extends BaseActivity {

    private ShareAppFragment shareFragment;

    @Override
    public void onBackPressed() {
        if (shareFragment != null && !shareFragment.isBackPressRequested) {
            shareFragment.closeFragment();
        } else {
            super.onBackPressed();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.gc();
        setContentView(R.layout.activity_share_app);
        getSupportFragmentManager().findFragmentById(R.id.theFrame);

        shareFragment = new ShareAppFragment();

        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        // The fragment replaces the window's content view rather than a frame inside the inflated
        // layout.
        fm.replace(android.R.id.content, shareFragment);
        fm.commit();
    }
}
