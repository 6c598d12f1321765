/*
 * Shows one promo card with a title, description, image and two answer buttons, rebuilt from a
 * CardPromoModel passed as JSON in the fragment arguments. onCreateView decodes the card and
 * checks the shared CardPromoActivity.cards list and the activity's pendingItem. From these it
 * decides whether the entrance animation runs right after layout, later from setUserVisibleHint,
 * or not at all. It then requests the full card by id. The details reply sets the button labels
 * and supplies the answer list that saveCardAnswer posts from. A reply of "1" removes the card
 * from the shared list and makes the activity refresh at a neighbouring page.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

/**
 * Card page with a yes/no question. Whether a card has already played its entrance animation is
 * stored in CardPromoActivity.cards at pagePos, so each card animates at most once
 * even when its fragment is recreated.
 */
public class CardYesNoFragment extends Fragment {
    /**
     * Index of this card in CardPromoActivity.cards, taken from the card's page_position in
     * onCreateView; it stays 0 until then.
     */
    private int pagePos;
    private ScrollView mScrv;

    /**
     * Bundle key under which newInstance stores the card JSON and readBundle reads it back.
     */
    static String tagname = "OBJECT";
    View rootview;
    /**
     * Loaded in onCreateView and used by both entrance paths; its end listener starts
     * animateWidgets.
     */
    private Animation animSlideUp;
    /**
     * lcllvIcons is the outer container the entrance animation runs on; lvIconsChild is the inner
     * container that fades with the other widgets.
     */
    private LinearLayout lcllvIcons, lvIconsChild;
    private TextView tvTitle, tvDescription;

    private Button btnYes, btnNo;
    private ImageView imgMsgIcon;
    private CardPromoActivity mActivity;

    private ProgressBar progressBar;
    /**
     * Set just before the save request is sent and cleared on every failure path, so taps are
     * ignored while a save is in flight; after a "1" reply it stays set because the card is being
     * removed.
     */
    private boolean mSavingAnswer;

    /**
     * Card JSON from the arguments; null when there are no arguments.
     */
    String cardlist;
    Typeface tfBold, tfLight;
    /**
     * Full card details; null until getCardDetails succeeds, and saveCardAnswer refuses to post
     * while it is null.
     */
    private CardPromoDetailsModel mCardPromoDetailsModel;

    /**
     * Writes the position into the passed model itself before serialising, so the fragment
     * recovers its page index from the JSON; position 2 gives page_position 2 and later pagePos 2.
     */
    public static CardYesNoFragment newInstance(int position, CardPromoModel object) {
        Bundle args = new Bundle();
        Gson gson = new Gson();
        object.setPage_position(position);
        String auditJsonString = gson.toJson(object);
        args.putString(tagname, auditJsonString);
        CardYesNoFragment arcngFrament = new CardYesNoFragment();
        arcngFrament.setArguments(args);
        return arcngFrament;
    }


    /**
     * Runs the shorter 900 ms entrance when the page becomes visible and its card has not animated
     * yet. If the view does not exist yet, it returns before clearing pendingItem, so onCreateView
     * can still match pendingItem == pagePos and animate the card itself.
     */
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);

        if (!isFragmentVisible_) {
            return;
        } else {
            // The size check keeps get(pagePos) in range after cards have been removed from the
            // shared list.
            if (isFragmentVisible_ && CardPromoActivity.cards.size() > pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated()) {
                if (lcllvIcons == null) {
                    return;
                }

                if (mActivity != null && isFragmentVisible_)
                    mActivity.pendingItem = -1;


                // This ProgressBarAnimation is built with isAnimateBase false and only fades the
                // inner widgets, so the container is made fully visible at once.
                lcllvIcons.setAlpha(1f);
                // The card is marked before the animation starts, so a later visibility call or a
                // recreated fragment does not replay it.
                CardPromoActivity.cards.get(pagePos).setAnimated(true);
                ProgressBarAnimation anim = new ProgressBarAnimation(0f, 1f, false);
                anim.setDuration(900);


                // The fade and the slide-up run together on the container; when the slide-up ends,
                // its listener starts animateWidgets.
                AnimationSet animation = new AnimationSet(false);
                animation.setFillEnabled(true);
                BounceInterpolator interpolator = new BounceInterpolator();
                animation.setInterpolator(interpolator);
                animation.addAnimation(anim);
                animation.addAnimation(animSlideUp);

                lcllvIcons.startAnimation(animation);
            } else {
                if (mActivity != null && isFragmentVisible_)
                    mActivity.pendingItem = -1;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_card_yes_no, container, false);
        lcllvIcons = rootview.findViewById(R.id.lvIconsReal);
        lvIconsChild = rootview.findViewById(R.id.lvIcons);
        tvTitle = rootview.findViewById(R.id.tvTitle);
        tvDescription = rootview.findViewById(R.id.tvDescription);

        btnYes = rootview.findViewById(R.id.btnYes);
        btnNo = rootview.findViewById(R.id.btnNo);
        imgMsgIcon = rootview.findViewById(R.id.imgMsgIcon);
        progressBar = rootview.findViewById(R.id.progressBar);
        mScrv = rootview.findViewById(R.id.scrv);

        // The host must be a CardPromoActivity; the cast sits outside the try below.
        mActivity = (CardPromoActivity) getActivity();

        // Any exception during setup is swallowed, and the partly bound view is still returned.
        try {
            animSlideUp = AnimationUtils.loadAnimation(mActivity, R.anim.slide_up);
            tfBold = mActivity.getRateFaceBold();
            tfLight = mActivity.getRateFaceLight();
            readBundle(getArguments());

            Gson gson = new Gson();
            CardPromoModel mCardPromoModel = gson.fromJson(cardlist, CardPromoModel.class);

            pagePos = mCardPromoModel.getPage_position();
            // The first page shown is index 0 in English and the last index in Arabic, because
            // FetchCardPromoDetails reverses the list for Arabic; with 4 cards in Arabic this is
            // 3.
            int englishPageInvoke = 0;
            if (SessionContext.getInstance().isArabic()) {
                englishPageInvoke = CardPromoActivity.cards.size() - 1;
            }
            // The card is either the first page shown or the page the activity marked pending, and
            // it has not animated yet. It is animated right after layout, and marking it and
            // clearing pendingItem keeps setUserVisibleHint from running a second entrance.
            if ((pagePos == englishPageInvoke && CardPromoActivity.cards.size() > pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated()) ||
                    (mActivity.pendingItem == pagePos && CardPromoActivity.cards.size() > pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated())) {


                CardPromoActivity.cards.get(pagePos).setAnimated(true);
                mActivity.pendingItem = -1;

                lcllvIcons.setAlpha(0f);
                lvIconsChild.setAlpha(0f);
                imgMsgIcon.setAlpha(0f);
                tvDescription.setAlpha(0f);
                tvTitle.setAlpha(0f);
                btnNo.setAlpha(0f);
                btnYes.setAlpha(0f);


                startAnimAfterLoad();
            } else if (CardPromoActivity.cards.size() > pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated()) {


                // An unanimated card that is neither first nor pending is hidden, so
                // setUserVisibleHint can fade it in when its page is shown.
                lcllvIcons.setAlpha(0f);
                lvIconsChild.setAlpha(0f);
                imgMsgIcon.setAlpha(0f);
                tvDescription.setAlpha(0f);
                tvTitle.setAlpha(0f);
                btnNo.setAlpha(0f);
                btnYes.setAlpha(0f);
            } else {
                // An already animated card only needs its container made visible; the inner
                // widgets keep their layout alpha.
                lcllvIcons.setAlpha(1f);
            }

            tvTitle.setTypeface(tfBold);
            tvDescription.setTypeface(tfLight);
            btnYes.setTypeface(tfBold);
            btnNo.setTypeface(tfBold);


            // The image URL is Constants.md followed by the card's thumb path; the placeholder
            // shows until it loads or if it fails.
            Picasso.get().load(Constants.md + mCardPromoModel.getThumbURL()).placeholder(R.mipmap.question_ph).into(imgMsgIcon);

            // The summary texts show immediately; loadWidgetsFromDetails later overwrites them
            // with the detail values.
            Utility.populateHtmlData(tvDescription, mCardPromoModel.getDescription());
            Utility.populateHtmlData(tvTitle, mCardPromoModel.getHeaderText());

            // Asynchronous request; the Yes and No buttons do nothing useful until it has filled
            // mCardPromoDetailsModel.
            getCardDetails(mCardPromoModel.getId());

            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Yes answers with entry 0 of the answer list, and No (below) with entry 1.
                    saveCardAnswer(0);
                }
            });

            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveCardAnswer(1);
                }
            });

            // The listener is attached after startAnimAfterLoad is called, but that method only
            // posts its work, so the listener is in place before the animation starts.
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

            // First height cap with the summary text; it runs again after the details load, since
            // the text can change length.
            adjustScrollView();
        } catch (Exception e) {

        }

        return rootview;
    }

    private void animateWidgets() {
        // One Animation instance is started on all five views, so they move in step.
        Animation animSlideDown = AnimationUtils.loadAnimation(mActivity, R.anim.slide_down_elements);
        imgMsgIcon.startAnimation(animSlideDown);
        tvDescription.startAnimation(animSlideDown);
        tvTitle.startAnimation(animSlideDown);
        btnNo.startAnimation(animSlideDown);
        btnYes.startAnimation(animSlideDown);
    }

    /**
     * The index selects the answer entry, and the list must hold at least index + 1 entries. A
     * one-answer list lets Yes through but makes No show the toast.
     */
    private void saveCardAnswer(final int index) {
        try {
            // Repeated taps while a save is in flight are ignored.
            if (mSavingAnswer) {
                return;
            }
            if (mCardPromoDetailsModel == null) {
                if (isAdded()) {
                    Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                }
                return;
            }


            if (index == 0) {
                if (mCardPromoDetailsModel.getAnswerList() == null || mCardPromoDetailsModel.getAnswerList().size() <= 0) {
                    if (isAdded()) {
                        Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                    }
                    return;

                }
            } else if (index == 1) {
                if (mCardPromoDetailsModel.getAnswerList() == null || mCardPromoDetailsModel.getAnswerList().size() <= 1) {
                    if (isAdded()) {
                        Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                    }
                    return;

                }
            }

            AnswerModel mAnswerModel = mCardPromoDetailsModel.getAnswerList().get(index);
            progressBar.setVisibility(View.VISIBLE);


            ConnectorTransfer transfer = new ConnectorTransfer();
            transfer.setActionType(HTTPActionType.POST);
            transfer.setRequestUrl("https://cards.service.example/api/AudibleBook/SaveCardAnswer");
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            transfer.setRequestHeaders(headers);


            // The body carries the card id from the details model, the device id, the current
            // location as strings and the chosen answer's id.
            RequestObject obj = new RequestObject();
            obj.setAudibleBookId(Constants.AUDIBLE_BOOK_ID);
            obj.setCardId(mCardPromoDetailsModel.getId());
            obj.setDeviceId(SessionContext.getInstance().getDeviceId());
            // Any exception while building the request lands in the outer catch, which clears the
            // flag, hides the progress bar and shows the toast.
            obj.setLatitude(SessionContext.getInstance().getUserLocation().getLatitude() + "");
            obj.setLongitude(SessionContext.getInstance().getUserLocation().getLongitude() + "");
            obj.setSubmittedAnswerId(mAnswerModel.getId());
            obj.setDeviceTypecode("Android");

            transfer.setRequestObject(obj);

            // Set only after every check has passed, so an early return never leaves the buttons
            // locked.
            mSavingAnswer = true;
            new HTTPConnector(mActivity, transfer, new ServiceResponse() {
                @Override
                public void onSuccess(String response) {
                    try {
                        // Only the exact body "1" counts as saved; anything else clears the flag
                        // and shows the toast.
                        if (response.equals("1")) {
                            // Removes by index. With 3 cards and pagePos 2, the size drops to 2,
                            // so the activity resumes at 1; with pagePos 0 it resumes at 0.
                            // Removing the last remaining card gives -1.
                            CardPromoActivity.cards.remove(pagePos);

                            int resumePage = CardPromoActivity.cards.size() > pagePos ? pagePos : CardPromoActivity.cards.size() - 1;
                            if (mActivity != null) {
                                mActivity.refreshActivity(resumePage);
                            }
                        } else {
                            mSavingAnswer = false;
                            if (isAdded()) {
                                Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();

                            }

                        }

                        // The progress bar is hidden on both outcomes; on success mSavingAnswer
                        // stays set.
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        // An exception while handling the reply clears the flag so the user can
                        // retry, without a toast.
                        mSavingAnswer = false;
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String response, String errorCode) {
                    mSavingAnswer = false;
                    if (isAdded()) {
                        Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onProgressUpdate(String... values) {

                }
            }).execute();
        } catch (Exception e) {
            mSavingAnswer = false;
            progressBar.setVisibility(View.GONE);
            if (isAdded()) {
                Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the card id and device id. On success it stores the parsed details and refreshes the
     * widgets. A null result, a parse exception or a network error shows the toast, and
     * mCardPromoDetailsModel keeps its previous value unless the parse returned null.
     */
    public void getCardDetails(int cardId) {
        ConnectorTransfer transfer = new ConnectorTransfer();
        transfer.setActionType(HTTPActionType.POST);
        transfer.setRequestUrl("https://cards.service.example/api/AudibleBook/GetcardById");
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        transfer.setRequestHeaders(headers);


        RequestObject obj = new RequestObject();
        obj.setAudibleBookId(Constants.AUDIBLE_BOOK_ID);
        obj.setCardId(cardId);
        obj.setDeviceId(SessionContext.getInstance().getDeviceId());

        transfer.setRequestObject(obj);

        new HTTPConnector(mActivity, transfer, new ServiceResponse() {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson gson = new Gson();
                    mCardPromoDetailsModel = gson.fromJson(response, new TypeToken<CardPromoDetailsModel>() {
                    }.getType());
                    if (mCardPromoDetailsModel != null) {
                        loadWidgetsFromDetails();
                    } else {
                        if (isAdded()) {
                            Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                        }

                    }
                } catch (Exception e) {
                    if (isAdded()) {
                        Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(String response, String errorCode) {
                if (isAdded()) {
                    Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onProgressUpdate(String... values) {

            }
        }).execute();
    }

    /**
     * Overwrites the title and description, then labels the buttons from answers 0 and 1 in the
     * session language. With one answer only Yes is relabelled; with none, both keep their layout
     * text.
     */
    private void loadWidgetsFromDetails() {
        Utility.populateHtmlData(tvDescription, mCardPromoDetailsModel.getDescription());
        Utility.populateHtmlData(tvTitle, mCardPromoDetailsModel.getHeaderText());
        if (mCardPromoDetailsModel.getAnswerList() != null && mCardPromoDetailsModel.getAnswerList().size() > 0) {
            AnswerModel mAnswerModelYes = mCardPromoDetailsModel.getAnswerList().get(0);
            AnswerModel mAnswerModelNo = mCardPromoDetailsModel.getAnswerList().size() > 1 ? mCardPromoDetailsModel.getAnswerList().get(1) : null;
            if (SessionContext.getInstance().isArabic()) {
                btnYes.setText(mAnswerModelYes.getAnswerAr());
                if (mAnswerModelNo != null) btnNo.setText(mAnswerModelNo.getAnswerAr());
            } else {
                btnYes.setText(mAnswerModelYes.getAnswerEng());
                if (mAnswerModelNo != null) btnNo.setText(mAnswerModelNo.getAnswerEng());
            }
        }

        adjustScrollView();
    }

    /**
     * Leaves cardlist null without arguments; the card model parsed from it is then null, and
     * reading its page position throws into the catch in onCreateView.
     */
    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            cardlist = bundle.getString(tagname);
        }
    }

    // Caps the scroll view at a third of the screen height.
    private void adjustScrollView() {
        if (mActivity == null) {
            return;
        }
        // Posted so the height is read after layout; before layout getHeight returns 0.
        mScrv.post(new Runnable() {
            @Override
            public void run() {
                // The cap only shrinks: with heightPixels 1920 the limit is 640, so a height of
                // 800 becomes 640, while 500 is left alone.
                if (mScrv.getHeight() > (mActivity.displaymetrics.heightPixels / 3)) {
                    ViewGroup.LayoutParams params = mScrv.getLayoutParams();
                    params.height = (mActivity.displaymetrics.heightPixels / 3);
                    mScrv.setLayoutParams(params);
                }
            }
        });
    }


    /**
     * Leaves the Transformation untouched and instead sets the alpha of the fragment's views
     * directly on each frame.
     */
    public class ProgressBarAnimation extends Animation {
        private float from;
        private float to;
        private float baseAlpha = 0;
        private boolean isAnimateBase;


        public ProgressBarAnimation(float from, float to, boolean isAnimateBase) {
            super();
            this.from = from;
            this.to = to;
            this.isAnimateBase = isAnimateBase;
            this.baseAlpha = 0;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Linear between from and to; from 0 to 1 at interpolatedTime 0.25 gives 0.25.
            float value = from + (to - from) * interpolatedTime;

            lvIconsChild.setAlpha(value);
            imgMsgIcon.setAlpha(value);
            tvDescription.setAlpha(value);
            tvTitle.setAlpha(value);
            btnNo.setAlpha(value);
            btnYes.setAlpha(value);

            // The container fades six times faster than the widgets: a value of 0.1 gives 0.6.
            // Updates stop once baseAlpha reaches 1, which happens from a value of about 0.167.
            if (isAnimateBase && baseAlpha < 1f) {
                baseAlpha = value * 6;
                lcllvIcons.setAlpha(baseAlpha);
            }
        }

    }

    /**
     * Posted so the animation starts after the view is laid out and after onCreateView has
     * attached the slide-up listener. It runs for 1500 ms and fades the container too, unlike the
     * 900 ms version in setUserVisibleHint.
     */
    private void startAnimAfterLoad() {
        lcllvIcons.post(new Runnable() {
            @Override
            public void run() {
                ProgressBarAnimation anim = new ProgressBarAnimation(0f, 1f, true);
                anim.setDuration(1500);


                AnimationSet animation = new AnimationSet(false);
                animation.setFillEnabled(true);
                BounceInterpolator interpolator = new BounceInterpolator();
                animation.setInterpolator(interpolator);
                animation.addAnimation(anim);
                animation.addAnimation(animSlideUp);

                lcllvIcons.startAnimation(animation);
            }
        });
    }
}
