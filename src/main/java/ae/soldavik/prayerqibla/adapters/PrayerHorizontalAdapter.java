/*
 * PagerAdapter that builds mChilds pages for the home screen. Each instantiateItem sets the
 * locale, inflates a page and picks one of three states from SessionContext. If prayer times
 * exist, it builds weather and prayer controllers on the page. If there are none on the first run,
 * it shows only a spinner. Otherwise it shows a no-prayer layout whose try-again button asks the
 * activity to refresh. rootView and the layout fields are overwritten for each page, so the helper
 * methods act on the page built most recently. getItemPosition returns POSITION_NONE so every page
 * is rebuilt on notifyDataSetChanged.
 */
package ae.soldavik.prayerqibla.adapters;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.activity.HomeActivity;
import ae.soldavik.prayerqibla.fragments.PrayerTimingsController;
import ae.soldavik.prayerqibla.fragments.WeatherController;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.Utility;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

public class PrayerHorizontalAdapter extends PagerAdapter {
    private final String TAG = this.getClass().getSimpleName();
    private Context mContext;
    /**
     * Page count returned by getCount and changed by setChildCount; the pager sees a new value
     * only after notifyDataSetChanged.
     */
    private int mChilds;

    private HomeActivity mActivity;
    private View rootView, prayerRootLayout, noPrayerRootLayout, progressBar;

    public PrayerHorizontalAdapter(Context context, int Total_Tabs_Required, HomeActivity activity) {
        mContext = context;
        this.mChilds = Total_Tabs_Required;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        return mChilds;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page root view that instantiateItem returned.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        // Sets the locale before inflating so the page's strings load in the chosen language.
        Utility.getInstance(mContext).setLocale(SessionContext.getInstance().isArabic() ? "ar" : "en");

        // Inflated with no parent; the page is attached by container.addView below.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.pager_horizontal_layout, null, false);

        prayerRootLayout = rootView.findViewById(R.id.prayerHorizontalLayout);
        noPrayerRootLayout = rootView.findViewById(R.id.no_prayer_root_layout);
        progressBar = rootView.findViewById(R.id.progressBar);

        SessionContext mSessionContext = SessionContext.getInstance();
        if (mSessionContext.getPrayerTimeModelList() != null && !mSessionContext.getPrayerTimeModelList().isEmpty()) {
            // Both controllers are built only for their effect on the page views; no reference to
            // them is kept.
            new WeatherController(mContext, position, rootView.findViewById(R.id.weatherRootLayout), mActivity);
            new PrayerTimingsController(mContext, position, prayerRootLayout, mActivity);
            // Clearing the first-run flag once data exists means a later empty list shows the
            // no-prayer layout, not the spinner.
            mSessionContext.setFirstRunForPrayer(false);
            showPrayerLayout(true);
        } else if (mSessionContext.isFirstRunForPrayer()) {
            showPrayerLayout(null);
            mSessionContext.setFirstRunForPrayer(false);
        } else
            showPrayerLayout(false);
        container.addView(rootView);
        return rootView;
    }

    /**
     * Three states: true shows the prayer layout, false shows and sets up the no-prayer layout,
     * and null hides both and shows the page spinner in place of the activity's loading indicator.
     */
    private void showPrayerLayout(Boolean isPrayerAvailable) {
        try {
            if (isPrayerAvailable != null) {
                prayerRootLayout.setVisibility(isPrayerAvailable ? View.VISIBLE : View.GONE);
                noPrayerRootLayout.setVisibility(isPrayerAvailable ? View.GONE : View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                if (!isPrayerAvailable)
                    initNoPrayerLayout();
            } else {
                prayerRootLayout.setVisibility(View.GONE);
                noPrayerRootLayout.setVisibility(View.GONE);
                mActivity.hideLoadingIndicator();
                progressBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initNoPrayerLayout() {
        try {
            ImageView no_prayer_info_image = rootView.findViewById(R.id.no_prayer_info_image);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            ViewGroup.LayoutParams params = no_prayer_info_image.getLayoutParams();
            // Makes the image a square as wide as the screen; for example, a screen 1080 px wide
            // gives a 1080 x 1080 view with 50 dp padding on every side.
            params.height = displayMetrics.widthPixels;
            params.width = params.height;
            no_prayer_info_image.setLayoutParams(params);
            int padding = (int) Utility.getInstance(mContext).convertDpToPixel(50);
            no_prayer_info_image.setPadding(padding, padding, padding, padding);
            Glide.with(mContext).load(R.mipmap.domp3__10000).into(no_prayer_info_image);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) no_prayer_info_image.getLayoutParams();
            // A negative 30 dp bottom margin pulls the next view up over the image; the cast
            // expects the image's parent to be a LinearLayout.
            layoutParams.setMargins(0, 0, 0, ((int) Utility.getInstance(mContext).convertDpToPixel(30)) * -1);

            rootView.findViewById(R.id.try_again_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The retry is handed to the activity, which rebuilds the pages after its
                    // delay.
                    mActivity.refreshHomeWithDelay();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setChildCount(Integer size) {
        mChilds = size;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every existing page as gone so notifyDataSetChanged rebuilds all of them with
        // current session data.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page's key object is its own root view, so the two are matched by identity.
        return view == object;
    }
}
