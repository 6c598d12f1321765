package ae.soldavik.prayerqibla.activity;

import ae.soldavik.prayerqibla.R;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import fragments.ShareAppFragment;

public class ShareAppActivity extends BaseActivity {

    private ShareAppFragment shareFragment;

    @Override
    public void onBackPressed() {
        // The first back press closes the sheet. A back press while it is closing finishes the
        // activity without a transition.
        if (shareFragment != null && !shareFragment.isClosing) {
            shareFragment.closeSheet();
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
        U().g0(R.id.theFrame);

        shareFragment = new ShareAppFragment();

        FragmentTransaction fm = U().o();
        // The fragment goes into the window content container.
        fm.s(android.R.id.content, shareFragment);
        fm.j();
    }
}
