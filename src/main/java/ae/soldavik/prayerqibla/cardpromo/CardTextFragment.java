/*
 * Shows one page of a promo card pager: the card summary arrives as JSON in the fragment
 * arguments, fills the title, description and button, and a request by card id then replaces them
 * with fuller details. Pressing the button posts the card's first answer; a "1" reply removes the
 * card from the shared static CardPromoActivity.cards list and asks the activity to rebuild its
 * pages. That list also carries each card's animated flag, which, together with the activity's
 * pendingItem, makes the entrance fade-and-slide run only once per card. The animation can start
 * from onCreateView or from setUserVisibleHint, whichever sees the page first with its views
 * created.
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
import ae.soldavik.prayerqibla.utility.Utility;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class CardTextFragment extends Fragment {

    View rootview;

    /**
     * lcllvIcons is the outer container that is faded and slid as a whole; lvIconsChild is the
     * inner block faded alongside the texts.
     */
    private LinearLayout lcllvIcons, lvIconsChild;

    private Button btnSubmit;

    private TextView tvTextDescription;
    private TextView tvTextTitle;
    /**
     * Stays null until getCardDetails succeeds, and saveCardAnswer refuses to submit while it is
     * null.
     */
    private CardPromoDetailsModel mCardPromoDetailsModel;
    private Animation animSlideUp;
    private CardPromoActivity mActivity;
    private ProgressBar progressBar;
    /**
     * Blocks a second submission while a save request is in flight; each callback and the outer
     * catch reset it.
     */
    private boolean mSavingAnswer;
    private ScrollView mScrv;

    /**
     * Index of this card in CardPromoActivity.cards, read back from the JSON in onCreateView.
     */
    private int pagePos;

    String cardlist;
    static String tagname = "OBJECT";

    Typeface tfBold, tfLight;

    /**
     * The page position is written into the passed model before serializing, so it travels inside
     * the JSON; the caller's model is changed as a side effect.
     */
    public static CardTextFragment newInstance(int pagePosition, CardPromoModel cardPromoModel) {
        Bundle mBundle = new Bundle();
        Gson mGson = new Gson();
        cardPromoModel.setPage_position(pagePosition);
        String json = mGson.toJson(cardPromoModel);
        mBundle.putString(tagname, json);
        CardTextFragment fragment = new CardTextFragment();
        fragment.setArguments(mBundle);
        return fragment;
    }


    /**
     * Runs the entrance animation the first time this page becomes visible, provided its card has
     * not been animated yet.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            return;
        }
        if (isVisibleToUser && CardPromoActivity.cards.size() > pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated()) {
            // If the view is not created yet, this returns without clearing pendingItem, so
            // onCreateView can still match pendingItem to this page and start the animation
            // itself.
            if (lcllvIcons == null) return;
            if (mActivity != null && isVisibleToUser) {
                mActivity.pendingItem = -1;
            }
            // The parent is made opaque directly here because this animation is built with
            // isAnimateBase false and never fades the parent.
            lcllvIcons.setAlpha(1);
            CardPromoActivity.cards.get(pagePos).setAnimated(true);
            ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(0f, 1f, false);
            progressBarAnimation.setDuration(900);
            AnimationSet as = new AnimationSet(false);
            as.setFillEnabled(true);
            as.setInterpolator(new BounceInterpolator());
            as.addAnimation(progressBarAnimation);
            // The listener attached to animSlideUp in onCreateView starts animateWidgets when the
            // slide ends.
            as.addAnimation(animSlideUp);
            lcllvIcons.startAnimation(as);
        } else {
            // Card already animated, or the index is out of range: only the pending marker is
            // cleared.
            if (mActivity != null && isVisibleToUser) {
                mActivity.pendingItem = -1;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_card_text, container, false);
        mActivity = (CardPromoActivity) getActivity();
        animSlideUp = AnimationUtils.loadAnimation(mActivity, R.anim.slide_up);
        lcllvIcons = rootview.findViewById(R.id.lvIconsParent);
        lvIconsChild = rootview.findViewById(R.id.lvIcons);
        tvTextDescription = rootview.findViewById(R.id.tvTextDescription);
        tvTextTitle = rootview.findViewById(R.id.tvTextTitle);
        btnSubmit = rootview.findViewById(R.id.btnSubmit);
        progressBar = rootview.findViewById(R.id.progressBar);
        mScrv = rootview.findViewById(R.id.scrv);
        tfBold = mActivity.getRateFaceBold();
        tfLight = mActivity.getRateFaceLight();
        tvTextDescription.setTypeface(tfLight);
        tvTextTitle.setTypeface(tfBold);
        btnSubmit.setTypeface(tfBold);
        // Taking focus on the root lets this page's view receive key events.
        rootview.setFocusableInTouchMode(true);
        rootview.requestFocus();

        // Any exception in setup is swallowed, leaving whatever views were already configured.
        try {
            readBundle(getArguments());
            Gson gson = new Gson();

            CardPromoModel cardPromoModel = gson.fromJson(cardlist, CardPromoModel.class);
            pagePos = cardPromoModel.getPage_position();
            // True for the first page in reading order (last index in Arabic, index 0 otherwise)
            // or for the page the activity marked pending, but only if that card is not yet
            // animated. With 4 cards in Arabic, only pagePos 3 qualifies by the first rule.
            boolean isStartFragment = (pagePos == (SessionContext.getInstance().isArabic() ? CardPromoActivity.cards.size() - 1 : 0) && CardPromoActivity.cards.size() > pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated()) || (mActivity.pendingItem == pagePos && CardPromoActivity.cards.size() > pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated());
            if (isStartFragment) {
                CardPromoActivity.cards.get(pagePos).setAnimated(true);
                mActivity.pendingItem = -1;
                // Everything starts fully transparent so the fade in startAnimAfterLoad begins
                // from zero.
                lcllvIcons.setAlpha(0);
                lvIconsChild.setAlpha(0);
                tvTextTitle.setAlpha(0f);
                tvTextDescription.setAlpha(0f);
                btnSubmit.setAlpha(0f);
                startAnimAfterLoad();
            } else if (CardPromoActivity.cards.size() > pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated()) {
                lcllvIcons.setAlpha(0);
                lvIconsChild.setAlpha(0);
                tvTextTitle.setAlpha(0f);
                tvTextDescription.setAlpha(0f);
                btnSubmit.setAlpha(0f);
            } else {
                // Card already animated: only the parent is made opaque, and the children keep the
                // alpha their layout gives them.
                lcllvIcons.setAlpha(1);
            }
            // Texts from the summary model are shown first; loadWidgetsFromDetails overwrites them
            // once the details arrive.
            btnSubmit.setText(cardPromoModel.getButtonName());

            Utility.populateHtmlData(tvTextDescription, cardPromoModel.getDescription());
            Utility.populateHtmlData(tvTextTitle, cardPromoModel.getHeaderText());
            getCardDetails(cardPromoModel.getId());


            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveCardAnswer();
                }
            });

            // Although startAnimAfterLoad was called earlier, its animation only starts in a
            // posted runnable, so this listener is attached in time.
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

            adjustScrollView();

        } catch (Exception e) {
        }
        return rootview;
    }

    private void animateWidgets() {
        // One animation instance is shared by all three views.
        Animation animationPush = AnimationUtils.loadAnimation(mActivity, R.anim.slide_down_elements);
        tvTextTitle.startAnimation(animationPush);
        tvTextDescription.startAnimation(animationPush);
        btnSubmit.startAnimation(animationPush);
    }

    private void saveCardAnswer() {

        try {
            if (mSavingAnswer) {
                return;
            }
            AnswerModel mAnswerModel;
            // Submission needs loaded details with at least one answer; only the first answer is
            // sent.
            if (mCardPromoDetailsModel == null) {
                if (isAdded())
                    Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                return;
            } else if (mCardPromoDetailsModel.getAnswerList() == null || mCardPromoDetailsModel.getAnswerList().size() <= 0) {
                if (isAdded())
                    Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                return;
            } else {
                mAnswerModel = mCardPromoDetailsModel.getAnswerList().get(0);
            }
            progressBar.setVisibility(View.VISIBLE);
            ConnectorTransfer mConnectorTransfer = new ConnectorTransfer();
            mConnectorTransfer.setActionType(HTTPActionType.POST);
            mConnectorTransfer.setRequestUrl("https://api.example/api/AudibleBook/SaveCardAnswer");
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            mConnectorTransfer.setRequestHeaders(headers);

            RequestObject requestObject = new RequestObject();
            requestObject.setAudibleBookId(Constants.AUDIBLE_BOOK_ID);
            requestObject.setCardId(mCardPromoDetailsModel.getId());
            requestObject.setDeviceId(SessionContext.getInstance().getDeviceId());
            // Coordinates are sent as strings; if the location is null the call throws, and the
            // outer catch resets the spinner and flag.
            requestObject.setLatitude(SessionContext.getInstance().getUserLocation().getLatitude() + "");
            requestObject.setLongitude(SessionContext.getInstance().getUserLocation().getLongitude() + "");
            requestObject.setSubmittedAnswerId(mAnswerModel.getId());
            requestObject.setDeviceTypecode("Android");
            mConnectorTransfer.setRequestObject(requestObject);

            // Set only after every early return, so a rejected click never leaves the flag stuck
            // true.
            mSavingAnswer = true;
            HTTPConnector mHTTPConnector = new HTTPConnector(mActivity, mConnectorTransfer, new ServiceResponse() {
                @Override
                public void onSuccess(String responsedata) {
                    mSavingAnswer = false;
                    try {
                        // Only the exact string "1" counts as success.
                        if (responsedata.equals("1")) {
                            CardPromoActivity.cards.remove(pagePos);
                            // The same index is kept if it still exists, else the last one is
                            // used. With 3 cards and pagePos 2, removal leaves 2 cards and page 1
                            // is selected; an emptied list gives -1.
                            int selectedPage = CardPromoActivity.cards.size() > pagePos ? pagePos : CardPromoActivity.cards.size() - 1;
                            if (mActivity != null)
                                mActivity.refreshActivity(selectedPage);
                        } else {
                            if (isAdded())
                                Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                        }
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        // Any exception in handling the reply still hides the spinner.
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String status, String error) {
                    mSavingAnswer = false;
                    if (isAdded())
                        Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onProgressUpdate(String... progress) {

                }

            });
            mHTTPConnector.execute();
        } catch (Exception e) {
            mSavingAnswer = false;
            progressBar.setVisibility(View.GONE);
            if (isAdded()) {
                Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Fetches the full card in the background without a spinner; on success loadWidgetsFromDetails
     * refreshes the views, and any failure only shows a toast.
     */
    public void getCardDetails(int id) {
        ConnectorTransfer mConnectorTransfer = new ConnectorTransfer();
        mConnectorTransfer.setActionType(HTTPActionType.POST);
        mConnectorTransfer.setRequestUrl("https://api.example/api/AudibleBook/GetcardById");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        mConnectorTransfer.setRequestHeaders(headers);

        RequestObject requestObject = new RequestObject();
        requestObject.setAudibleBookId(Constants.AUDIBLE_BOOK_ID);
        requestObject.setCardId(id);
        requestObject.setDeviceId(SessionContext.getInstance().getDeviceId());
        mConnectorTransfer.setRequestObject(requestObject);

        HTTPConnector mHTTPConnector = new HTTPConnector(mActivity, mConnectorTransfer, new ServiceResponse() {
            @Override
            public void onSuccess(String responsedata) {
                try {
                    // The anonymous TypeToken subclass supplies the runtime Type that Gson needs
                    // for parsing.
                    Type type = new TypeToken<CardPromoDetailsModel>() {
                    }.getType();
                    mCardPromoDetailsModel = new Gson().fromJson(responsedata, type);
                    if (mCardPromoDetailsModel != null) {
                        loadWidgetsFromDetails();
                    } else {
                        if (isAdded())
                            Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    if (isAdded())
                        Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(String status, String error) {
                if (isAdded())
                    Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgressUpdate(String... progress) {

            }

        });
        mHTTPConnector.execute();
    }

    /**
     * The button label comes from the first answer in the session language; with no answers, the
     * summary's button name stays.
     */
    private void loadWidgetsFromDetails() {
        Utility.populateHtmlData(tvTextDescription, mCardPromoDetailsModel.getDescription());
        Utility.populateHtmlData(tvTextTitle, mCardPromoDetailsModel.getHeaderText());
        AnswerModel mAnswerModel;
        if (mCardPromoDetailsModel.getAnswerList() != null && mCardPromoDetailsModel.getAnswerList().size() > 0) {
            mAnswerModel = mCardPromoDetailsModel.getAnswerList().get(0);
            if (SessionContext.getInstance().isArabic()) {
                btnSubmit.setText(mAnswerModel.getAnswerAr());
            } else {
                btnSubmit.setText(mAnswerModel.getAnswerEng());
            }
        }
        // The text may have changed height, so the scroll view cap is checked again.
        adjustScrollView();
    }

    /**
     * Posting the check defers it until after layout, when getHeight reflects the content. It only
     * shrinks the view: with heightPixels 1920 a 1200-pixel scroll view becomes 960, and it never
     * grows back.
     */
    private void adjustScrollView() {
        if (mActivity == null) return;
        mScrv.post(new Runnable() {
            @Override
            public void run() {
                // Limit the scroll view to half of the screen height
                if (mScrv.getHeight() > mActivity.displaymetrics.heightPixels / 2) {
                    ViewGroup.LayoutParams layoutParams = mScrv.getLayoutParams();
                    layoutParams.height = mActivity.displaymetrics.heightPixels / 2;
                    mScrv.setLayoutParams(layoutParams);
                }
            }
        });
    }

    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            // A null bundle leaves cardlist null; Gson then yields a null model and onCreateView
            // stops in its catch.
            cardlist = bundle.getString(tagname);

        }
    }

    private void startAnimAfterLoad() {
        // Posted so the animation starts after the container is attached and measured.
        lcllvIcons.post(new Runnable() {
            @Override
            public void run() {
                // This version also fades the parent (isAnimateBase true) and runs longer, 1500 ms
                // against 900 ms in setUserVisibleHint.
                ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(0f, 1f, true);
                progressBarAnimation.setDuration(1500);
                AnimationSet as = new AnimationSet(false);
                as.setFillEnabled(true);
                as.setInterpolator(new BounceInterpolator());
                as.addAnimation(progressBarAnimation);
                as.addAnimation(animSlideUp);
                lcllvIcons.startAnimation(as);
            }
        });
    }

    /**
     * A custom Animation whose transformation sets view alpha directly instead of changing the
     * Transformation; the children follow the interpolated value linearly from `from` to `to`.
     */
    public class ProgressBarAnimation extends Animation {
        private float from;
        private float to;
        private boolean isAnimateBase;
        private float baseAlpha = 0;

        public ProgressBarAnimation(float from, float to, boolean isAnimateBase) {
            this.from = from;
            this.to = to;
            this.isAnimateBase = isAnimateBase;
            baseAlpha = 0;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            float value = from + (to - from) * interpolatedTime;
            lvIconsChild.setAlpha(value);
            tvTextTitle.setAlpha(value);
            tvTextDescription.setAlpha(value);
            btnSubmit.setAlpha(value);
            // The parent container fades in faster than its children
            if (isAnimateBase && baseAlpha < 1) {
                // Multiplying by 6 makes the parent opaque when children reach about one sixth. At
                // value 0.1 it is 0.6; at 0.2 it is 1.2, and after that it is not updated again.
                baseAlpha = value * 6;
                lcllvIcons.setAlpha(baseAlpha);
            }
        }
    }
}
