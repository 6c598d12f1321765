/*
 * Shows the splash layout for one second, then applies the session's language to the app locale,
 * opens WearHomeActivity with the task cleared, and finishes itself. The same locale is applied
 * again on pause and on destroy.
 */
package ae.soldavik.prayerqibla.activity;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.session.SessionContextWatch;
import ae.soldavik.prayerqibla.utility.Utility;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

public class WearSplashActivity extends ActivityBase {

    private final String TAG = this.getClass().getSimpleName();
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mContext = WearSplashActivity.this;
        openHomeScreen();
    }

    private void openHomeScreen(){
        // The runnable is posted after 1000 ms on the thread that created the activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Utility.getInstance(mContext).setLocale(SessionContextWatch.getInstance().isArabic() ? "ar" : "en");
                Intent i = new Intent(mContext, WearHomeActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                // Finishing removes the splash, so going back does not return to it.
                finish();
            }
        }, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Applied again here so the chosen language holds even if the splash is left before the
        // delayed runnable runs.
        Utility.getInstance(mContext).setLocale(SessionContextWatch.getInstance().isArabic() ? "ar" : "en");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Utility.getInstance(mContext).setLocale(SessionContextWatch.getInstance().isArabic() ? "ar" : "en");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super, so every key is reported as not handled and the
        // activity's default key handling is skipped.
        return false;
    }
}
