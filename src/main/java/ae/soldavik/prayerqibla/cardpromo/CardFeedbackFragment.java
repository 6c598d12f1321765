/*
 * Shows one promo card as a pager page. It unpacks the card JSON from the arguments and fills the
 * image, header, description and button from it. It then asks the server for the card's details,
 * which replace the header, description and button text. The fade and slide-in entrance plays once
 * per card, tracked by the animated flag on the CardPromoActivity.cards entry at pagePos. It is
 * started either from onCreateView (for the start page or the activity's pendingItem) or from
 * setUserVisibleHint once the views exist. Submitting non-empty notes posts an answer; a "1" reply
 * removes the card from the shared list and asks the activity to refresh.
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
import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * One page of the card pager. Each card fades and slides in only once; the once-only flag lives on
 * the matching entry of the static CardPromoActivity.cards, found by pagePos.
 */
public class CardFeedbackFragment extends Fragment  {

    /**
     * Inflated page layout, returned from onCreateView.
     */
    View rootview;
   /**
    * lcllvIcons is the outer container that carries the slide-up animation; lvIconsChild is the
    * inner block faded by ProgressBarAnimation.
    */
   private LinearLayout lvIconsChild,lcllvIcons;
    private ImageView imgMsgIcon;
    private TextView tvHeaderTxt;
    private TextView tvDescription;
    private Button btnSubmit;
    private EditText etNotes;
    /**
     * animSlideUp is added to both entrance animation sets, and its end listener from onCreateView
     * starts animateWidgets.
     */
    private Animation animSlideUp,alfaanim;
    private CardPromoActivity mActivity;
    Typeface tfLight, tfBold;
    private ProgressBar progressBar;
    /**
     * Blocks a second submit while a save request is in flight; it is set just before the request
     * runs and cleared in each callback and in the catch.
     */
    private boolean mSavingAnswer;

    /**
     * Null until getCardDetails gets a response; saveCardAnswer refuses to send while it is null,
     * since the card id it posts comes from here.
     */
    private CardPromoDetailsModel mCardPromoDetailsModel;
    /**
     * Index of this card in CardPromoActivity.cards, read back from the JSON in the arguments.
     */
    private int pagePos;

    /**
     * Bundle key under which newInstance stores the card JSON and readBundle reads it back.
     */
    static String tagname = "OBJECT";
    String cardlist;

    /**
     * Writes the position onto the caller's model before serializing it, so the page index travels
     * inside the JSON rather than as a separate bundle entry.
     */
    public static CardFeedbackFragment newInstance(int ind, CardPromoModel obj) {

        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        obj.setPage_position(ind);
        String strObj = gson.toJson(obj);
        bundle.putString(tagname, strObj);
        CardFeedbackFragment fragment = new CardFeedbackFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Runs when the pager changes this page's visibility. It plays the entrance only if the views
     * exist and the card has not been animated yet. If the views are missing, the card stays
     * unmarked, so onCreateView can still animate it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(!isVisibleToUser)
        {
            return;
        }
        // The size check keeps cards.get from going out of range when the list has shrunk below
        // pagePos, for example after a card was removed.
        if(isVisibleToUser && CardPromoActivity.cards.size()>pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated()){

            //views not created yet
            if(lcllvIcons==null)
            {
                return;
            }
            if(mActivity!=null && isVisibleToUser)
            {
                // Any visible page clears the activity's pending index, so onCreateView will not
                // treat it as pending afterwards.
                mActivity.pendingItem = -1;
            }

            // The outer container is shown at once here, and only the inner views fade in, over
            // 900 ms. This differs from startAnimAfterLoad, which fades the container as well,
            // over 1500 ms.
            lcllvIcons.setAlpha(1);
            // Marked before the animation starts, so a repeated visibility callback does not
            // replay it.
            CardPromoActivity.cards.get(pagePos).setAnimated(true);
            ProgressBarAnimation anim = new ProgressBarAnimation(0, 1,false);
            anim.setDuration(900);


            AnimationSet set = new AnimationSet(false);
            set.setFillEnabled(true);
            set.setInterpolator(new BounceInterpolator());
            set.addAnimation(anim);
            set.addAnimation(animSlideUp);

            lcllvIcons.startAnimation(set);
        }
        else
        {
            if(mActivity!=null && isVisibleToUser)
            {
                mActivity.pendingItem = -1;
            }
        }
    }

    /**
     * A fade rather than a transform: it leaves t unchanged and sets alpha directly on the inner
     * views each frame. The alpha runs linearly from from to to; with 0 to 1, an interpolatedTime
     * of 0.5 gives 0.5.
     */
    public class ProgressBarAnimation extends Animation {
        private float from;
        private float to ;
        private boolean isAnimateBase;
        private float baseAlpha = 0;


        public ProgressBarAnimation(float from, float to,boolean isAnimateBase) {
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
            imgMsgIcon.setAlpha(value);
            tvHeaderTxt.setAlpha(value);
            tvDescription.setAlpha(value);
            etNotes.setAlpha(value);
            btnSubmit.setAlpha(value);
             // With isAnimateBase, the outer container brightens six times faster: a value of 0.1
             // gives 0.6. Once baseAlpha reaches 1 (from a value of about 0.17), it is no longer
             // updated.
             if (isAnimateBase && baseAlpha < 1) {
                 baseAlpha = (float) (value * 6);
                 lcllvIcons.setAlpha(baseAlpha);
             }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the returned view to the container itself.
        rootview = inflater.inflate(R.layout.fragment_card_feedback, container,
                false);
        // The host must be a CardPromoActivity: fonts and pendingItem come from it, and the cast
        // fails otherwise.
        mActivity = (CardPromoActivity) getActivity();

        animSlideUp = AnimationUtils.loadAnimation(mActivity,
                R.anim.slide_up);
        alfaanim =  AnimationUtils.loadAnimation(mActivity,
                R.anim.fade_in_animation);

        lcllvIcons = (LinearLayout) rootview.findViewById(R.id.lvIconsParent);
        lvIconsChild = (LinearLayout) rootview.findViewById(R.id.lvIcons);

        imgMsgIcon = (ImageView) rootview.findViewById(R.id.imgMsgIcon);
        tvHeaderTxt = (TextView) rootview.findViewById(R.id.tvHeaderTxt);
        tvDescription = (TextView) rootview.findViewById(R.id.tvDescription);
        etNotes = (EditText) rootview.findViewById(R.id.etNotes);
        btnSubmit = (Button) rootview.findViewById(R.id.btnSubmit);
        progressBar = rootview.findViewById(R.id.progressBar);

        try {
            tfBold = mActivity.getRateFaceBold();
            tfLight = mActivity.getRateFaceLight();
            tvHeaderTxt.setTypeface(tfBold);
            tvDescription.setTypeface(tfLight);
            etNotes.setTypeface(tfLight);
            btnSubmit.setTypeface(tfBold);

            readBundle(getArguments());
            CardPromoModel obj = new Gson().fromJson(cardlist, CardPromoModel.class);
            pagePos = obj.getPage_position();

            // Animate on creation when this is the start page or the page the activity marked
            // pending, and the card exists and is not yet animated. The start page is the last
            // index in Arabic and index 0 otherwise; with 4 cards in Arabic, page 3 animates here.
            if ((pagePos == (SessionContext.getInstance().isArabic() ? (CardPromoActivity.cards.size() - 1) : 0) && CardPromoActivity.cards.size()>pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated())
                    || (mActivity.pendingItem == pagePos && CardPromoActivity.cards.size()>pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated())) {
                        CardPromoActivity.cards.get(pagePos).setAnimated(true);
                mActivity.pendingItem = -1; // reset
                // Everything starts transparent so that startAnimAfterLoad can fade it in from
                // zero.
                lcllvIcons.setAlpha(0);
                lvIconsChild.setAlpha(0);
                lvIconsChild.setAlpha(0);
                imgMsgIcon.setAlpha(0);
                tvHeaderTxt.setAlpha(0);
                tvDescription.setAlpha(0);
                etNotes.setAlpha(0);
                btnSubmit.setAlpha(0);
                startAnimAfterLoad();
            }
            else{
                // A page created off screen whose card has not played yet starts hidden, leaving
                // setUserVisibleHint to reveal it. An already-animated card shows its container at
                // full alpha.
                if(CardPromoActivity.cards.size()>pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated()) {
                    lcllvIcons.setAlpha(0);
                    lvIconsChild.setAlpha(0);
                    imgMsgIcon.setAlpha(0);
                    tvHeaderTxt.setAlpha(0);
                    tvDescription.setAlpha(0);
                    etNotes.setAlpha(0);
                    btnSubmit.setAlpha(0);
                }
                else{
                    lcllvIcons.setAlpha(1);
                }

            }

            // This first content comes from the pager's model; the details response may later
            // overwrite the header, description and button text.
            Picasso.get().load(Constants.md + obj.getThumbURL()).placeholder(R.mipmap.feedback_ph).into(imgMsgIcon);
            Utility.populateHtmlData(tvDescription, obj.getDescription());
            Utility.populateHtmlData(tvHeaderTxt, obj.getHeaderText());
            btnSubmit.setText(obj.getButtonName());

            // Starts the details request; saving depends on its result.
            getCardDetails(obj.getId());

            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Empty notes get a prompt instead of a request; whitespace alone counts as
                    // text.
                    if (etNotes.getText().toString().isEmpty()) {
                        Toast.makeText(mActivity, R.string.ShareFeedBack, Toast.LENGTH_SHORT).show();
                    } else {
                        saveCardAnswer(etNotes.getText().toString());
                    }

                }
            });

            // The listener is attached here, before the posted runnable in startAnimAfterLoad
            // runs. Because animSlideUp is shared, both entrance paths end by sliding the children
            // down.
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

        }catch (Exception ex){}

        return rootview;
    }

//Animate child items after "item" layout animated

    private void animateWidgets() {
        // One animation instance is shared by the five views, so they move in step.
        Animation  animSlideDown = AnimationUtils.loadAnimation(mActivity,
                R.anim.slide_down_elements);
        imgMsgIcon.startAnimation(animSlideDown);
        tvHeaderTxt.startAnimation(animSlideDown);
        tvDescription.startAnimation(animSlideDown);
        etNotes.startAnimation(animSlideDown);
        btnSubmit.startAnimation(animSlideDown);
    }

    private void saveCardAnswer(String answerText) {
        try {
            if (mSavingAnswer) {
                return;
            }
            // No details yet means no card id to post, so the user gets the failure toast instead.
            if (mCardPromoDetailsModel == null) {
                if (isAdded())
                    Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
            ConnectorTransfer ct = new ConnectorTransfer();
            ct.setActionType(HTTPActionType.POST);
            ct.setRequestUrl("https://audiblebooks.example/api/AudibleBook/SaveCardAnswer");


            Map<String, String> reqHeaders = new HashMap<String, String>();
            reqHeaders.put("Content-Type", "application/json");
            ct.setRequestHeaders(reqHeaders);

            RequestObject obj = new RequestObject();
            obj.setAudibleBookId(Constants.AUDIBLE_BOOK_ID);
            obj.setCardId(mCardPromoDetailsModel.getId());
            obj.setDeviceId(SessionContext.getInstance().getDeviceId());
            // The location is read without a check; any exception while building or starting the
            // request lands in the catch, which clears the flag and the spinner.
            obj.setLatitude("" + SessionContext.getInstance().getUserLocation().getLatitude());
            obj.setLongitude("" + SessionContext.getInstance().getUserLocation().getLongitude());
            obj.setAnswerText(answerText);
            obj.setDeviceTypecode("Android");
            ct.setRequestObject(obj);
            mSavingAnswer = true;
            HTTPConnector conn = new HTTPConnector(mActivity, ct, new ServiceResponse() {
                @Override
                public void onSuccess(String res) {
                    mSavingAnswer = false;
                    try {
                        // Only the exact reply "1" counts as saved; any other body shows the
                        // failure toast.
                        if (res.equals("1")) {
                            //need to remove current item and the refresh the list
                            CardPromoActivity.cards.remove(pagePos);
                            int smoothPos = pagePos;
                            if(CardPromoActivity.cards.size()<= pagePos) //decrease last position if size <=
                                smoothPos = CardPromoActivity.cards.size()-1;
                            if(mActivity!=null)
                                mActivity.refreshActivity(smoothPos);

                        } else {
                            if (isAdded())
                                Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                        }
                        // The spinner is hidden only after the refresh call returns.
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        progressBar.setVisibility(View.GONE);

                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    mSavingAnswer = false;
                    if (isAdded())
                        Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);

                }

                @Override
                public void onProgressUpdate(String... values) {

                }
            });
            conn.execute();
        } catch (Exception e) {
            mSavingAnswer = false;
            progressBar.setVisibility(View.GONE);
            if (isAdded()) {
                Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the card id and parses the reply into a CardPromoDetailsModel. A non-null model
     * refreshes the texts; null, an error or a parse failure shows a toast.
     */
    public void getCardDetails(int CardId) {
        ConnectorTransfer ct = new ConnectorTransfer();
        ct.setActionType(HTTPActionType.POST);
        ct.setRequestUrl("https://audiblebooks.example/api/AudibleBook/GetcardById");

        Map<String, String> reqHeaders = new HashMap<String, String>();
        reqHeaders.put("Content-Type", "application/json");
        ct.setRequestHeaders(reqHeaders);

        RequestObject obj = new RequestObject();
        obj.setAudibleBookId(Constants.AUDIBLE_BOOK_ID);
        obj.setCardId(CardId);
        obj.setDeviceId(SessionContext.getInstance().getDeviceId());
        ct.setRequestObject(obj);


        HTTPConnector conn = new HTTPConnector(mActivity, ct, new ServiceResponse() {
            @Override
            public void onSuccess(String res) {
                try {
                    Type listType = new TypeToken<CardPromoDetailsModel>() {
                    }.getType();
                    CardPromoDetailsModel objOutputModel = new Gson().fromJson(res, listType);
                    // Stored before the null check, so a null reply also leaves saving blocked.
                    mCardPromoDetailsModel = objOutputModel;
                    if (objOutputModel != null) {
                        loadWidgetsFromDetails();
                    } else {
                        if (isAdded())
                            Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    if (isAdded())
                        Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                if (isAdded())
                    Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onProgressUpdate(String... values) {

            }
        });
        conn.execute();

    }

    /**
     * Without arguments, cardlist stays null.
     */
    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            cardlist = bundle.getString(tagname);
        }
    }

    /** Called when the screen closes on this card: the notes stop being edited (the keyboard goes). */
    public void refresh() {
        // Both checks let this run before the views exist or without an activity, doing nothing in
        // that case.
        if (etNotes != null && mActivity != null) {
            etNotes.clearFocus();
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etNotes.getWindowToken(), 0);
        }
    }

    /**
     * Replaces the header and description with the detail versions. The button shows the first
     * answer, Arabic or English by session language; an empty or null answer list keeps the
     * earlier button name.
     */
    private void loadWidgetsFromDetails(){
        Utility.populateHtmlData(tvDescription, mCardPromoDetailsModel.getDescription());
        Utility.populateHtmlData(tvHeaderTxt, mCardPromoDetailsModel.getHeaderText());
        if (mCardPromoDetailsModel.getAnswerList() != null && mCardPromoDetailsModel.getAnswerList().size() > 0) {
            AnswerModel model = mCardPromoDetailsModel.getAnswerList().get(0);
            if (SessionContext.getInstance().isArabic()) {
                btnSubmit.setText(model.getAnswerAr());
            } else {
                btnSubmit.setText(model.getAnswerEng());
            }
        }
    }

    /**
     * Posting to the container's queue defers the start until after the current layout pass, so
     * the animation runs on a laid-out view. The fade also raises the outer container from 0
     * because isAnimateBase is true.
     */
    private void startAnimAfterLoad(){
        lcllvIcons.post(new Runnable() {
            @Override
            public void run() {
                ProgressBarAnimation anim = new ProgressBarAnimation(0, 1,true);
                anim.setDuration(1500);
                AnimationSet set = new AnimationSet(false);
                set.setFillEnabled(true);
                set.setInterpolator(new BounceInterpolator());
                set.addAnimation(anim);
                set.addAnimation(animSlideUp);
                lcllvIcons.startAnimation(set);
            }
        });
    }
}
