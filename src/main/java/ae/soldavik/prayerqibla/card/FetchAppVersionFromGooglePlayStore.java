/*
 * Decides whether to show update cards. The constructor immediately fetches Firebase Remote
 * Config, and a card-list request is posted only when the remote app_version is greater than the
 * build's version code. A non-empty list is stored in the static CardUpdateActivity.cards, and
 * CardUpdateActivity is started for result when the home screen allows it. The caller's
 * ServiceResponse receives update after that launch and an empty string on most other outcomes.
 */
package ae.soldavik.prayerqibla.card;

import ae.soldavik.prayerqibla.activity.HomeActivity;
import ae.soldavik.prayerqibla.connector.ConnectorTransfer;
import ae.soldavik.prayerqibla.connector.HTTPConnector;
import ae.soldavik.prayerqibla.handler.HTTPActionType;
import ae.soldavik.prayerqibla.handler.ServiceResponse;
import ae.soldavik.prayerqibla.model.RequestObject;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.Constants;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FetchAppVersionFromGooglePlayStore {

    Activity mActivity;
    ServiceResponse mServiceResponse;
    String newVersion;

    /**
     * Starts the check as a side effect of construction; results reach mServiceResponse later
     * through the task and HTTP callbacks.
     */
    public FetchAppVersionFromGooglePlayStore(Activity activity, ServiceResponse mServiceResponse) {
        mActivity = activity;
        this.mServiceResponse = mServiceResponse;
        getVersionUpdate();
    }

    private void getVersionUpdate() {
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        FirebaseRemoteConfig.getInstance().setConfigSettings(configSettings);
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // With developer mode switched off just above, this stays 1, so a cached config older than
        // one second is fetched again.
        long cacheExpiration = 1; // seconds
        // If your app is using developer mode, cacheExpiration is set to 0, so each fetch
        // will retrieve values from the service.
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }

        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        try {
                            if (task.isSuccessful()) {
                                // Fetched values take effect only after activation, so activating
                                // first makes getLong read the new value; a missing key reads as 0
                                // and fails the check.
                                mFirebaseRemoteConfig.activateFetched();
                                long version_onlinecode = mFirebaseRemoteConfig.getLong("app_version");
                                Log.d("appvesrion", "appvesrion " + version_onlinecode);
                                // 57 is the installed version code
                                if (version_onlinecode > 57) {
                                    // Example: a remote value of 58 loads the cards, while 57 or
                                    // lower reports an empty string.
                                    getCardList();
                                } else {
                                    mServiceResponse.onSuccess("");
                                }
                            } else {
                                mServiceResponse.onSuccess("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mServiceResponse.onSuccess("");
                        }
                    }
                });
    }


    /**
     * Builds a JSON POST for the book's cards, with language id 2 for Arabic sessions and 1
     * otherwise. It hands the request to HTTPConnector with a callback that decides whether to
     * launch the card screen.
     */
    private void getCardList() {
        try {
            Log.d("CardUpdateActivity", "CardUpdateActivity getCardList");
            ConnectorTransfer transfer = new ConnectorTransfer();
            transfer.setActionType(HTTPActionType.POST);
            transfer.setRequestUrl("https://api.example/api/AudibleBook/GetcardsByLangId");
            Map<String, String> postHeaders = new HashMap<String, String>();
            postHeaders.put("Content-Type", "application/json");
            transfer.setRequestHeaders(postHeaders);
            RequestObject requestObject = new RequestObject();
            requestObject.setAudibleBookId(Constants.AUDIBLE_BOOK_ID);
            if (SessionContext.getInstance().isArabic()) {
                requestObject.setLangId(2);
            } else {
                requestObject.setLangId(1);
            }
            transfer.setRequestObject(requestObject);

            HTTPConnector httpConnector = new HTTPConnector(mActivity, transfer, new ServiceResponse() {
                @Override
                public void onSuccess(String response) {
                    // The TypeToken keeps the element type so Gson builds CardModel objects;
                    // CardFragment later reads this static list.
                    CardUpdateActivity.cards = new Gson().fromJson(response, new TypeToken<List<CardModel>>() {
                    }.getType());
                    if (CardUpdateActivity.cards != null && CardUpdateActivity.cards.size() > 0) {
                        // If the list is non-empty but the home screen is inactive or in manual
                        // time fixing, nothing is launched and the caller gets no callback.
                        if (HomeActivity.isActive && !HomeActivity.isManualTimeFixing) {
                            Intent intent = new Intent(mActivity, CardUpdateActivity.class);
                            mActivity.startActivityForResult(intent, 728);
                            mServiceResponse.onSuccess("update");
                        }
                    } else {
                        mServiceResponse.onSuccess("");
                    }

                }

                @Override
                public void onProgressUpdate(String... progress) {

                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    // HTTP errors reach the caller as an empty string, the same as no update.
                    mServiceResponse.onSuccess("");
                }
            });
            httpConnector.execute();
        } catch (Exception e) {
            // Errors while building the request are only printed, and the caller gets no callback.
            e.printStackTrace();
        }
    }
}
