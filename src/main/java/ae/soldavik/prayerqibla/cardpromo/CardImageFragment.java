/*
 * Shows one promo card as a pager page. The card arrives as JSON in the fragment arguments, and
 * its thumbnail is loaded at once. The fragment then fetches the card's details from the server,
 * and those details are required before an answer can be saved. State is shared with
 * CardPromoActivity through the static cards list, which is indexed by pagePos and carries each
 * card's animated flag, and through the activity's pendingItem field. The icon fade-in runs at
 * most once per card, and each hide after the page was once visible posts the card's first answer.
 * A reply of "1" removes the card and asks the activity to refresh.
 */
package ae.soldavik.prayerqibla.cardpromo;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.cardpromo.model.AnswerModel;
import ae.soldavik.prayerqibla.cardpromo.model.CardPromoDetailsModel;
import ae.soldavik.prayerqibla.cardpromo.model.CardPromoModel;
import ae.soldavik.prayerqibla.connector.ConnectorTransfer;
import ae.soldavik.prayerqibla.connector.HTTPConnector;
import ae.soldavik.prayerqibla.handler.HTTPActionType;
import ae.soldavik.prayerqibla.handler.ServiceResponse;
import ae.soldavik.prayerqibla.model.RequestObject;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.Constants;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

public class CardImageFragment extends Fragment {

    View rootview;
    private ImageView imgMsgIcon;
    private LinearLayout lvIconsChild, lcllvIcons;
    private Animation animSlideUp;
    private Animation alfaanim;
    private CardPromoActivity mActivity;
    private int pagePos;
    /**
     * The same static key is used to write the card JSON in newInstance and to read it back in
     * readBundle, so the two must stay in step.
     */
    static String tagname = "OBJECT";
    /**
     * Holds the serialized CardPromoModel. It stays null when the fragment has no arguments.
     */
    String cardlist;
    Typeface tfBold, tfLight;
    /**
     * Latches to true on the first visible hint and is never set back to false. From then on,
     * every hide calls saveCardAnswer.
     */
    private boolean isVisble = false;

    private ProgressBar progressBar;
    /**
     * Blocks overlapping save requests. It is set just before the request runs and cleared in both
     * callbacks and in the outer catch.
     */
    private boolean mSavingAnswer;
    /**
     * Stays null until getCardDetails parses a reply. saveCardAnswer refuses to run while it is
     * null.
     */
    private CardPromoDetailsModel mCardPromoDetailsModel;

    /**
     * Stores the page position inside the caller's model before serializing it, so the position
     * travels in the JSON. For example, position 2 becomes page_position 2 and later pagePos 2 in
     * onCreateView.
     */
    public static CardImageFragment newInstance(int position, CardPromoModel cardPromoModel) {
        CardImageFragment fragmentHome = new CardImageFragment();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        cardPromoModel.setPage_position(position);
        String objecString = gson.toJson(cardPromoModel);
        bundle.putString(tagname, objecString);
        fragmentHome.setArguments(bundle);
        return fragmentHome;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            isVisble = isVisibleToUser;
        }else {
            if (isVisble){
                saveCardAnswer();
                return;
            }
        }
        if (!isVisibleToUser){
            return;
        }

        // The card's animated flag in the shared list makes the fade-in run only once, even if the
        // page is shown again or rebuilt.
        if (isVisibleToUser && CardPromoActivity.cards.size() > pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated()) {
            // Before onCreateView runs, the views are null and pagePos is still 0, so the method
            // returns here without marking the card animated.
            if (lcllvIcons == null){
                return;
            }
            if (mActivity != null && isVisibleToUser) {
                // pendingItem is cleared on both branches, so a pending page is consumed as soon
                // as it becomes visible.
                mActivity.pendingItem = -1;
            }
            // The animation below is built with isAnimateBase false and never touches the parent's
            // alpha, so the parent is made opaque here.
            lcllvIcons.setAlpha(1);
            CardPromoActivity.cards.get(pagePos).setAnimated(true);
            ProgressBarAnimation anim = new ProgressBarAnimation(0.0f, 1f, false);
            anim.setDuration(900);
            AnimationSet animationSet = new AnimationSet(false);
            animationSet.setFillEnabled(true);
            animationSet.setInterpolator(new BounceInterpolator());
            animationSet.addAnimation(anim);
            // When animSlideUp ends, its listener runs animateWidgets, so the image's slide-down
            // follows this set.
            animationSet.addAnimation(animSlideUp);
            lcllvIcons.startAnimation(animationSet);
        } else {
            if (mActivity != null && isVisibleToUser) {
                mActivity.pendingItem = -1;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_card_image, container, false);

        // The host must be a CardPromoActivity, otherwise this cast throws.
        mActivity = (CardPromoActivity) getActivity();
        lcllvIcons = rootview.findViewById(R.id.lvIconsParent);
        lvIconsChild = rootview.findViewById(R.id.lvIcons);
        imgMsgIcon = rootview.findViewById(R.id.imgMsgIcon);
        progressBar = rootview.findViewById(R.id.progressBar);


        animSlideUp = AnimationUtils.loadAnimation(mActivity, R.anim.slide_up);
        alfaanim = AnimationUtils.loadAnimation(mActivity, R.anim.fade_in_animation);

        ViewGroup.LayoutParams params = imgMsgIcon.getLayoutParams();
        // Sets the image height to the screen width in pixels, so a 1080-pixel-wide screen gives a
        // 1080-pixel-tall image.
        params.height = mActivity.displaymetrics.widthPixels;
        imgMsgIcon.setLayoutParams(params);

        tfBold = mActivity.getRateFaceBold();
        tfLight = mActivity.getRateFaceLight();

        readBundle(getArguments());
        CardPromoModel cardPromoModel = new Gson().fromJson(cardlist, new TypeToken<CardPromoModel>() {
        }.getType());
        // pagePos indexes CardPromoActivity.cards, so every use is guarded by a size
        // check.
        pagePos = cardPromoModel.getPage_position();
        // att is the index treated as the starting page: the last index when the session is
        // Arabic, otherwise 0. With 5 cards in Arabic, att is 4.
        int att;
        if (SessionContext.getInstance().isArabic()){
            att = CardPromoActivity.cards.size() - 1;
        }else {
            att = 0;
        }
        // The starting page, or the page the activity marked pending, animates right away if it
        // has not animated yet. Any other unanimated page stays hidden until setUserVisibleHint
        // shows it. An already animated card only gets its parent made opaque.
        if ((pagePos == att && CardPromoActivity.cards.size() > pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated())
                || (mActivity.pendingItem == pagePos && CardPromoActivity.cards.size() > pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated())) {
            CardPromoActivity.cards.get(pagePos).setAnimated(true);
            mActivity.pendingItem = -1;
            lcllvIcons.setAlpha(0);
            lvIconsChild.setAlpha(0);
            imgMsgIcon.setAlpha(0);
            // The card is marked animated before the posted animation starts, so
            // setUserVisibleHint will not start a second one.
            startAnimAfterLoad();
        } else if (CardPromoActivity.cards.size() > pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated()) {
            lcllvIcons.setAlpha(0);
            lvIconsChild.setAlpha(0);
            imgMsgIcon.setAlpha(0);
        } else {
            lcllvIcons.setAlpha(1);
        }

        // Shows the thumbnail from the list model at once. loadWidgetsFromDetails replaces it once
        // the details arrive.
        Picasso.get()
                .load(Constants.md + cardPromoModel.getThumbURL())
                .placeholder(R.drawable.background_transparent_blue_boundary)
                .fit()
                .centerCrop().into(imgMsgIcon);

        getCardDetails(cardPromoModel.getId());

        // The Runnable posted by startAnimAfterLoad runs only after onCreateView returns, so this
        // listener is already attached when that animation starts.
        animSlideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animateWidgets();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return rootview;
    }

    /**
     * Only proceeds when details have loaded and hold at least one answer. Otherwise it shows the
     * failure toast without sending anything.
     */
    public void saveCardAnswer(){
        try {
            if (mSavingAnswer) {
                return;
            }
            if (mCardPromoDetailsModel == null){
                if (isAdded()) {
                    Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            if (mCardPromoDetailsModel.getAnswerList() == null || mCardPromoDetailsModel.getAnswerList().size() <= 0){
                if (isAdded()) {
                    Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // The first answer in the list is always the one submitted.
            AnswerModel answerModel = mCardPromoDetailsModel.getAnswerList().get(0);

            progressBar.setVisibility(View.VISIBLE);

            ConnectorTransfer cGetCharities = new ConnectorTransfer();

            cGetCharities.setActionType( HTTPActionType.POST );
            cGetCharities.setRequestUrl("https://api.example/api/AudibleBook/SaveCardAnswer");
            Map<String, String> map = new HashMap<String, String>();
            map.put("Content-Type", "application/json");
            cGetCharities.setRequestHeaders( map );

            RequestObject requestObject = new RequestObject();
            requestObject.setCardId(mCardPromoDetailsModel.getId());
            requestObject.setDeviceId(SessionContext.getInstance().getDeviceId());
            // A failure reading the location or device id is caught by the outer catch, which
            // clears the flag, hides the progress bar and shows the toast.
            requestObject.setLatitude(SessionContext.getInstance().getUserLocation().getLatitude()+"");
            requestObject.setLongitude(SessionContext.getInstance().getUserLocation().getLongitude()+"");
            requestObject.setSubmittedAnswerId(answerModel.getId());
            requestObject.setDeviceTypecode("Android");
            requestObject.setAudibleBookId(Constants.AUDIBLE_BOOK_ID);

            cGetCharities.setRequestObject(requestObject);

            // The flag is set only after the request is fully built, so an exception while
            // building it cannot leave the flag stuck.
            mSavingAnswer = true;
            new HTTPConnector(mActivity, cGetCharities, new ServiceResponse() {
                @Override
                public void onSuccess(String result) {
                    mSavingAnswer = false;
                    try {
                        // Only a body of exactly "1" counts as success. Any other text shows the
                        // failure toast.
                        if (result.equals("1")) {
                            // The int argument removes by index. The refresh position is then
                            // clamped to the list: with 3 cards and pagePos 2, the list shrinks to
                            // 2 and pos becomes 1. With pagePos 0, pos stays 0.
                            CardPromoActivity.cards.remove(pagePos);
                            int pos;
                            if (CardPromoActivity.cards.size() > pagePos){
                                pos = pagePos;
                            }else {
                                pos = CardPromoActivity.cards.size() - 1;
                            }
                            if (mActivity != null) {
                                mActivity.refreshActivity(pos);
                            }
                        } else {
                            if (isAdded()){
                                Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The progress bar is hidden after both outcomes and in the catch, so it
                        // never stays visible after a success callback.
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onProgressUpdate(String... values) {

                }

                @Override
                public void onError(String result, String code) {
                    mSavingAnswer = false;
                    // The toast and the progress bar are touched only while the fragment is
                    // attached.
                    if (isAdded()) {
                        Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }).execute();
        }catch (Exception e){
            mSavingAnswer = false;
            progressBar.setVisibility(View.GONE);
            if (isAdded()) {
                Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Leaves cardlist unchanged when there are no arguments.
     */
    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            cardlist = bundle.getString(tagname);
        }
    }

    /**
     * Posts the book id, card id and device id. On success the reply becomes
     * mCardPromoDetailsModel, which enables saveCardAnswer and swaps in the detail thumbnail.
     */
    public void getCardDetails(int id){
        ConnectorTransfer cGetCharities = new ConnectorTransfer();

        cGetCharities.setActionType( HTTPActionType.POST );
        cGetCharities.setRequestUrl("https://api.example/api/AudibleBook/GetcardById");
        Map<String, String> map = new HashMap<String, String>();
        map.put("Content-Type", "application/json");
        cGetCharities.setRequestHeaders( map );

        RequestObject requestObject = new RequestObject();
        requestObject.setAudibleBookId(Constants.AUDIBLE_BOOK_ID);
        requestObject.setCardId(id);
        requestObject.setDeviceId(SessionContext.getInstance().getDeviceId());

        cGetCharities.setRequestObject(requestObject);

        new HTTPConnector(mActivity, cGetCharities, new ServiceResponse() {
            @Override
            public void onSuccess(String result) {
                try {
                    // If parsing throws, the field keeps its earlier value and the catch shows the
                    // toast.
                    mCardPromoDetailsModel = new Gson().fromJson(result, new TypeToken<CardPromoDetailsModel>() {
                    }.getType());
                    if (mCardPromoDetailsModel != null) {
                        loadWidgetsFromDetails();

                    } else {
                        if (isAdded()){
                            Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    if (isAdded()){
                        Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onProgressUpdate(String... values) {

            }

            @Override
            public void onError(String result, String code) {
                // Returns quietly when the fragment is detached, so no toast or resource lookup
                // runs without a context.
                if (mActivity == null || !isAdded()){
                    return;
                }
                Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
            }
        }).execute();
    }

    /**
     * Uses the same placeholder and crop as the first load, so the image switch is seamless apart
     * from the new picture.
     */
    private void loadWidgetsFromDetails(){
        Picasso.get()
                .load(Constants.md + mCardPromoDetailsModel.getThumbURL())
                .placeholder(R.drawable.background_transparent_blue_boundary)
                .fit()
                .centerCrop().into(imgMsgIcon);
    }

    /**
     * Runs when the slide-up ends and slides the image down using a freshly loaded animation.
     */
    private void animateWidgets() {
        Animation animSlideDown = AnimationUtils.loadAnimation(mActivity, R.anim.slide_down_elements);
        imgMsgIcon.startAnimation(animSlideDown);
    }

    /**
     * Posting to the view delays the start until the current pass finishes. This set runs for 1500
     * ms and also fades the parent, unlike the 900 ms set in setUserVisibleHint.
     */
    private void startAnimAfterLoad() {
        lcllvIcons.post(new Runnable() {
            @Override
            public void run() {
                ProgressBarAnimation anim = new ProgressBarAnimation(0.0f, 1f, true);
                anim.setDuration(1500);
                AnimationSet animationSet = new AnimationSet(false);
                animationSet.setFillEnabled(true);
                animationSet.setInterpolator(new BounceInterpolator());
                animationSet.addAnimation(anim);
                animationSet.addAnimation(animSlideUp);
                lcllvIcons.startAnimation(animationSet);
            }
        });
    }

    /**
     * Uses the animation clock only to drive view alphas. It adds no transform of its own to the
     * animated view.
     */
    public class ProgressBarAnimation extends Animation {
        private float from;
        private float to;
        private boolean isAnimateBase;
        /**
         * Each animation is a new instance, so baseAlpha always starts at 0.
         */
        private float baseAlpha = 0f;

        public ProgressBarAnimation(float from, float to, boolean isAnimateBase) {
            this.from = from;
            this.to = to;
            this.isAnimateBase = isAnimateBase;
            baseAlpha = 0f;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // A linear blend between from and to. With from 0 and to 1, an interpolatedTime of 0.5
            // gives 0.5.
            float value = from + (to - from) * interpolatedTime;
            lvIconsChild.setAlpha(value);
            imgMsgIcon.setAlpha(value);
            // The parent fades in six times faster than its children
            if (isAnimateBase && baseAlpha < 1) {
                // For example, a value of 0.1 sets the parent to 0.6. From a value of about 0.167
                // onward, baseAlpha is at least 1 and the parent is no longer updated.
                baseAlpha = value * 6f;
                lcllvIcons.setAlpha(baseAlpha);
            }
        }
    }
}
