/*
 * Hosts a single FixTimeFragment in the window's content container. The fragment is told whether
 * the screen was opened from a notification and is given an optional promo card. Back presses go
 * to the fragment first, and pausing clears HomeActivity's manual time-fixing flag.
 */
package ae.soldavik.prayerqibla.activity;

import a0.AppHelper;

import ae.soldavik.prayerqibla.R;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import ae.soldavik.prayerqibla.cardpromo.model.CardPromoModel;
import ae.soldavik.prayerqibla.fragments.FixTimeFragment;

public class FixMyTimeActivity extends BaseActivity {

    Context context;
    FixTimeFragment timeFragment;

    @Override
    public void onBackPressed() {
        // While the fragment exists and has not requested Back, Back asks it to close itself
        // instead of leaving. Otherwise the activity leaves with no transition animation and the
        // locale is reapplied.
        if (timeFragment != null && !timeFragment.isBackPressRequested) {
            timeFragment.closeFragment();
        } else {
            super.onBackPressed();
            overridePendingTransition(0, 0);
            AppHelper.getInstance(context).applyLocale(context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.gc();
        setContentView(R.layout.activity_fix_my_timing);

        context = this;

        // A missing extra means a normal start (false).
        boolean notificationStartMode = getIntent().getBooleanExtra("notification", false);

        getSupportFragmentManager().findFragmentById(R.id.theFrame);
        timeFragment = new FixTimeFragment();
        timeFragment.setFromNotification(notificationStartMode);

        // The card is an optional Serializable extra and is passed on only when it is present and
        // non-null.
        if (getIntent().hasExtra("cardDetails")) {
            CardPromoModel card = (CardPromoModel) getIntent().getSerializableExtra("cardDetails");
            if (card != null) timeFragment.setCardPromoDetails(card);
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment goes into android.R.id.content, the window's content container, rather than
        // a view of the layout set above.
        fragmentTransaction.replace(android.R.id.content, timeFragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The static flag is cleared whenever this screen pauses.
        HomeActivity.isManualTimeFixing = false;
    }
}
