/*
 * Posts the device id, location and a language id to the card service and parses the reply as a
 * list of CardPromoModel. A non-empty reply replaces the static CardPromoActivity.cards list. Type
 * 1 cards are dropped from it, and the first fixed-time feedback card is held aside. The caller's
 * ServiceResponse hears only through onSuccess, with "update" when CardPromoActivity is opened and
 * "" for empty replies, filtered-out lists, notification launches and errors. When a feedback card
 * is found, or when cards exist but no activity opens outside a notification launch, the caller
 * gets no callback at all.
 */
package ae.soldavik.prayerqibla.cardpromo;

import ae.soldavik.prayerqibla.activity.HomeActivity;
import ae.soldavik.prayerqibla.cardpromo.model.CardPromoModel;
import ae.soldavik.prayerqibla.connector.ConnectorTransfer;
import ae.soldavik.prayerqibla.connector.HTTPConnector;
import ae.soldavik.prayerqibla.handler.HTTPActionType;
import ae.soldavik.prayerqibla.handler.ServiceResponse;
import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.model.RequestObject;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.Constants;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the promo cards for a location and fills CardPromoActivity.cards. It then
 * either hands a fixed-time feedback card to HomeActivity or opens CardPromoActivity.
 */
public class FetchCardPromoDetails {
    /**
     * Caller's callback; only its onSuccess is used here.
     */
    ServiceResponse mServiceResponse;
    Activity mActivity;

    public FetchCardPromoDetails(Activity mActivity, ServiceResponse mServiceResponse) {
        this.mActivity = mActivity;
        this.mServiceResponse = mServiceResponse;
    }

    /**
     * mLocations must be non-null; an exception while building the request is swallowed, and the
     * caller then gets no callback.
     */
    public void getCardPromo(Locations mLocations, final boolean isFromNotification) {
        try {
            ConnectorTransfer transfer = new ConnectorTransfer();
            transfer.setActionType(HTTPActionType.POST);
            transfer.setRequestUrl("https://cards.service.example/api/AudibleBook/Getcards");
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            transfer.setRequestHeaders(headers);


            RequestObject obj = new RequestObject();
            obj.setAudibleBookId(Constants.AUDIBLE_BOOK_ID);
            obj.setDeviceId(SessionContext.getInstance().getDeviceId());
            obj.setLatitude(mLocations.getLatitude() + "");
            obj.setLongitude(mLocations.getLongitude() + "");
            // Language id 2 is sent for an Arabic session and 1 otherwise.
            if (SessionContext.getInstance().isArabic()) {
                obj.setLangId(2);
            } else {
                obj.setLangId(1);
            }

            transfer.setRequestObject(obj);

            new HTTPConnector(mActivity, transfer, new ServiceResponse() {
                @Override
                public void onSuccess(String response) {
                    Gson gson;
                    gson = new Gson();
                    List<CardPromoModel> lstCardPromoModelT = gson.fromJson(response, new TypeToken<List<CardPromoModel>>() {
                    }.getType());

                    if (lstCardPromoModelT != null && lstCardPromoModelT.size() > 0) {
                        // The list is replaced only for a non-empty reply; an empty or null reply
                        // leaves the previous list in place.
                        CardPromoActivity.cards = new ArrayList<>();

                        CardPromoModel fixTimeCardModel = null;

                        // Only the first feedback card is kept. From a notification the loop stops
                        // at it, so later cards are not added: types [3, feedback, 4] give [3].
                        // Otherwise they give [3, 4].
                        for (CardPromoModel cardObj : lstCardPromoModelT) {

                            if (cardObj.getCardTypeId() == Constants.FIX_TIME_FEEDBACK_CARD_ID) {  //if fix time feedback card is received then do not add to card list.
                                if (fixTimeCardModel != null) {
                                    continue;
                                }
                                if (isFromNotification) {
                                    fixTimeCardModel = cardObj;
                                    break;
                                } else {
                                    fixTimeCardModel = cardObj;
                                }
                            } else if (cardObj.getCardTypeId() != 1) {
                                CardPromoActivity.cards.add(cardObj);
                            }

                        }

                        // A feedback card takes priority: the filled list is left as is, no
                        // activity is opened and the caller is not called back. The hand-off needs
                        // HomeActivity to be active and to be the caller, and its second argument
                        // is true unless launched from a notification.
                        if (fixTimeCardModel != null) {
                            if (HomeActivity.isActive && mActivity instanceof HomeActivity) {
                                ((HomeActivity) mActivity).openFixMyTimeWithCard(fixTimeCardModel, !isFromNotification);
                            }
                            return;
                        }


                        if (CardPromoActivity.cards != null && CardPromoActivity.cards.size() > 0) {
                            if (SessionContext.getInstance().isArabic()) {
                                // The reversal matches CardYesNoFragment, which treats the last
                                // index as the first page shown in Arabic.
                                Collections.reverse(CardPromoActivity.cards);
                            }

                            // Opens only while HomeActivity is active and not in manual time
                            // fixing, with request code 726.
                            if (HomeActivity.isActive && !HomeActivity.isManualTimeFixing) {
                                Intent intent = new Intent(mActivity, CardPromoActivity.class);
                                mActivity.startActivityForResult(intent, 726);
                                mServiceResponse.onSuccess("update");
                            }

                            // From a notification the caller also gets "", so it may receive both
                            // "update" and "".
                            if (isFromNotification) {
                                mServiceResponse.onSuccess("");
                            }
                        } else {
                            // Reached when every card was filtered out, for example when all had
                            // type 1.
                            mServiceResponse.onSuccess("");
                        }
                    } else {
                        mServiceResponse.onSuccess("");
                    }
                }

                @Override
                public void onError(String response, String errorCode) {
                    // Errors are reported as onSuccess(""), the same as a reply with no cards.
                    mServiceResponse.onSuccess("");
                }

                @Override
                public void onProgressUpdate(String... values) {

                }
            }).execute();
        } catch (Exception e) {

        }
    }
}
