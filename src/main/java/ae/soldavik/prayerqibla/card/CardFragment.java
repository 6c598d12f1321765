/*
 * Shows one card of the update sequence hosted by CardUpdateActivity. newInstance stores the card
 * as JSON in the fragment arguments. onCreateView parses it back, fills the header, HTML body and
 * button text, and sizes the top image from the screen width. The button opens the app's store
 * listing and leaves the activity when the card is marked last, and otherwise asks the host to
 * move to the next position. Tapping the outer layout goes back, and fonts and line spacing follow
 * the session's Arabic flag.
 */
package ae.soldavik.prayerqibla.card;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.session.SessionContext;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CardFragment extends Fragment {
    View rootview;
    ImageView imgAnim;

    private int IMAGE_RESOURCES[] = new int[90];

    private int animateIndex = 0;
    private boolean isAnimationDone = false;
    private boolean isAnimationShown = false;
    private SeqAnimator objSqAnim;
    private Bitmap bmpThumpUrl;
    private boolean isLastPage;

    private Activity mActivity;
    String cardlist;

    HtmlTextView html_text;
    TextView newsupdate;
    Button update;
    Typeface tfLight;
    Typeface tfBold;

    private int pagePos;
    private int intlPage = 0;

    /**
     * Argument key shared by newInstance, which writes the card JSON under it, and readBundle,
     * which reads it back.
     */
    static String tagname = "OBJECT";


    /**
     * Sets the position on the caller's own model before serializing, so each fragment's JSON
     * carries its own index, which onCreateView reads back as pagePos.
     */
    public static CardFragment newInstance(int position, CardModel cardModel) {
        Bundle args = new Bundle();
        Gson gson = new Gson();
        cardModel.setPage_position(position);
        String result_data = gson.toJson(cardModel);
        args.putString(tagname, result_data);

        CardFragment cardFragment = new CardFragment();
        cardFragment.setArguments(args);
        return cardFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        System.gc();
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootview = inflater.inflate(R.layout.fragment_card, container, false);
        newsupdate = rootview.findViewById(R.id.newsupdate);
        html_text = rootview.findViewById(R.id.html_text);
        update = rootview.findViewById(R.id.update);

        mActivity = getActivity();
        LinearLayout lvFragment = rootview.findViewById(R.id.lvFragment);
        RelativeLayout rvSubCont = rootview.findViewById(R.id.rvSubCont);

        imgAnim = rootview.findViewById(R.id.imgAnim);
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // The image height is six tenths of the screen width in pixels, with integer division: a
        // 1080-pixel-wide screen gives 6480 / 10 = 648.
        imgAnim.getLayoutParams().height = (6 * screenWidth) / 10;
        Picasso.get().load(R.mipmap.domp3__10000).into(imgAnim);
        // Both font helpers read assets through mActivity, so they must run after it is assigned
        // above.
        tfBold = getRateFaceBold();
        tfLight = getRateFaceLight();

        // Expects arguments built by newInstance; with no arguments cardlist stays null and there
        // is no card to parse.
        readBundle(getArguments());
        Gson gson = new Gson();
        CardModel cardModel = gson.fromJson(cardlist, CardModel.class);
        pagePos = cardModel.getPage_position();
        Log.d("CardUpdateActivity", "CardUpdateActivity Fragment called  " + pagePos);

        intlPage = 0;
        // Arabic uses tighter line spacing and sets intlPage to the last card index. This needs
        // CardUpdateActivity.cards to be filled before this view is created.
        if (SessionContext.getInstance().isArabic()) {
            html_text.setLineSpacing(1.0f, 1.0f);
            intlPage = CardUpdateActivity.cards.size()-1;
        } else {
            html_text.setLineSpacing(1.0f, 1.3f);
        }

        // String concatenation turns a null description into the text null instead of passing null
        // to setHtml.
        html_text.setHtml("" + cardModel.getDescription());
        update.setText(cardModel.getButtonName());
        newsupdate.setText(cardModel.getHeaderText());
        // Kept in a field because the button listener below reads it at click time.
        isLastPage=cardModel.isLastPage();
        update.setTypeface(tfBold);
        newsupdate.setTypeface(tfBold);

        lvFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast below assumes the host activity is CardUpdateActivity; any exception in
                // this handler, such as a failed cast or no app to open the store link, is printed
                // and swallowed.
                try{
                    if(isLastPage){
                        // On the last card the store page for this package opens with ACTION_VIEW,
                        // then the host activity backs out.
                        mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id="+"ae.soldavik.prayerqibla")));

                        getActivity().onBackPressed();
                    }else {
                        ((CardUpdateActivity) mActivity).goToPage(pagePos+1);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        return rootview;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public boolean isAnimationShown() {
        return isAnimationShown;
    }

    public void setAnimationShown(boolean animationShown) {
        isAnimationShown = animationShown;
    }

    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            cardlist = bundle.getString(tagname);
        }
    }

    /**
     * Arabic sessions get the Dubai faces and all others Poppins; each call loads a new Typeface
     * from assets.
     */
    private Typeface getRateFaceLight() {
        if (SessionContext.getInstance().isArabic()) {
            return Typeface.createFromAsset(mActivity.getAssets(), "fonts/rateasset/Dubai Font AL_0.otf");
        } else {
            return Typeface.createFromAsset(mActivity.getAssets(), "fonts/rateasset/Poppins-Light.ttf");
        }
    }

    /**
     * Same language choice as getRateFaceLight, with the heavier face of each family; this one is
     * applied to the button and header.
     */
    private Typeface getRateFaceBold() {
        if (SessionContext.getInstance().isArabic()) {
            return Typeface.createFromAsset(mActivity.getAssets(), "fonts/rateasset/Dubai Font AM_0.otf");
        } else {
            return Typeface.createFromAsset(mActivity.getAssets(), "fonts/rateasset/Poppins-SemiBold.ttf");
        }
    }
}
