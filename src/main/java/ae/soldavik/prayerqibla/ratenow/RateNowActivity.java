/*
 * Decides when to ask for an app rating, and shows that prompt. The static shouldShowRateNow, run
 * by a calling activity, keeps an open counter, a stored version code and a last-open time in the
 * SurahPref preferences, and when the prompt is due it starts this activity one second later. Once
 * created, the activity loads its fonts and shows its views after a further second, with a
 * slide-in and a frame animation. It closes through a slide-out whose end listener calls finish.
 * Rate now stores 6, later stores 0, and onPause tears down the frame animation.
 */
package ae.soldavik.prayerqibla.ratenow;

import a0.AppHelper;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.activity.BaseActivity;
import ae.soldavik.prayerqibla.activity.HomeActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import settings.AppSettings;

public class RateNowActivity extends BaseActivity {

    private SeqActivityAnimator reviewAnimator;
    private ImageView reviewImage;
    RelativeLayout container;
    Animation exitAnimation;
    Context context;
    Typeface boldTypeface, lightTypeface;
    boolean exitRequested = false;



    private Typeface loadLightTypeface() {
        if (AppSettings.getInstance().isArabic()) {
            return Typeface.createFromAsset(getAssets(), "fonts/rateasset/DroidKufi-Regular.ttf");
        } else {
            return Typeface.createFromAsset(getAssets(), "fonts/rateasset/Poppins-Light.ttf");
        }
    }

    /**
     * Returns 0 when nothing is saved. Values below 4 are opens still being counted and exactly 4
     * means the prompt is due. Higher values, such as the 6 stored by rate now, launch nothing
     * until a version update resets the counter to 1.
     */
    private static int getRateStatus(Activity activity) {
        return activity.getSharedPreferences("SurahPref", MODE_PRIVATE).getInt("rateStatus", 0);
    }

    /**
     * Returns 0 when absent, so any positive version code exceeds it and takes the update branch.
     */
    private static int getVersionCodeForUpdate(Activity activity) {
        return activity.getSharedPreferences("SurahPref", MODE_PRIVATE).getInt("versioncodeforUpdate", 0);
    }

    private void scheduleContentDisplay() {

        // Loaded before the delayed initViews, so exitAnimation is already set whenever
        // onBackPressed sees a non-null container.
        exitAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_out);
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Passing 0,0 turns off the window transition after the slide-out has played.
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });

        // The views are wired one second after onCreate. Until then container is null, so a back
        // press finishes the activity at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initViews();
            }
        }, 1000);
    }

    private void initViews() {
        try {
            TextView textViewEnjoyingApp = (TextView) findViewById(R.id.tvEnjoyingApp);
            TextView textViewRateExperience = (TextView) findViewById(R.id.tvRateExperience);
            TextView textViewRateNow = (TextView) findViewById(R.id.btnRateNow);
            TextView textViewLater = (TextView) findViewById(R.id.btnLater);
            textViewRateExperience.setTypeface(lightTypeface);
            textViewEnjoyingApp.setTypeface(boldTypeface);
            textViewRateNow.setTypeface(boldTypeface);
            textViewLater.setTypeface(boldTypeface);
            container = (RelativeLayout) findViewById(R.id.rvContainer);
            RelativeLayout contentLayout = (RelativeLayout) findViewById(R.id.rvContent);
            // Posting waits until after layout, then makes the container visible and slides it in.
            contentLayout.post(new Runnable() {
                @Override
                public void run() {
                    container.setVisibility(View.VISIBLE);
                    Animation enterAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down);
                    container.startAnimation(enterAnimation);
                }
            });
            // A tap on the content area acts like back and starts the slide-out.
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            reviewImage = (ImageView) findViewById(R.id.imgRateNow);
            // The animator is created in a post, after layout, and kept in reviewAnimator so
            // releaseReviewAnimation can clear it.
            reviewImage.post(new Runnable() {
                @Override
                public void run() {
                    reviewAnimator = new SeqActivityAnimator(RateNowActivity.this, reviewImage, 0, 180, "review_00");
                    reviewAnimator.AnimateView();
                }
            });

        } catch (Exception e) {
            // A failure before container is assigned leaves it null, so back presses then use the
            // default handling.
            e.printStackTrace();
        }
    }

    private static void launchRateNowDelayed(Activity activity) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Launches only while the home screen is active and not in manual time fixing.
                    // The counter is reset to 0 only when the launch happens, so a skipped launch
                    // keeps the stored count.
                    if (HomeActivity.isActive && !HomeActivity.isManualTimeFixing) {
                        saveRateStatus(activity, 0);
                        Intent ratenow = new Intent(activity, RateNowActivity.class);
                        // Request code 727 lets the caller recognise this activity's result in
                        // onActivityResult.
                        activity.startActivityForResult(ratenow, 727);
                    }
                } catch (Exception e) {
                }
            }
        }, 1000);
    }

    private static void saveLastOpened(Activity activity, long now) {
        activity.getSharedPreferences("SurahPref", MODE_PRIVATE).edit().putLong("lastopened", now).apply();
    }

    private static void saveRateStatus(Activity activity, int status) {
        activity.getSharedPreferences("SurahPref", MODE_PRIVATE).edit().putInt("rateStatus", status).apply();
    }

    /**
     * Trace after an update: the first call stores status 1 and the new version code. The next
     * calls raise it to 2, 3 and 4 without prompting, unless more than a week has passed since the
     * previous open. The call after that sees 4, schedules the prompt and returns true.
     */
    public static boolean shouldShowRateNow(Activity activity) {
        boolean showRateNow = false;
        long now;
        try {
            now = System.currentTimeMillis();
            PackageInfo pi = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            int currentVersion = pi.versionCode;
            // A newer installed version restarts the cycle at 1 and records that version, so later
            // calls take the counting branch.
            if (currentVersion > getVersionCodeForUpdate(activity)) {
                saveRateStatus(activity, 1);
                saveVersionCodeForUpdate(activity, currentVersion);
            } else {
                int count = getRateStatus(activity);
                if (count >= 4) {
                    if (count == 4) {
                        launchRateNowDelayed(activity);
                        showRateNow = true;
                    }
                } else {
                    saveRateStatus(activity, count + 1);
                    // Read before saveLastOpened below, so the gap is measured from the previous
                    // call. A value of 0 means there was no earlier open, which never prompts.
                    long lastOpened = getLastOpened(activity);
                    // Ask again once more than a week (in milliseconds) has passed since the last open
                    if (lastOpened > 0 && now - lastOpened > 604800000L) {
                        showRateNow = true;
                        launchRateNowDelayed(activity);
                    }
                }
            }
        } catch (Exception e) {
            // If the package lookup or the preferences fail, the last-open time is not updated and
            // the result so far is returned.
            return showRateNow;
        }
        try {
            // Saved on every check that completes, including the one that schedules the prompt.
            saveLastOpened(activity, now);
        } catch (Exception e) {
        }
        return showRateNow;
    }

    private static void saveVersionCodeForUpdate(Activity activity, int currentVersion) {
        activity.getSharedPreferences("SurahPref", MODE_PRIVATE).edit().putInt("versioncodeforUpdate", currentVersion).apply();
    }

    /**
     * Both fields can still be null if the pause comes before the delayed initViews has run. After
     * clearing, the review_00180 drawable is loaded into the image through Glide.
     */
    private void releaseReviewAnimation() {
        if (reviewAnimator != null) {
            reviewAnimator.clearAll();
        }
        if (reviewImage != null) {
            reviewImage.clearAnimation();
            reviewImage.setImageResource(0);
            com.bumptech.glide.Glide.with(context).load(R.drawable.review_00180).into(reviewImage);
        }
    }

    private static long getLastOpened(Activity activity) {
        return activity.getSharedPreferences("SurahPref", MODE_PRIVATE).getLong("lastopened", 0);
    }

    private Typeface loadBoldTypeface() {
        if (AppSettings.getInstance().isArabic()) {
            return Typeface.createFromAsset(getAssets(), "fonts/rateasset/DINNextLTArabic-Bold-a27389dbe0576729a29eb13499272b60.ttf");
        } else {
            return Typeface.createFromAsset(getAssets(), "fonts/rateasset/Poppins-Bold.ttf");

        }

    }

    /**
     * Storing 0 restarts the counting, so the prompt returns once the counter climbs back to 4.
     */
    public void clickmaybeLater(View view) {
        try {
            saveRateStatus(this, 0);
            AppHelper.getInstance(this).trackEvent("UI", "RATING", "Rating Later");
            onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clickrateNow(View view) {
        try {
            // If no app can open the store link, startActivity throws before 6 is saved, and the
            // prompt stays open.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ae.soldavik.prayerqibla")));
            // Because 6 is above 4, shouldShowRateNow neither counts nor prompts again until a
            // version update resets it.
            saveRateStatus(this, 6);
            AppHelper.getInstance(this).trackEvent("UI", "RATING", "Rating now");
            onBackPressed();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // Once the views are set up, the first press only starts the exit animation, and its
        // listener finishes the activity. Any other press goes through the default back handling.
        if (!exitRequested && container != null) {
            exitRequested = true;
            container.startAnimation(exitAnimation);
        } else {
            super.onBackPressed();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.gc();
        setContentView(R.layout.activity_ratenow);
        context = this;
        // Reset so that a recreated activity sends its first back press to the slide-out.
        exitRequested = false;
        boldTypeface = loadBoldTypeface();
        lightTypeface = loadLightTypeface();
        scheduleContentDisplay();
    }

    @Override
    public void onPause() {
        // Releasing happens on every pause, so the frame animation is freed whenever the activity
        // leaves the foreground.
        releaseReviewAnimation();
        System.gc();
        super.onPause();
    }
}
