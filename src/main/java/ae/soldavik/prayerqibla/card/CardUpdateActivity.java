/*
 * Shows the shared static card list as a swipeable pager with a dot indicator, sliding the pager
 * in on open and out on the first back press. onCreate loads both animations and calls setupPager,
 * which reverses the list for RTL on a fresh start, attaches the adapter and picks the opening
 * page. Both methods finish the activity when the list is null or empty. The adapter builds one
 * CardFragment per card and flags the last one. Back is two-stage: the first press sets a result
 * and starts the slide-out, whose end finishes the activity.
 */
package ae.soldavik.prayerqibla.card;

import ae.soldavik.prayerqibla.R;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import settings.AppSettings;

import java.util.Collections;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class CardUpdateActivity extends FragmentActivity {

    /**
     * Shared static list; setupPager reverses it in place when RTL, only on a fresh start so a
     * recreated activity keeps the order already set.
     */
    public static List<CardModel> cards;

    /**
     * True when onCreate received saved state, so setupPager does not reverse the shared static
     * list a second time after recreation.
     */
    private boolean restored = false;


    ViewPager viewPager;
    Animation slideOutAnimation;
    /**
     * Makes back two-stage: false until the first press starts the slide-out, then true so a
     * further press uses the default handling.
     */
    boolean backPressed = false;

    /**
     * Needs viewPager already bound by onCreate, since it is used without a null check.
     */
    private void setupPager() {
        if (cards != null && cards.size() > 0) {

            if (AppSettings.getInstance().isRtl() && !restored) {
                Collections.reverse(cards);
            }

            viewPager.setAdapter(new CardPagerAdapter(getSupportFragmentManager()));
            // Keeps up to three pages on each side of the current one alive instead of the default
            // one.
            viewPager.setOffscreenPageLimit(3);
            CircleIndicator defaultIndicator = (CircleIndicator) findViewById(R.id.indicator);
            defaultIndicator.setViewPager(viewPager);
            // Mirrors the dots so their fill direction matches the reversed page order.
            if (AppSettings.getInstance().isRtl())
                defaultIndicator.setRotation(180);
            // Opens on the first card of the original order; in RTL that is the last index.
            viewPager.setCurrentItem(AppSettings.getInstance().isRtl() ? cards.size() - 1 : 0);
        } else
            finish();
    }

    /**
     * pos indexes cards in their current order, so in RTL it counts from the reversed end.
     */
    public void goToPage(int pos){
        viewPager.setCurrentItem(pos);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        restored = savedInstanceState != null;
        backPressed = false;
        System.gc();
        setContentView(R.layout.activity_card_update);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        Animation slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        // The slide-in starts before the list is checked, so an empty list still begins animating
        // just before finish.
        viewPager.startAnimation(slideInAnimation);
        if (cards != null && cards.size() > 0) {

            slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_out);
            // Ends the activity only after the slide-out finishes, with no window transition, so
            // the view animation is the whole exit.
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
            setupPager();
        } else
            finish();
    }

 
    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem runs only
     * for positions with no fragment yet.
     */
    private class CardPagerAdapter extends FragmentPagerAdapter {

        public CardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return cards.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Sets the last-page flag on the model before handing it over; with 4 cards only
            // position 3 gets true.
            if (cards != null && cards.size() > 0) {
                if (position == cards.size() -1)
                    cards.get(position).setLastPage(true);
                else
                    cards.get(position).setLastPage(false);

                Log.d("CardUpdateActivity", "CardUpdateActivity load Fragment POs " + position);
                return CardFragment.newInstance(position, cards.get(position));
            }
            else {
                // getItem must return a fragment, so an empty placeholder is returned while the
                // activity closes.
                finish();
                return new Fragment();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!backPressed) {
            Log.d("Back Pressed ", "Back Pressed ");
            // -1 equals Activity.RESULT_OK, and it is set before the animation so it is in place
            // when finish runs.
            setResult(-1, new Intent());

            backPressed = true;
            if (viewPager != null)
                viewPager.startAnimation(slideOutAnimation);
        } else {
            // Reached only if back is pressed again before the slide-out ends.
            super.onBackPressed();
            overridePendingTransition(0, 0);
        }
    }

}
