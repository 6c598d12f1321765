/*
 * Builds the slide-out menu panel for the home screen. It inflates the menu layout, applies
 * typefaces and language-dependent padding, and wires each row to an action. The settings,
 * tutorial and share rows set a flag on the host HomeActivity and then start their screen. The two
 * app rows open a store page for a fixed package id. Every action then closes the sliding menu,
 * usually half a second later through toggleMenu. The host must be a HomeActivity, because
 * onCreate casts it and the click handlers write its fields.
 */
package ae.soldavik.prayerqibla.fragments;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.activity.HomeActivity;
import ae.soldavik.prayerqibla.activity.SettingsActivity;
import ae.soldavik.prayerqibla.activity.ShareAppActivity;
import ae.soldavik.prayerqibla.activity.TutorialActivity;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.DeviceSpec;
import ae.soldavik.prayerqibla.utility.Utility;
import ae.soldavik.prayerqibla.widget.menu_helpers.SlidingMenuBuilderBase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class MenuFragment extends Fragment {

    private final String TAG = getClass().getSimpleName();

    private Context mContext;
    private HomeActivity homeActivity;
    private Typeface tfRegular,tfArabicBold,tfEnglishBold;
    private View rootView;
    /**
     * Read once in onCreate, so a language change made later only alters the padding when the
     * fragment is created again.
     */
    private boolean isArabic;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = getContext();
        // Throws ClassCastException if the fragment is attached to any other activity.
        homeActivity = (HomeActivity) getActivity();
        isArabic = SessionContext.getInstance().isArabic();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.menu_fragment, container, false);
        DeviceSpec.addNavigationBarPadding(homeActivity, rootView);
        // Any failure while loading typefaces or wiring views is only printed, and the inflated
        // view is still returned, possibly with some rows left without listeners.
        try {
            // tfRegular holds Utility's bold typeface and is used for the header and the menu row
            // labels.
            tfRegular = Utility.getInstance(mContext).getTypefaceBold();

            tfArabicBold = Utility.getInstance(mContext).getTypefaceArabicBold();
            tfEnglishBold = Utility.getInstance(mContext).getTypefaceEnglishBold();

            initializeWidget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initializeWidget(){
        try {
            TextView menuHeader = (TextView) rootView.findViewById(R.id.menu_header_view);
            menuHeader.setTypeface(tfRegular);

            // The (int) casts drop any fractional pixel. The same horizontal padding of 16dp left
            // and 10dp right is used in both languages.
            int paddingLeft = (int) Utility.getInstance(mContext).convertDpToPixel(16f);
            int paddingRight = (int) Utility.getInstance(mContext).convertDpToPixel(10f);

            // Arabic gets 5dp of vertical padding and other languages 10dp, on both the top and
            // the bottom.
            if (isArabic) {
                int arabicPadding = (int) Utility.getInstance(mContext).convertDpToPixel(5f);
                menuHeader.setPadding(paddingLeft, arabicPadding, paddingRight, arabicPadding);
            } else {
                int enPadding = (int) Utility.getInstance(mContext).convertDpToPixel(10f);
                menuHeader.setPadding(paddingLeft, enPadding, paddingRight, enPadding);
            }


            TextView txtSettings = (TextView) rootView.findViewById(R.id.menu_settings_text);
            txtSettings.setTypeface(tfRegular);

            TextView txtTutorial = (TextView) rootView.findViewById(R.id.menu_tutorial_text);
            txtTutorial.setTypeface(tfRegular);

            TextView txtShare = (TextView) rootView.findViewById(R.id.menu_share_text);
            txtShare.setTypeface(tfRegular);

            TextView txtIslamicTitle = (TextView) rootView.findViewById(R.id.menu_islamic_title);
            txtIslamicTitle.setTypeface(tfRegular);

            // Same vertical padding rule as the header: 5dp for Arabic, 10dp otherwise.
            if (isArabic) {
                int arabicPadding = (int) Utility.getInstance(mContext).convertDpToPixel(5f);
                txtIslamicTitle.setPadding(paddingLeft, arabicPadding, paddingRight, arabicPadding);
            } else {
                int enPadding = (int) Utility.getInstance(mContext).convertDpToPixel(10f);
                txtIslamicTitle.setPadding(paddingLeft, enPadding, paddingRight, enPadding);
            }

            // The link labels always get the Arabic or English bold face by their own language,
            // whatever isArabic says.
            TextView txtLink1Ar = (TextView) rootView.findViewById(R.id.link_app1_ar_tv);
            txtLink1Ar.setTypeface(tfArabicBold);

            TextView txtLink1En = (TextView) rootView.findViewById(R.id.link_app1_en_tv);
            txtLink1En.setTypeface(tfEnglishBold);

            TextView txtLink2Ar = (TextView) rootView.findViewById(R.id.link_app2_ar_tv);
            txtLink2Ar.setTypeface(tfArabicBold);

            TextView txtLink2En = (TextView) rootView.findViewById(R.id.link_app2_en_tv);
            txtLink2En.setTypeface(tfEnglishBold);

            ImageView ivApp1Arrow = (ImageView) rootView.findViewById(R.id.menu_app1_arrow);

            ImageView ivApp2Arrow = (ImageView) rootView.findViewById(R.id.menu_app2_arrow);


            // One View variable is reused for each row. Each listener only calls a method and
            // captures no row state.
            View layout = rootView.findViewById(R.id.menu_settings_layout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSettingsPage();
                }
            });


            layout = rootView.findViewById(R.id.menu_tutorial_layout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openTutorialPage();
                }
            });


            layout = rootView.findViewById(R.id.menu_share_layout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSharePage();
                }
            });


            layout = rootView.findViewById(R.id.menu_app1_layout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The package id becomes the id query parameter of the store URI built in
                    // openStoreLink.
                    openStoreLink("ae.soldavik.quraan");
                }
            });


            layout = rootView.findViewById(R.id.menu_app2_layout);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openStoreLink("duaa.soldavik.com.duaa");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Started through the fragment's own startActivity. The menu closes about 500 ms later.
     */
    private void openTutorialPage(){
        homeActivity.hasReturnedResult = true;
        Intent intent = new Intent(mContext, TutorialActivity.class);
        startActivity(intent);
        toggleMenu();
    }

    private void openSharePage(){
        homeActivity.hasReturnedResult = true;
        Intent intent = new Intent(mContext, ShareAppActivity.class);
        startActivity(intent);
        toggleMenu();
    }

    /**
     * Reapplies the session language as "ar" or "en" through Utility before launching, then tags
     * the intent so SettingsActivity knows it came from home.
     */
    private void openSettingsPage() {
        homeActivity.hasReturnedResult = true;
        String lang = "en";
        if(SessionContext.getInstance().isArabic()){
            lang = "ar";
        }
        Utility.getInstance(mContext).setLocale(lang);
        Intent intent = new Intent(mContext, SettingsActivity.class);
        intent.putExtra("LAUNCHED_FROM", "LAUNCHED_FROM_HOME");
        // Started on the activity rather than the fragment, so the result with request code 103 is
        // delivered to HomeActivity.onActivityResult.
        homeActivity.startActivityForResult(intent, 103);
        toggleMenu();
    }

    /**
     * Tries the market: scheme first. If startActivity throws, for example
     * ActivityNotFoundException when no app handles that scheme, it retries with the https store
     * URL.
     */
    private void openStoreLink(String packageStr){
        try {
            homeActivity.isMapPageSelected = true;
            Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id="+packageStr));
            mContext.startActivity(goToMarket);
            toggleMenu();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id="+packageStr));
                mContext.startActivity(goToMarket);
                // The fallback toggles the menu at once instead of through toggleMenu's delay.
                SlidingMenuBuilderBase.getSlidingMenu().toggle();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }
    /**
     * new Handler() binds to the calling thread's looper, which is the main thread for these click
     * handlers. The toggle runs 500 ms later, and any exception it throws is printed.
     */
    private void toggleMenu(){
        try {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        SlidingMenuBuilderBase.getSlidingMenu().toggle();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
