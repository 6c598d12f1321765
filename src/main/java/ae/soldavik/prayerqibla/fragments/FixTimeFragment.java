/*
 * Shows a modal card that asks whether the prayer timings are correct, or, when opened from a
 * notification, whether they were fixed, and posts the chosen answer with a snapshot of the user's
 * prayer settings to a remote service. onCreateView inflates and styles the card, picks the icon
 * and texts from the optional promo details, and wires both buttons to saveCardAnswer.
 * saveCardAnswer fills a RequestObject from SessionContext values, up to five days of prayer times
 * and geocoded place names, then sends it through HTTPConnector. On success it sets the activity
 * result and closes the card with a scale-down animation whose end triggers the activity's back
 * handling. setFromNotification and setCardPromoDetails must be called before the view is created,
 * because the card's content is chosen there.
 */
package ae.soldavik.prayerqibla.fragments;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.cardpromo.model.CardPromoModel;
import ae.soldavik.prayerqibla.connector.ConnectorTransfer;
import ae.soldavik.prayerqibla.connector.HTTPConnector;
import ae.soldavik.prayerqibla.handler.HTTPActionType;
import ae.soldavik.prayerqibla.handler.ServiceResponse;
import ae.soldavik.prayerqibla.model.PrayerTime;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.model.RequestObject;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.Constants;
import ae.soldavik.prayerqibla.utility.OptAnimationLoader;
import ae.soldavik.prayerqibla.utility.Utility;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FixTimeFragment extends Fragment{

    private LinearLayout lcllvIcons,popup_notes,lvIconsChild;

    private Typeface tfBold,tfLight;
    private TextView tvTitle,tvDescription;
    private SessionContext sessionContext;
    private Button btnYes,btnNo;
    private Activity mActivity;
    private ImageView imgMsgIcon;
    /**
     * Set to true by closeFragment and reset to false each time the view is created; the code
     * shown here only writes it.
     */
    public boolean isBackPressRequested = false;
    private DisplayMetrics displaymetrics;
    private Animation anim_Down;
    private ScrollView mScrv;
    private ProgressBar progressBar;
    /**
     * Keeps saveCardAnswer to one request at a time. Every completion path clears it: success,
     * error, and an exception while building the request.
     */
    private boolean isNetworkOperationInProgress = false;
    /**
     * Optional promo content given through setCardPromoDetails. When it is null in notification
     * mode, the card uses the default fixed-timing strings.
     */
    private CardPromoModel carDetails;
    private boolean fromNotification = false;
    private View rootview;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every request field and the font choice are read from this shared session singleton.
        sessionContext = SessionContext.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_fix_my_timings, container, false);

        lcllvIcons = (LinearLayout) rootview.findViewById(R.id.lvIconsReal);
        popup_notes = (LinearLayout) rootview.findViewById(R.id.popup_notes);
        lvIconsChild = (LinearLayout) rootview.findViewById(R.id.lvIcons);
        tvTitle = (TextView) rootview.findViewById(R.id.tvTitle);
        // The title stays hidden; the question is shown in tvDescription instead.
        tvTitle.setVisibility(View.GONE);
        tvDescription = (TextView) rootview.findViewById(R.id.tvDescription);
        btnYes = (Button) rootview.findViewById(R.id.btnYes);
        btnNo = (Button) rootview.findViewById(R.id.btnNo);
        imgMsgIcon = (ImageView) rootview.findViewById(R.id.imgMsgIcon);
        progressBar = (ProgressBar) rootview.findViewById(R.id.progressBar);
        mScrv = (ScrollView) rootview.findViewById(R.id.scrv);
        isBackPressRequested = false;

        mActivity = getActivity();
        displaymetrics = new DisplayMetrics();
        // The screen height captured here is used later by adjustScrollView to cap the scroll
        // area.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // Any failure during setup is only printed and the view is still returned, possibly
        // without button listeners.
        try {
            tfBold = getRateFaceBold();
            tfLight = getRateFaceLight();

            // The loaded animation is cast to AnimationSet; if the cast fails, the catch below
            // handles it.
            AnimationSet animation = (AnimationSet) OptAnimationLoader.loadAnimation(mActivity,
                    R.anim.modal_in);

            lcllvIcons.startAnimation(animation);

            tvTitle.setTypeface(tfBold);
            tvDescription.setTypeface(tfLight);
            btnYes.setTypeface(tfBold);
            btnNo.setTypeface(tfBold);
            btnYes.setTextColor(Color.BLACK);
            btnNo.setTextColor(Color.BLACK);

            // There are three variants: notification with promo details, where each field falls
            // back to its default string on its own when null; notification without details; and
            // the plain correctness check.
            if (fromNotification) {
                if(carDetails != null){
                    //Set icon
                    if(carDetails.getThumbURL() != null && !carDetails.getThumbURL().isEmpty()) {
                        // The bundled icon is the placeholder while the remote thumbnail loads; a
                        // null or empty URL loads the bundled icon directly.
                        Picasso.get().load(carDetails.getThumbURL()).placeholder(R.mipmap.timeicon_fixed).into(imgMsgIcon);
                    } else
                        Picasso.get().load(R.mipmap.timeicon_fixed).into(imgMsgIcon);

                    //Set header
                    Utility.populateHtmlData(tvDescription, carDetails.getHeaderText() != null ? carDetails.getHeaderText() : getString(R.string.is_your_prayer_timing_fixed));

                    //Set button text
                    btnYes.setText(carDetails.getLeftButtonName() != null ? carDetails.getLeftButtonName() : mActivity.getResources().getString(R.string.yes_fixed));
                    btnNo.setText(carDetails.getRightButtonName() != null ? carDetails.getRightButtonName() : mActivity.getResources().getString(R.string.not_fixed));
                } else { // default data
                    Picasso.get().load(R.mipmap.timeicon_fixed).into(imgMsgIcon);
                    Utility.populateHtmlData(tvDescription, getString(R.string.is_your_prayer_timing_fixed));
                    btnYes.setText(R.string.yes_fixed);
                    btnNo.setText(R.string.not_fixed);
                }
            } else {
                Picasso.get().load(R.mipmap.timeicon).into(imgMsgIcon);
                Utility.populateHtmlData(tvDescription, getString(R.string.is_prayer_timing_correct));
                btnYes.setText(R.string.yes);
                btnNo.setText(R.string.fix_my_time);
            }

            // Both calls post work to run after layout, so the height is measured once the texts
            // set above are in place.
            adjustScrollView();

            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Outside notification mode the fixed "YES" is sent. In notification mode the
                    // button's visible label is sent, so the server receives whatever text the
                    // promo supplied.
                    String answerText = "YES";
                    if (fromNotification) {
                        answerText = btnYes.getText().toString();
                    }
                    saveCardAnswer(answerText);
                }
            });

            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The success handler returns RESULT_OK only when the answer is exactly "NO".
                    // A notification label that differs from "NO" therefore yields
                    // RESULT_CANCELED.
                    String answerText = "NO";
                    if (fromNotification) {
                        answerText = btnNo.getText().toString();
                    }
                    saveCardAnswer(answerText);
                }
            });

            anim_Down = AnimationUtils.loadAnimation(mActivity, R.anim.scale_down);
            // closeFragment starts this animation on the card, and its end calls onBackPressed, so
            // the card leaves only after the animation has played.
            anim_Down.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mActivity.onBackPressed();
                }
            });

            popup_notes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = mActivity.getIntent();
                    // Result code 0 is the value of Activity.RESULT_CANCELED, so tapping outside
                    // the card reports a cancel before closing.
                    mActivity.setResult(0, intent);
                    closeFragment();
                }
            });
            // Called a second time after all listeners are set. Each call posts its own
            // measurement, and either one can shrink the view.
            adjustScrollView();
        }catch (Exception e){
            e.printStackTrace();
        }

        return  rootview;
    }

    /**
     * Builds and posts the answer in the background. It returns at once while an earlier request
     * is pending, and the progress bar stays visible until one of the completion paths hides it.
     */
    private void saveCardAnswer(final String answerText) {
        try {
            if (isNetworkOperationInProgress) return;

            isNetworkOperationInProgress = true;
            progressBar.setVisibility(View.VISIBLE);
            ConnectorTransfer connectorTransfer = new ConnectorTransfer();
            connectorTransfer.setActionType(HTTPActionType.POST);
            connectorTransfer.setRequestUrl("https://service.example/api/AudibleBook/SavePrayerCardAnswers");
            Map<String, String> param = new HashMap<>();
            param.put("Content-Type", "application/json");
            connectorTransfer.setRequestHeaders(param);

            RequestObject obj = new RequestObject();
            obj.setAudibleBookId(Constants.AUDIBLE_BOOK_ID);
            obj.setDeviceId(sessionContext.getDeviceId());
            // Latitude and longitude are sent as strings. A null user location throws here, and
            // the outer catch resets the progress state.
            obj.setLatitude(sessionContext.getUserLocation().getLatitude()+"");
            obj.setLongitude(""+ sessionContext.getUserLocation().getLongitude());
            obj.setDeviceTypecode("Android");
            obj.setTimeStamp(Utility.getInstance(mActivity).getDateForCount(0));
            obj.setAnswerText(answerText);
            obj.setPrayerTime(getPrayerTimeForFiveDay());
            // Sent as 1 when automatic settings are on and 0 otherwise.
            obj.setIsAutoSetting(sessionContext.getAutomaticSettingsEnabled() ? 1 : 0);
            obj.setPrayerTimeConventions(getPrayerTimeConvStr());
            obj.setManualCorrections(getManualCorrectionParams());
            obj.setAsrCalculationMethod(getASRCalcMethod());
            obj.setHighLatitudeAdj(getHLA());
            obj.setDayLightSavingTime(getDLSParam());
            obj.setHijriCorrection(getHijiriCorrectionParam());
            // Runs a blocking Geocoder lookup on the calling thread before the request is handed
            // to HTTPConnector.
            addLocationDetails(obj);
            // Language id is 1 by default and 2 when the session is Arabic.
            int languageId = 1;
            if (sessionContext.isArabic()) {
                languageId = 2;
            }
            obj.setLanguageId(languageId);
            connectorTransfer.setRequestObject(obj);
            ServiceResponse serviceResponse = new ServiceResponse() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // The service reports success with the body "1". Any other body shows a
                        // toast and keeps the card open, and since the flag is reset below, the
                        // user can try again.
                        if (result.equals("1")) {
                            // "NO" sets RESULT_OK; any other answer sets RESULT_CANCELED.
                            if (answerText.equals("NO")) {
                                Intent intent = mActivity.getIntent();
                                mActivity.setResult(Activity.RESULT_OK, intent);
                            } else {
                                Intent intent = mActivity.getIntent();
                                mActivity.setResult(Activity.RESULT_CANCELED, intent);
                            }
                            closeFragment();
                        } else {
                            Toast.makeText(mActivity, getResources().getString(R.string.your_request_cannot_complete), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // These steps run after the try block, so an exception while handling the
                    // result still hides the progress bar and allows another tap.
                    progressBar.setVisibility(View.GONE);
                    isNetworkOperationInProgress = false;
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    // The toast appears only while the fragment is still attached. The progress
                    // state is reset either way.
                    if (null != mActivity && isAdded()) {
                        Toast.makeText(mActivity, R.string.your_request_cannot_complete, Toast.LENGTH_SHORT).show();
                    }
                    progressBar.setVisibility(View.GONE);
                    isNetworkOperationInProgress = false;
                }

                @Override
                public void onProgressUpdate(String... message) {

                }
            };
            HTTPConnector conn = new HTTPConnector(mActivity, connectorTransfer, serviceResponse);
            conn.execute();
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
            isNetworkOperationInProgress = false;
        }
    }

    /**
     * Combines up to the first five day models into one list and stamps each entry with its day as
     * MM/dd/yyyy. A null model still uses up one of the five day slots.
     */
    private List<PrayerTime> getPrayerTimeForFiveDay() {
        List<PrayerTime> finalPrayertimeList = new ArrayList<>();
        try {
            ArrayList<PrayerTimeModel> prayerTimeModelList = new ArrayList<>();
            List<PrayerTimeModel> tempList = sessionContext.getPrayerTimeModelList();
            if (tempList != null) prayerTimeModelList.addAll(tempList);
            if (prayerTimeModelList.isEmpty()) return finalPrayertimeList;

            int count = 0;
            for (PrayerTimeModel model : prayerTimeModelList) {
                if (count == 5) { // stop after five days
                    break;
                }
                if (model == null) {
                    count++;
                    continue;
                }
                // Stays "N. A" if parsing the model's date throws.
                String date = "N. A";
                try {
                    Calendar calendar = Calendar.getInstance();
                    if (model.getDate() != null) {
                        SimpleDateFormat inputSmpFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                        Date inputDate = inputSmpFormat.parse(model.getDate());
                        calendar.setTime(inputDate);
                    } else {
                        // A model without a date gets today plus its slot index. For example, the
                        // model at index 2 gets the date two days from now.
                        calendar.add(Calendar.DATE, count);
                    }
                    SimpleDateFormat outPutSmpFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                    date = outPutSmpFormat.format(calendar.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                List<PrayerTime> prayerTimes = model.getPrayerTimes();
                if (prayerTimes == null) {
                    prayerTimes = new ArrayList<>();
                }
                if (model.getSunrise() != null) {
                    PrayerTime pt = new PrayerTime();
                    pt.setTitle("الشروق");
                    pt.setTitleEng("Sunrise");
                    pt.setPryrTime(model.getSunrise());
                    // With more than one entry, sunrise goes at index 1, after the first prayer:
                    // [a, b, c] becomes [a, sunrise, b, c]. With zero or one entries it is
                    // appended.
                    if (prayerTimes.size() > 1) {
                        prayerTimes.add(1, pt);
                    } else {
                        prayerTimes.add(pt);
                    }
                }
                List<PrayerTime> brideNiaTimes = model.getBrideNiaTimes();
                if (brideNiaTimes != null && !brideNiaTimes.isEmpty()) {
                    // Extra times from getBrideNiaTimes are added after the regular times and
                    // sunrise.
                    prayerTimes.addAll(brideNiaTimes);
                }
                for (PrayerTime pt : prayerTimes) {
                    // Icons are set to null and the day's date is written on each entry before the
                    // entries join the result.
                    pt.setPrayerOriginalIcon(null);
                    pt.setPrayerDisplayIcon(null);
                    pt.setPrayerDate(date);
                }
                if (!prayerTimes.isEmpty()) finalPrayertimeList.addAll(prayerTimes);
                count++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalPrayertimeList;
    }

    /**
     * Reverse-geocodes the session location in English and takes at most one address. Null, empty
     * or whitespace-only parts become "N. A", and the others are trimmed. City receives the
     * address locality, while both the locality and sub-locality fields receive the address
     * sub-locality.
     */
    private void addLocationDetails(RequestObject obj) {
        String subLocality = null, locality = null, country = null;
        try {
            Geocoder geoCoder = new Geocoder(mActivity, new Locale("en"));
            double startlat = sessionContext.getUserLocation().getLatitude();
            double startlng = sessionContext.getUserLocation().getLongitude();
            List<Address> addresses = geoCoder.getFromLocation(startlat, startlng, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                subLocality = address.getSubLocality() != null && !address.getSubLocality().isEmpty() ? address.getSubLocality() : null;
                locality = address.getLocality() != null && !address.getLocality().isEmpty() ? address.getLocality() : null;
                country = address.getCountryName() != null && !address.getCountryName().isEmpty() ? address.getCountryName() : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("locationName","locationName "+subLocality+", "+locality+", "+country);
        if (subLocality == null || subLocality.trim().isEmpty()) {
            subLocality = "N. A";
        } else {
            subLocality = subLocality.trim();
        }
        if (locality == null || locality.trim().isEmpty()) {
            locality = "N. A";
        } else {
            locality = locality.trim();
        }
        if (country == null || country.trim().isEmpty()) {
            country = "N. A";
        } else {
            country = country.trim();
        }
        obj.setCity(locality);
        obj.setCountry(country);
        obj.setLocality(subLocality);
        obj.setSubLocality(subLocality);
    }

    /**
     * Maps the stored convention index 0–5 to a label. For example, 3 gives the Makkah label, and
     * any value outside 0–5 keeps the MWL default.
     */
    private String getPrayerTimeConvStr() {
        int methodVal = sessionContext.getPrayerTimeConventions();
        String prayerTimeConvStr = "MWL: Muslim World League";
        switch (methodVal) {
            case 0:
                prayerTimeConvStr = "Karachi: University of Islamic Sciences, Karachi";
                break;
            case 1:
                prayerTimeConvStr = "ISNA: Islamic Society of North America";
                break;
            case 2:
                prayerTimeConvStr = "MWL: Muslim World League";
                break;
            case 3:
                prayerTimeConvStr = "Makkah: Umm al-Qura University, Makkah";
                break;
            case 4:
                prayerTimeConvStr = "Egypt: Egyptian General Authority of Survey";
                break;
            case 5:
                prayerTimeConvStr = "UAE General Authority of Islamic Affairs";
                break;
        }
        return prayerTimeConvStr;
    }

    /**
     * Joins the five manual adjustments in the order Fajr, Dhuhr, Asr, Maghrib, Isha with commas.
     * For example, 2, 0, 0, -1, 0 gives "2,0,0,-1,0".
     */
    private String getManualCorrectionParams() {
        int manualAdjFajir = sessionContext.getManualAdjFajir();
        int manualAdjDhuhr = sessionContext.getManualAdjDhuhr();
        int manualAdjAsr = sessionContext.getManualAdjAsr();
        int manualAdjMaghrib = sessionContext.getManualAdjMagrib();
        int manualAdjIshaa = sessionContext.getManualAdjIshas();
        String manualCorrectionParams = "";
        manualCorrectionParams += manualAdjFajir + ",";
        manualCorrectionParams += manualAdjDhuhr + ",";
        manualCorrectionParams += manualAdjAsr + ",";
        manualCorrectionParams += manualAdjMaghrib + ",";
        manualCorrectionParams += manualAdjIshaa;
        return manualCorrectionParams;
    }

    /**
     * 0 gives the standard label; any other value, including negatives, gives "Hanafi".
     */
    private String getASRCalcMethod() {
        int asrCalculations = sessionContext.getAsrCalculations();
        String asrCalculationMethod = "Standard (Shafi, Maliki, Hanbali)";
        if (asrCalculations != 0) {
            asrCalculationMethod = "Hanafi";
        }
        return asrCalculationMethod;
    }

    /**
     * 1 means middle of the night and 2 means one seventh; any other value keeps the angle-based
     * default.
     */
    private String getHLA() {
        String highLatitideAdjustment = "Angle-based method";
        int highLatAdjustValue = sessionContext.getHighLatitideAdjustment();
        switch (highLatAdjustValue) {
            case 1:
                highLatitideAdjustment = "Middle of the night";
                break;
            case 2:
                highLatitideAdjustment = "1/7 of the night";
                break;
            default:
                break;
        }
        return highLatitideAdjustment;
    }

    /**
     * 0 and any value other than 1 or 2 give "Auto".
     */
    private String getDLSParam() {
        int dayLightSavingsTimeUnits = sessionContext.getDayLightSavingsTime();
        String dayLightSavingsTimeStr = "Auto";
        switch (dayLightSavingsTimeUnits) {
            case 0: //Auto
                break;
            case 1: //-1hr
                dayLightSavingsTimeStr = "-1 hour";
                break;
            case 2: //+1hr
                dayLightSavingsTimeStr = "+1 hour";
                break;
        }
        return dayLightSavingsTimeStr;
    }

    /**
     * Uses the singular "day" for 0 and ±1 and the plural otherwise, with a "+" before positive
     * values. For example, 1 gives "+1 day", 3 gives "+3 days", and -2 gives "-2 days".
     */
    private String getHijiriCorrectionParam() {
        String hijiriCorrectionParam = "0 day";
        int daysToIncreaseOrDecrease = sessionContext.getHijiriCorrectionDays();
        if (daysToIncreaseOrDecrease == -1) {
            hijiriCorrectionParam = daysToIncreaseOrDecrease + " day";
        } else if (daysToIncreaseOrDecrease == 1) {
            hijiriCorrectionParam = "+" + daysToIncreaseOrDecrease + " day";
        } else if (daysToIncreaseOrDecrease < 0) {
            hijiriCorrectionParam = daysToIncreaseOrDecrease + " days";
        } else if (daysToIncreaseOrDecrease > 0) {
            hijiriCorrectionParam = "+" + daysToIncreaseOrDecrease + " days";
        }
        return hijiriCorrectionParam;
    }

    /**
     * Requires onCreateView to have run, because the card layout and anim_Down are assigned there.
     */
    public void closeFragment(){
        isBackPressRequested = true;
        lcllvIcons.startAnimation(anim_Down);
    }

    /**
     * Both buttons share one slide-down Animation instance.
     */
    private void animateWidgets() {
        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_down_elements);
        btnNo.startAnimation(animation);
        btnYes.startAnimation(animation);
    }

    public boolean isFromNotification() {
        return fromNotification;
    }

    public void setFromNotification(boolean fromNotification) {
        this.fromNotification = fromNotification;
    }

    /**
     * Must be called before the view is created; a null value leads to the default notification
     * texts.
     */
    public void setCardPromoDetails(CardPromoModel details) {
        this.carDetails = details;
    }

    /**
     * Builds the regular typeface from the bundled asset. It relies on mActivity, which
     * onCreateView sets before calling it.
     */
    public Typeface getRateFaceLight() {
        Typeface tfIn = null;
        String name = "fonts/arial_regular.ttf";
        if (sessionContext.isArabic()) {
            name = "fonts/arial_regular.ttf";
            tfIn = Typeface.createFromAsset(mActivity.getAssets(), name);
        } else {
            tfIn = Typeface.createFromAsset(mActivity.getAssets(), name);
        }
        return tfIn;
    }

    /**
     * Builds the bold typeface from the bundled asset; like the light one, it needs mActivity to
     * be set.
     */
    public Typeface getRateFaceBold() {
        Typeface tfIn = null;
        String name = "fonts/arial_bold.ttf";
        if (sessionContext.isArabic()) {
            name = "fonts/arial_bold.ttf";
            tfIn = Typeface.createFromAsset(mActivity.getAssets(), name);
        } else {
            tfIn = Typeface.createFromAsset(mActivity.getAssets(), name);
        }
        return tfIn;
    }

    /**
     * After layout, caps the scroll area at one third of the screen height. On a 1920 px screen
     * the cap is 640: a measured 800 is set to 640, while 500 is left unchanged.
     */
    private void adjustScrollView() {
        if (mActivity == null) {
            return;
        }
        mScrv.post(new Runnable() {
            @Override
            public void run() {
                int scrollViewDefaultHeight = mScrv.getHeight();
                int yMinHeight = displaymetrics.heightPixels / 3;
                if (scrollViewDefaultHeight > yMinHeight) {
                    ViewGroup.LayoutParams layoutParams = mScrv.getLayoutParams();
                    layoutParams.height = displaymetrics.heightPixels / 3;
                    mScrv.setLayoutParams(layoutParams);
                }
            }
        });
    }
}
