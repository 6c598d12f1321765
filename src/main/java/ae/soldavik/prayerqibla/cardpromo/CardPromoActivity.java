/*
 * Shows the shared static list of promo cards in a pager, with one fragment type per card type, a
 * close icon, and a skip button that appears only on the last card in reading direction. onCreate
 * binds views, reads an optional start index from the intent and plays a fade-in. setupViewPager,
 * which installs the adapter and selects the page, runs only once that fade-in ends. Fragments can
 * call refreshActivity with a changed list and target page; it rebuilds the pager unless a skip
 * was requested. Skip, close and back all end in onBackPressed, which raises the static
 * skipRequested flag, refreshes the current feedback fragment and plays a slide-out whose end
 * finishes the activity. The base context is given an Arabic or English locale according to the
 * RTL setting.
 */
package ae.soldavik.prayerqibla.cardpromo;

import ae.soldavik.prayerqibla.utility.ContextWrapper;

import ae.soldavik.prayerqibla.R;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import ae.soldavik.prayerqibla.cardpromo.model.CardPromoModel;

import settings.AppSettings;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

public class CardPromoActivity extends FragmentActivity {

    /**
     * Shared static list read directly by the adapter. setCards writes it back, so every user of
     * this class sees the same list.
     */
    public static List<CardPromoModel> cards;


    private ViewPager viewPager;


    private Button skipButton;
    private ImageView closeButton;


    /**
     * Index to select on the next setupViewPager. -1 means none, in which case the first card in
     * reading direction is chosen.
     */
    public int pendingItem = -1;
    /**
     * Records the last in-range pendingItem that setupViewPager accepted.
     */
    public int currentItem = -1;
    /**
     * Maps a page position to the feedback fragment the adapter built for it, so
     * pauseCurrentFragment can reach it. A rebuild at the same position overwrites the entry.
     */
    HashMap<Integer, CardFeedbackFragment> fragmentMap = new HashMap<>();
    PromoPagerAdapter pagerAdapter;
    Animation slideOutAnimation;
    boolean backPressed = false;
    /**
     * Filled once in onCreate from the default display.
     */
    public DisplayMetrics displaymetrics = new DisplayMetrics();
    /**
     * Static, so it outlives any one activity instance. This class only ever sets it to true, from
     * skip, close and every back press, and once set it makes refreshActivity exit instead of
     * rebuilding.
     */
    public static boolean skipRequested = false;

    private void setupViewPager() {


        // Exits through onBackPressed so the slide-out animation plays rather than an abrupt
        // finish.
        if (cards == null || cards.size() == 0) {
            onBackPressed();
            return;
        }

        // Out-of-range targets are reset to -1 so the direction default below applies. With 3
        // cards, 5 becomes -1, then 2 in RTL or 0 in LTR.
        if (pendingItem >= 0 && pendingItem < cards.size()) {
            cards.get(pendingItem).setActive(false);
            currentItem = pendingItem;
        } else
            pendingItem = -1;

        // A fresh adapter each call; because getItemPosition returns POSITION_NONE, every page
        // fragment is rebuilt.
        pagerAdapter = new PromoPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(3);

        if (AppSettings.getInstance().isRtl()) {

            if (pendingItem == -1)
                pendingItem = cards.size() - 1;
        } else {
            if (pendingItem == -1)
                pendingItem = 0;

        }

        // ViewPager fires onPageSelected only when the page actually changes, so the skip button
        // is also updated directly here.
        viewPager.setCurrentItem(pendingItem, true);
        updateSkipButton(pendingItem);

        CircleIndicator defaultIndicator = (CircleIndicator) findViewById(R.id.indicator);
        defaultIndicator.setViewPager(viewPager);
        if (AppSettings.getInstance().isRtl()) {
            defaultIndicator.setRotation(180);
        }
    }

    /**
     * Shows skip only on the final card in reading order: index 0 in RTL, size-1 in LTR. With 4
     * cards that is position 0 or 3. A single card always shows it, and its text is reset to the
     * Skip string.
     */
    private void updateSkipButton(int position) {
        if (cards.size() == 1) {
            skipButton.setText(R.string.Skip);
            skipButton.setVisibility(View.VISIBLE);
            return;
        }

        if (position == 0 && AppSettings.getInstance().isRtl())
            skipButton.setVisibility(View.VISIBLE);
        else if (position == cards.size() - 1 && !AppSettings.getInstance().isRtl())
            skipButton.setVisibility(View.VISIBLE);
        else
            skipButton.setVisibility(View.GONE);
    }

   /**
    * Replaces the incoming override with the base resources' configuration and keeps only its
    * uiMode, so the override changes nothing else. The passed object is modified in place.
    */
   @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void attachBaseContext(Context base) {

        // Passes an "ar" locale when RTL and "en" otherwise to the project's ContextWrapper.wrap
        // before resources are first used.
        super.attachBaseContext(ContextWrapper.wrap(base,AppSettings.getInstance().isRtl()?new Locale("ar"):new Locale("en")));
    }

    /**
     * Picks the bold font asset by direction: DroidKufi for RTL, Poppins otherwise.
     */
    public Typeface getRateFaceBold() {
        if (AppSettings.getInstance().isRtl()) {
            return Typeface.createFromAsset(getAssets(), "fonts/rateasset/DroidKufi-Bold.ttf");
        } else {
            return Typeface.createFromAsset(getAssets(), "fonts/rateasset/Poppins-Bold.ttf");
        }
    }

    /**
     * Regular-weight counterpart: DroidKufi Regular for RTL, Poppins Medium otherwise.
     */
    public Typeface getRateFaceLight() {
        if (AppSettings.getInstance().isRtl()) {
            return Typeface.createFromAsset(getAssets(), "fonts/rateasset/DroidKufi-Regular.ttf");
        } else {

            return Typeface.createFromAsset(getAssets(), "fonts/rateasset/Poppins-Medium.ttf");
        }
    }

    /**
     * Notifies the adapter twice, directly and through setCards, which stores the static list back
     * into itself. It then rebuilds at newPendingItem, or exits if the list is empty or a skip was
     * requested.
     */
    public void refreshActivity(int newPendingItem) {
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
            pagerAdapter.setCards(cards);
        }
        if (cards != null && cards.size() > 0 && !skipRequested) {

            pendingItem = newPendingItem;
            setupViewPager();
        } else
            onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_card_promo);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        skipButton = (Button) findViewById(R.id.btnSkipAll);
        closeButton = (ImageView) findViewById(R.id.imgClose);

        if (fragmentMap != null)
            fragmentMap.clear();

        // Leaves at once without the slide-out, since no animations are loaded yet.
        if (cards == null || cards.size() == 0) {
            finish();
            return;
        }

        backPressed = false;
        getWindowManager().getDefaultDisplay().getMetrics(this.displaymetrics);
        Animation slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_animation);
        viewPager.startAnimation(slideInAnimation);
        // Optional start index from the caller; a value outside the list is discarded later in
        // setupViewPager.
        if (getIntent().hasExtra("currentItem"))
            pendingItem = getIntent().getIntExtra("currentItem", -1);

        slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_out);
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Defers adapter setup until the fade-in ends, so the pager stays empty while it animates.
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setupViewPager();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Hidden until setupViewPager knows the starting page.
        skipButton.setVisibility(View.GONE);
        Typeface typeface = getRateFaceBold();
        skipButton.setTypeface(typeface);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raising the flag before leaving makes any later refreshActivity call exit
                // instead of rebuilding the pager.
                skipRequested = true;
                onBackPressed();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipRequested = true;
                onBackPressed();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps skip visibility in step with swipes, using the same direction rule as the
                // initial setup.
                updateSkipButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }




    /**
     * FragmentStatePagerAdapter with POSITION_NONE, so each notifyDataSetChanged drops and
     * recreates every page fragment.
     */
    private class PromoPagerAdapter extends FragmentStatePagerAdapter {

        public PromoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return cards != null ? cards.size() : 0;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
        @Override
        public Fragment getItem(int position) {
            if (cards != null && cards.size() > 0) {
                // Only the highest index is flagged as the last page.
                cards.get(position).setLastPage(position == cards.size() - 1);
                // Card type ids map as follows: 1 and 3 to image, 2 to feedback, 4 to yes/no, 6 to
                // question, and 5 or any other id to text.
                switch (cards.get(position).getCardTypeId()) {
                    case 1:
                        return CardImageFragment.newInstance(position, cards.get(position));
                    case 2:
                        // Gives the feedback card its page position and passes it as JSON under
                        // "OBJECT", then records the fragment in fragmentMap for
                        // pauseCurrentFragment.
                        Bundle arg = new Bundle();
                        Gson gson = new Gson();
                        cards.get(position).setPage_position(position);
                        arg.putString("OBJECT", gson.toJson(cards.get(position)));
                        Fragment f1 = new CardFeedbackFragment();
                        f1.setArguments(arg);
                        fragmentMap.put(position, (CardFeedbackFragment) f1);
                        return f1;
                    case 3:
                        return CardImageFragment.newInstance(position, cards.get(position));
                    case 4:
                        return CardYesNoFragment.newInstance(position, cards.get(position));

                    case 5:
                        return CardTextFragment.newInstance(position, cards.get(position));

                    case 6:
                        return CardQuestionFragment.newInstance(position, cards.get(position));

                    default:
                        return CardTextFragment.newInstance(position, cards.get(position));
                }

            } else {
                // getItem must return a fragment, so an empty placeholder is returned while the
                // activity closes.
                finish();
                return new Fragment();
            }
        }

        /**
         * Writes to the shared static field, not an adapter copy, then triggers a full page
         * rebuild.
         */
        public void setCards(List<CardPromoModel> cards1){
            cards = cards1;
            notifyDataSetChanged();
        }
    }


    /**
     * Refreshes the feedback fragment only when the current page is a type-2 card. The bounds
     * check covers a list that shrank after the page was selected.
     */
    private void pauseCurrentFragment() {
        int position = viewPager.getCurrentItem();
        if (cards != null && position < cards.size() && cards.get(position).getCardTypeId() == 2) {
            CardFeedbackFragment fragment = fragmentMap.get(position);
            if (fragment != null)
                fragment.refresh();
        }
    }


    /**
     * The flag is set on every press. The first press refreshes the current feedback page and
     * starts the slide-out; a press before that animation ends falls through to the default back.
     * No result is set.
     */
    @Override
    public void onBackPressed() {
        skipRequested = true;
        if (!backPressed) {
            pauseCurrentFragment();
            backPressed = true;
            if (viewPager != null)
                viewPager.startAnimation(slideOutAnimation);
        } else {
            super.onBackPressed();
            overridePendingTransition(0, 0);
        }
    }
}
