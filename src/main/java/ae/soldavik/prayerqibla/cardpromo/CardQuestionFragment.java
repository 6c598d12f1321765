/*
 * Shows one promotional card as a multiple-choice question page inside a pager hosted by
 * CardPromoActivity, loads the card's details from a web service and posts the chosen answer back.
 * newInstance packs the card model as JSON into the arguments. onCreateView unpacks it, decides
 * whether to run the entrance animation now or wait for the page to become visible, and requests
 * the details, which fill the header, image and option list when they arrive. Pages share the
 * static CardPromoActivity.cards list and the activity's pendingItem field, and each card's
 * animated flag makes its entrance animation play once. A successful save removes the card from
 * that list and asks the activity to refresh at a neighbouring position.
 */
package ae.soldavik.prayerqibla.cardpromo;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.cardpromo.model.CardPromoDetailsModel;
import ae.soldavik.prayerqibla.cardpromo.model.CardPromoModel;
import ae.soldavik.prayerqibla.cardpromo.model.MCQModel;
import ae.soldavik.prayerqibla.connector.ConnectorTransfer;
import ae.soldavik.prayerqibla.connector.HTTPConnector;
import ae.soldavik.prayerqibla.handler.HTTPActionType;
import ae.soldavik.prayerqibla.handler.ServiceResponse;
import ae.soldavik.prayerqibla.model.RequestObject;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.Constants;
import ae.soldavik.prayerqibla.utility.Utility;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardQuestionFragment extends Fragment {
    /**
     * Index of this card in CardPromoActivity.cards, taken from the page_position stored in the
     * arguments; it is also the index removed from that list after a successful save.
     */
    private int pagePos;
    private QuestionListAdapter mQuestionListAdapter;
    private CardPromoDetailsModel mCardPromoDetailsModel;
    private List<MCQModel> mcqList;
    /**
     * Index into mcqList of the chosen option; -1 means nothing is chosen, and then Submit shows a
     * toast instead of saving.
     */
    private int selectedQPos = -1;
    private TextView tvQuestions;
    private RecyclerView recycler_view_Questions;
    private ProgressBar progressBar;
    /**
     * Set before the save request starts and cleared in every callback and in the catch, so taps
     * on Submit while a request is pending are ignored.
     */
    private boolean mSavingAnswer;
    private ImageView imgMsgIcon;
    private Button btnSubmit;
    private LinearLayout lcllvIcons, lvIconsChild;
    Typeface tfBold, tfLight;
    /**
     * Argument key under which newInstance stores the JSON card model and readBundle reads it
     * back.
     */
    static String tagname = "OBJECT";
    private Animation animSlideUp;
    /**
     * JSON string read from the arguments by readBundle and parsed into a CardPromoModel in
     * onCreateView.
     */
    String cardlist;
    private CardPromoActivity mActivity;
    /**
     * Writes the page position into the passed model itself before serialising it, so the caller's
     * object is changed too; the fragment later reads the position back out of the JSON rather
     * than from a separate argument.
     */
    public static CardQuestionFragment newInstance(int pos, CardPromoModel cardPromoModel) {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        cardPromoModel.setPage_position(pos);
        String obj = gson.toJson(cardPromoModel);
        bundle.putString(tagname, obj);
        CardQuestionFragment pageFragment = new CardQuestionFragment();
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    /**
     * Called when the page is shown or hidden. On showing, it plays the entrance animation if this
     * card has not been animated yet and the views exist, and otherwise it only clears the
     * activity's pendingItem.
     */
    @Override
    public void setUserVisibleHint(boolean isFragmentVisible_) {
        super.setUserVisibleHint(isFragmentVisible_);
        if (!isFragmentVisible_) {
            return;
        }
        // The size check guards against pagePos being past the end of the list after cards have
        // been removed.
        if (isFragmentVisible_ && CardPromoActivity.cards.size() > pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated()) {
            // Views are not created yet, so pendingItem is left unchanged; onCreateView compares
            // it with pagePos and animates the page then.
            if (lcllvIcons == null) {
                return;
            }
            if (mActivity != null && isFragmentVisible_){
                mActivity.pendingItem = -1;
            }
            // The container becomes opaque at once here because this animation is built with
            // isAnimateBase false and fades only the inner views.
            lcllvIcons.setAlpha(1f);
            CardPromoActivity.cards.get(pagePos).setAnimated(true);
            // The 900 ms fade runs alongside the slide-up, and when the slide-up ends its listener
            // starts the slide-down of the inner widgets.
            ProgressBarAnimation anim1 = new ProgressBarAnimation(0f, 1f, false);
            anim1.setDuration(900);
            AnimationSet anim = new AnimationSet(false);
            anim.setFillEnabled(true);
            anim.setInterpolator(new BounceInterpolator());
            anim.addAnimation(anim1);
            anim.addAnimation(animSlideUp);
            lcllvIcons.startAnimation(anim);
        } else if (mActivity != null && isFragmentVisible_){
            mActivity.pendingItem = -1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootview = inflater.inflate(
                R.layout.fragment_card_question, container, false);
        mActivity = (CardPromoActivity) getActivity();
        lcllvIcons = (LinearLayout) rootview.findViewById(R.id.lvIconsParent);
        lvIconsChild = (LinearLayout) rootview.findViewById(R.id.lvIcons);
        recycler_view_Questions = (RecyclerView) rootview.findViewById(R.id.recycler_view_Questions);
        imgMsgIcon = (ImageView) rootview.findViewById(R.id.imgMsgIcon);
        tvQuestions = (TextView) rootview.findViewById(R.id.tvQuestions);
        btnSubmit = (Button) rootview.findViewById(R.id.btnSubmit);
        progressBar = (ProgressBar) rootview.findViewById(R.id.progressBar);
        // One slide-up animation is loaded per view and reused by both entrance paths; its end
        // listener, set below, triggers animateWidgets.
        animSlideUp = AnimationUtils.loadAnimation(mActivity, R.anim.slide_up);
        try {
            tfBold = mActivity.getRateFaceBold();
            tfLight = mActivity.getRateFaceLight();
            btnSubmit.setTypeface(tfBold);
            tvQuestions.setTypeface(tfBold);
            Bundle bundle_ = this.getArguments();
            readBundle(bundle_);
            Gson gson = new Gson();
            CardPromoModel cardPromoModel = gson.fromJson(cardlist, CardPromoModel.class);
            // The position comes from the deserialised model, which newInstance filled before
            // writing the JSON.
            pagePos = cardPromoModel.getPage_position();

            // The first visible page is the last one in Arabic (right-to-left) order
            int animPos = 0;

            if (SessionContext.getInstance().isArabic()) {
                animPos = CardPromoActivity.cards.size() - 1;
            }
            // Animates straight away when this is the first visible page or the activity marked it
            // as pending, and only if the card has not been animated yet. Marking the card and
            // resetting pendingItem keep any other path from repeating it. Example: with 4 cards
            // in Arabic mode animPos is 3, so page 3 animates on creation while pages 0 to 2 start
            // hidden.
            if ((pagePos == animPos && CardPromoActivity.cards.size() > pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated())
                    || (mActivity.pendingItem == pagePos && CardPromoActivity.cards.size() > pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated())) {
                CardPromoActivity.cards.get(pagePos).setAnimated(true);
                mActivity.pendingItem = -1;
                lcllvIcons.setAlpha(0f);
                lvIconsChild.setAlpha(0f);
                imgMsgIcon.setAlpha(0f);
                tvQuestions.setAlpha(0f);
                recycler_view_Questions.setAlpha(0f);
                btnSubmit.setAlpha(0f);
                startAnimAfterLoad();
            } else if (CardPromoActivity.cards.size() > pagePos && !CardPromoActivity.cards.get(pagePos).isAnimated()){
                lcllvIcons.setAlpha(0f);
                lvIconsChild.setAlpha(0f);
                imgMsgIcon.setAlpha(0f);
                tvQuestions.setAlpha(0f);
                recycler_view_Questions.setAlpha(0f);
                btnSubmit.setAlpha(0f);
            } else {
                lcllvIcons.setAlpha(1f);
            }

            btnSubmit.setText(cardPromoModel.getButtonName());
            // The details are requested on each view creation; the widgets are filled from the
            // response.
            getCardDetails(cardPromoModel.getId());
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves only when an option is chosen and its index still fits mcqList, which
                    // is null until the details arrive and the adapter is built.
                    if (selectedQPos >= 0) {
                        if (mcqList != null && selectedQPos < mcqList.size()) {
                            saveCardAnswer();
                        }
                    } else {
                        if (isAdded()) {
                            Toast.makeText(mActivity, R.string.SelectAnOption, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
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
        } catch (Exception ex) {

        }
        return rootview;
    }

    /**
     * Starts one shared slide_down_elements animation on the image, header, list and button; it
     * runs when the slide-up of the container ends.
     */
    private void animateWidgets() {
        Animation icons = AnimationUtils.loadAnimation(mActivity, R.anim.slide_down_elements);
        imgMsgIcon.startAnimation(icons);
        tvQuestions.startAnimation(icons);
        recycler_view_Questions.startAnimation(icons);
        btnSubmit.startAnimation(icons);
    }

    View rootview;

    /**
     * Fills the header through Utility.populateHtmlData and loads the thumbnail with Picasso,
     * prefixing Constants.md to the thumb URL and showing a placeholder until it loads. The
     * adapter is built only for a non-empty option list; with no rows to tap, selectedQPos stays
     * -1 and Submit only shows the toast.
     */
    private void loadWidgetsFromDetails() {
        Utility.populateHtmlData(tvQuestions, mCardPromoDetailsModel.getHeaderText());
        Picasso.get().load(Constants.md + mCardPromoDetailsModel.getThumbURL()).placeholder(R.mipmap.question_ph).into(imgMsgIcon);
        if (mCardPromoDetailsModel.getMCQList() != null && mCardPromoDetailsModel.getMCQList().size() > 0) {
            mQuestionListAdapter = new QuestionListAdapter(mActivity, mCardPromoDetailsModel.getMCQList());
            recycler_view_Questions.setLayoutManager(new LinearLayoutManager(mActivity));
            recycler_view_Questions.setAdapter(mQuestionListAdapter);
        }
        resizeRecycleView();
    }

    // Caps the question list at a third of the screen height
    private void resizeRecycleView(){
        // The screen height comes from the activity's displaymetrics, so there is nothing to
        // measure against without it.
        if (mActivity == null)
            return;
        // Posted so it runs after layout, when getHeight reflects the measured list. Example: on a
        // screen 1920 pixels high, a list taller than 640 pixels gets a fixed height of 640.
        recycler_view_Questions.post(new Runnable() {
            @Override
            public void run() {
                if(recycler_view_Questions.getHeight()>mActivity.displaymetrics.heightPixels/3){
                    ViewGroup.LayoutParams params=recycler_view_Questions.getLayoutParams();
                    params.height=mActivity.displaymetrics.heightPixels/3;
                    recycler_view_Questions.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * A null bundle leaves cardlist null.
     */
    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            cardlist = bundle.getString(tagname);
        }
    }

    /**
     * Renders one selectable row per option. The constructor stores the list in the fragment's
     * mcqList, so the rows and saveCardAnswer read the same list, and the selection lives in the
     * fragment's selectedQPos.
     */
    public class QuestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private Context mContext;

        public QuestionListAdapter(Context mContext, List<MCQModel> mcqList) {
            this.mContext = mContext;
            CardQuestionFragment.this.mcqList = mcqList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemView = null;
            // Inflated without a parent, so the layout params set next make each row full width
            // with wrapped height.
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_card_questions, null, false);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new JuzViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
            JuzViewHolder juzHolder = null;
            try {
                juzHolder = (JuzViewHolder) viewHolder;
                // Each bind sets the radio from selectedQPos, so only the selected row is checked,
                // even in recycled rows.
                if (selectedQPos == pos) {
                    juzHolder.rbButton.setChecked(true);
                } else {
                    juzHolder.rbButton.setChecked(false);
                }
                // Shows the Arabic or English option text depending on the session language.
                if (SessionContext.getInstance().isArabic()) {
                    Utility.populateHtmlData(juzHolder.tvTitle, mcqList.get(pos).getOptionAr());
                } else {
                    Utility.populateHtmlData(juzHolder.tvTitle, mcqList.get(pos).getOptionEng());
                }
                // The tag holds the bound position for the click listener. A tap stores that
                // position in selectedQPos and rebinds all rows, which clears the previously
                // checked radio.
                juzHolder.rootLayout.setTag(pos);
                juzHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedQPos = (int) view.getTag();
                        mQuestionListAdapter.notifyDataSetChanged();
                    }
                });
            } catch (Exception e) {
            }
        }

        @Override
        public int getItemCount() {
            // A null or empty list yields zero rows.
            if (mcqList != null && mcqList.size() > 0) {
                return mcqList.size();
            } else {
                return 0;
            }
        }

        /**
         * Holds one option row; the title uses the light typeface taken from the activity in
         * onCreateView.
         */
        private class JuzViewHolder extends RecyclerView.ViewHolder {
            LinearLayout rootLayout;
            private TextView tvTitle;
            private RadioButton rbButton;

            private JuzViewHolder(View itemView) {
                super(itemView);
                rootLayout = (LinearLayout) itemView.findViewById(R.id.quetionListRootLayout);
                tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
                rbButton = (RadioButton) itemView.findViewById(R.id.rbButton);
                tvTitle.setTypeface(tfLight);
            }
        }
    }

    /**
     * Animation used only for its progress: applyTransformation sets the alpha of the five inner
     * views directly, interpolating from from to to, and with isAnimateBase it also fades the
     * container.
     */
    public class ProgressBarAnimation extends Animation {
        private float from;
        private float to;
        private boolean isAnimateBase;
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
            // Example: from 0, to 1 and interpolatedTime 0.25 give an alpha of 0.25.
            float value = from + (to - from) * interpolatedTime;
            lvIconsChild.setAlpha(value);
            imgMsgIcon.setAlpha(value);
            tvQuestions.setAlpha(value);
            recycler_view_Questions.setAlpha(value);
            btnSubmit.setAlpha(value);
            // The container fades in six times faster than its children
            if (isAnimateBase && baseAlpha < 1) {
                // Example: a value of 0.1 gives the container an alpha of 0.6. Once baseAlpha
                // reaches 1 or more (a value of 0.2 gives 1.2), the container is no longer
                // updated.
                baseAlpha = value*6;
                lcllvIcons.setAlpha(baseAlpha);
            }
        }
    }

    /**
     * Posted to the container so it runs after the view is laid out. It plays a 1500 ms fade that
     * includes the container, together with the slide-up under a bounce interpolator.
     */
    private void startAnimAfterLoad() {
        lcllvIcons.post(new Runnable() {
            @Override
            public void run() {
                ProgressBarAnimation anim1 = new ProgressBarAnimation(0f, 1f, true);
                anim1.setDuration(1500);
                AnimationSet anim = new AnimationSet(false);
                anim.setFillEnabled(true);
                anim.setInterpolator(new BounceInterpolator());
                anim.addAnimation(anim1);
                anim.addAnimation(animSlideUp);
                lcllvIcons.startAnimation(anim);
            }
        });

    }

    /**
     * Posts the card id, device id, user location and selected option id. It returns early while a
     * save is pending or when the details never arrived, because the card id comes from
     * mCardPromoDetailsModel.
     */
    private void saveCardAnswer() {
        try {
            if (mSavingAnswer) {
                return;
            }
            if (mCardPromoDetailsModel == null) {
                if (isAdded())
                    Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                return;
            }

            // The progress bar stays visible until a callback or the catch hides it.
            progressBar.setVisibility(View.VISIBLE);
            ConnectorTransfer connectorTransfer = new ConnectorTransfer();
            connectorTransfer.setActionType(HTTPActionType.POST);
            connectorTransfer.setRequestUrl("https://books.service.example/api/AudibleBook/SaveCardAnswer");

            Map<String, String> reqHeaders = new HashMap<>();
            reqHeaders.put("Content-Type", "application/json");
            connectorTransfer.setRequestHeaders(reqHeaders);

            RequestObject requestObject = new RequestObject();
            requestObject.setAudibleBookId(Constants.AUDIBLE_BOOK_ID);
            requestObject.setCardId(mCardPromoDetailsModel.getId());
            requestObject.setDeviceId(SessionContext.getInstance().getDeviceId());
            requestObject.setLatitude(SessionContext.getInstance().getUserLocation().getLatitude() + "");
            requestObject.setLongitude(SessionContext.getInstance().getUserLocation().getLongitude() + "");
            // selectedQPos was checked against mcqList's size in the Submit click handler before
            // this call.
            requestObject.setSubmittedAnswerId(mcqList.get(selectedQPos).getId());
            requestObject.setDeviceTypecode("Android");

            connectorTransfer.setRequestObject(requestObject);


            // Set only after the request is built; the catch below clears it again if building or
            // starting the request throws.
            mSavingAnswer = true;
            new HTTPConnector(mActivity, connectorTransfer, new ServiceResponse() {
                @Override
                public void onSuccess(String response) {
                    mSavingAnswer = false;
                    try {
                        // Only a body of exactly "1" counts as success. The card is removed and
                        // the activity refreshed at the same index, or at the new last index when
                        // the removed card was last. Example: 3 cards and pagePos 2 leave 2 cards,
                        // 2 is not less than 2, so newPos is 1; with pagePos 0, newPos stays 0.
                        if (response.equals("1")) {
                            CardPromoActivity.cards.remove(pagePos);
                            int newPos = CardPromoActivity.cards.size() > pagePos ? pagePos : CardPromoActivity.cards.size() - 1;
                            if (mActivity != null) {
                                mActivity.refreshActivity(newPos);
                            }
                        } else {
                            // Any other response keeps the card and shows the generic failure
                            // toast.
                            if (isAdded()) {
                                Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                            }
                        }
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception ex) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String error, String sResp) {
                    mSavingAnswer = false;
                    // isAdded guards the toast because getResources needs the fragment attached to
                    // its activity.
                    if (isAdded()) {
                        Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onProgressUpdate(String... strings) {

                }
            }).execute();
        } catch (Exception ex) {
            // Clears the flag and hides the progress bar so a failure before the request starts
            // does not leave Submit blocked.
            mSavingAnswer = false;
            progressBar.setVisibility(View.GONE);
            if (isAdded()) {
                Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the book id, card id and device id, then parses the response with Gson into a
     * CardPromoDetailsModel. On a non-null result it fills the widgets; a null result, a parse
     * exception or a request error shows the generic failure toast while the fragment is attached.
     */
    public void getCardDetails(int cardId) {
        ConnectorTransfer connectorTransfer = new ConnectorTransfer();
        connectorTransfer.setActionType(HTTPActionType.POST);
        connectorTransfer.setRequestUrl("https://books.service.example/api/AudibleBook/GetcardById");

        Map<String, String> reqHeaders = new HashMap<>();
        reqHeaders.put("Content-Type", "application/json");
        connectorTransfer.setRequestHeaders(reqHeaders);

        RequestObject requestObject = new RequestObject();
        requestObject.setAudibleBookId(Constants.AUDIBLE_BOOK_ID);
        requestObject.setCardId(cardId);
        requestObject.setDeviceId(SessionContext.getInstance().getDeviceId());
        connectorTransfer.setRequestObject(requestObject);

        new HTTPConnector(mActivity, connectorTransfer, new ServiceResponse() {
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
                } catch (Exception ex) {
                    if (isAdded()) {
                        Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(String error, String sResp) {
                if (isAdded()) {
                    Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onProgressUpdate(String... strings) {

            }
        }).execute();
    }
}
