/*
 * Turns incoming push messages into system notifications. onHandleIntent accepts only the
 * "parse-gcm_messages" action; validateNotification requires the Id, Title and Type extras, and
 * parseNotification routes by Type. "DT" or "DP" posts a plain notification at once, while "DB"
 * POSTs the Id to a banner endpoint and hands the JSON reply to BigPictureNotificationTask, which
 * downloads and saves the banner image and posts a big-picture notification. Both notifications
 * open SplashActivity with Id, Title and Message extras. The service and its inner task share
 * mContext, isArabic and MESSAGE_NOTIFICATION_ID.
 */
package ae.soldavik.prayerqibla.notification;

import a0.AppHelper;
import ae.soldavik.prayerqibla.PrayerApplication;
import ae.soldavik.prayerqibla.activity.SplashActivity;
import ae.soldavik.prayerqibla.connector.ConnectorTransfer;
import ae.soldavik.prayerqibla.connector.HTTPConnector;
import ae.soldavik.prayerqibla.handler.HTTPActionType;
import ae.soldavik.prayerqibla.handler.ServiceResponse;
import ae.soldavik.prayerqibla.model.NotificationDBResponse;
import ae.soldavik.prayerqibla.model.RequestObject;
import ae.soldavik.prayerqibla.session.SessionContext;
import ae.soldavik.prayerqibla.utility.Commons;
import ae.soldavik.prayerqibla.utility.Constants;
import ae.soldavik.prayerqibla.utility.Utility;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.core.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Random;

public class NotificationParserService extends IntentService {
    private final String TAG = this.getClass().getSimpleName();
    private Context mContext;
    boolean isArabic;
    /**
     * Each instance starts with a random non-negative ID below Integer.MAX_VALUE; a numeric Id
     * extra overwrites it, and a non-numeric one leaves the last value in place.
     */
    public int MESSAGE_NOTIFICATION_ID = new Random().nextInt(Integer.MAX_VALUE);

    public NotificationParserService() {
        super(NotificationParserService.class.getSimpleName());
    }



    @Override
    protected void onHandleIntent(Intent _intent) {
        // Stored for HTTPConnector and Commons in the banner task; the language flag is read per
        // intent, so each notification follows the current setting.
        mContext = this;
        isArabic = SessionContext.getInstance().isArabic();
        if (_intent != null) {
            String action = _intent.getAction();
            if (action != null) {
                // Intents with a null or different action are ignored.
                if (action.equals("parse-gcm_messages")) {
                    Bundle _extras = _intent.getExtras();
                    validateNotification(_extras);
                }
            }
        }
    }

    private void validateNotification(Bundle _extras) {
        Utility.getInstance(this).logIntentData(_extras);

        // The null default makes a missing key fail the checks below; each missing field stops
        // processing with only a log entry.
        String id=_extras.getString("Id", null);
        String title=_extras.getString("Title", null);
        String type=_extras.getString("Type", null);

        if(id==null)
        {
            Log.e(TAG, "Invalid ID passed from server, unable to fetch content!");
            return;
        }
        if(title==null)
        {
            Log.e(TAG, "Invalid title passed from server, unable to fetch content!");
            return;
        }
        if(type==null)
        {
            Log.e(TAG, "Invalid Content-Type passed from server, unable to fetch content!");
            return;
        }

        AppHelper.getInstance(this).logEvent(Constants.ANA_CAT_NOTIFICATION,
                Constants.ANA_ACT_GCM,Constants.ANA_LAB_GCM);

        Log.d("NotificationParserServ","NotificationParserService  Id "+id+"" +
                " title "+title+" type "+type);

        // Trimming lets " DB " match, and parseNotification compares case-insensitively, so "db"
        // is routed the same way.
        parseNotification(id,title,type.trim());
    }

    private void parseNotification(String id, String title, String type) {
        if(type.equalsIgnoreCase("DB"))
        {
            fetchBannerImageFromServerAndShowNotification(id,title);
        }

        else if(type.equalsIgnoreCase("DT") || type.equalsIgnoreCase("DP"))
        {
            showFixTimeNotification(id,title,type);
        }
        else
        {
            // Any other type, such as "XX", is only logged.
            Log.e(TAG, "No action for this Type ( "+type+" ) is defined!");
        }
    }

    private void showFixTimeNotification(String id, String title, String type) {
        try
        {
            try {
                // For Id "42" the notification is posted as ID 42; for "abc" the exception is
                // printed and the previous ID is kept.
                MESSAGE_NOTIFICATION_ID=Integer.parseInt(id);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Intent _intent=new Intent(this.getApplicationContext(), SplashActivity.class);
            _intent.putExtra("Id", MESSAGE_NOTIFICATION_ID);
            _intent.putExtra("Title", title);
            _intent.putExtra("Type", type);
            // Fixed-time notifications carry no body text, so Message is empty.
            _intent.putExtra("Message", "");//Default message

            Commons commons=Commons.getInstance(this);
            Notification _notification=commons.createNotificationForIntent("PrayerWizard",
                    "Other notifications", _intent, title, false, null);

            // The channel is registered before notify below and uses the same "PrayerWizard" ID as
            // the notification built above.
            commons.createNotificationChannel("PrayerWizard",
                    "Prayer Wizard", "Other notifications", "Others", true,null,NotificationManager.IMPORTANCE_DEFAULT);

            NotificationManager _notifyManager=(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            // Without a NotificationManager the notification is dropped silently.
            if(_notifyManager==null)
                return;
            _notifyManager.notify(MESSAGE_NOTIFICATION_ID, _notification);

        }
        catch(Exception e){e.printStackTrace();}
    }

    private void fetchBannerImageFromServerAndShowNotification(final String id, final String title) {
        ConnectorTransfer _transfer=new ConnectorTransfer();
        _transfer.setActionType(HTTPActionType.POST);
        // The request body carries the book ID constant and the notification Id; the title is not
        // sent and is only passed on to the task.
        _transfer.setRequestUrl("https://notifications.example/api/Notification/GetBannerById");
        RequestObject _request =new RequestObject();
        _request.setAudibleBookId(Constants.AUDIBLE_BOOK_ID);
        _request.setNotId(id);
        _transfer.setRequestObject(_request);

        HTTPConnector connector =new HTTPConnector(mContext, _transfer,
                new ServiceResponse() {

                    @Override
                    public void onSuccess(String s) {
                        // AsyncTask runs doInBackground off the main thread, where the JSON is
                        // parsed and the image downloaded; parameters go in the order id, title,
                        // body, which doInBackground reads by index.
                        BigPictureNotificationTask bannerTask=new BigPictureNotificationTask();
                        bannerTask.execute(id,title,s);
                    }

                    @Override
                    public void onError(String status, String errorString) {
                        // Failures are only logged; no notification is shown.
                        Log.d(TAG, "Note Id Error - "+status+", "+errorString);
                    }


                    @Override
                    public void onProgressUpdate(String... progress) {

                    }
                });

        connector.execute();
    }

    /**
     * Writes the bitmap as <image folder>/<noteId>.png, e.g. 42.png, replacing any file of that
     * name; a null folder saves nothing, and I/O errors propagate to the caller.
     */
    private void saveBitmap(int noteId,Bitmap _bm) throws Exception {
        String folder= AppHelper.getInstance(this).getImageDirectory();
        if(folder!=null)
        {
            File file = new File(folder + "/" + noteId + ".png");
            FileOutputStream fout = new FileOutputStream(file);
            _bm.compress(Bitmap.CompressFormat.PNG, 100, fout);
            fout.close();
        }
    }

    public class BigPictureNotificationTask extends AsyncTask<String, Void, Void> {


        @Override
        protected Void doInBackground(String... params) {
            try {
                String response="";
                try {
                    // If the ID is not numeric, the exception skips the assignments after it, so
                    // response stays empty, Gson returns null for it, and the invalid-response
                    // branch runs.
                    MESSAGE_NOTIFICATION_ID=Integer.parseInt(params[0]);
                    String title=params[1];
                    response=params[2];
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Gson gson = new Gson();
                java.lang.reflect.Type listType = new TypeToken<List<NotificationDBResponse>>(){}.getType();
                // Only the first element of the parsed list is used; malformed JSON throws and
                // lands in the outer catch.
                List<NotificationDBResponse> responseList = gson.fromJson(response, listType);
                if(responseList!=null && responseList.size()>0)
                {
                    NotificationDBResponse notificationObject=responseList.get(0);
                    // A null active flag counts as inactive.
                    if(notificationObject.getActive()!= null && notificationObject.getActive())
                    {
                        getBaseContext();

                        // The heading is always the app name in the current language; summaryTitle
                        // carries the banner's own name.
                        String title=(isArabic ? "الصلاة والقبلة" : "Prayer & Qibla");


                        String summaryTitle=isArabic ? notificationObject.getNotificationNameAr() : notificationObject.getNotificationNameEn();
                        String messageText = "";
                        // The banner body is used unless it is null, empty or the literal string
                        // "null"; otherwise the app name stands in.
                        messageText = (notificationObject.getBannerBodyText()!=null && !notificationObject.getBannerBodyText().equals("") &&
                                !notificationObject.getBannerBodyText().equalsIgnoreCase("null") && !notificationObject.getBannerBodyText().isEmpty() )
                                ? notificationObject.getBannerBodyText() : title;


                        NotificationCompat.BigPictureStyle bigPicture= new NotificationCompat.BigPictureStyle()
                                .setBigContentTitle(title)
                                .setSummaryText(summaryTitle);

                        Bitmap bigImage=null;
                        Boolean isImageSet=false;
                        // Same guard as the body text: a null, empty or "null" URL skips the
                        // download.
                        if(notificationObject.getBannerURl()!=null && !notificationObject.getBannerURl().isEmpty()
                                && !notificationObject.getBannerURl().equalsIgnoreCase("null"))
                        {
                            try
                            {
                                URL url =new URL(notificationObject.getBannerURl());
                                // isImageSet ends true only if download, decode and save all
                                // succeed; a failure in any step clears it, and the notification
                                // is still posted.
                                bigImage  = BitmapFactory.decodeStream((InputStream) url.getContent());
                                bigPicture.bigPicture(bigImage);
                                saveBitmap(MESSAGE_NOTIFICATION_ID,bigImage);
                                isImageSet=true;
                            }
                            catch(Exception e){e.printStackTrace(); isImageSet=false;}
                        }

                        Intent _intent=new Intent(getApplicationContext(), SplashActivity.class);
                        // The intent carries the ID actually used to post, so SplashActivity sees
                        // the notification's own ID.
                        _intent.putExtra("Id", MESSAGE_NOTIFICATION_ID);
                        _intent.putExtra("Title", summaryTitle);
                        _intent.putExtra("Message", messageText);

                        Commons commons=Commons.getInstance(mContext);
                        Notification _notification=commons.createNotificationForIntent("BannerNotification",
                                "Other notifications", _intent, summaryTitle, isImageSet, bigPicture);

                        // Banner notifications go to their own "BannerNotification" channel, apart
                        // from the fixed-time "PrayerWizard" channel.
                        commons.createNotificationChannel("BannerNotification",
                                "Wishes and Announcements", "Other notifications", "Others",
                                true, null, NotificationManager.IMPORTANCE_DEFAULT);

                        NotificationManager _notifyManager=(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
                        if(_notifyManager==null)
                            return null;
                        _notifyManager.notify(MESSAGE_NOTIFICATION_ID, _notification);

                    }
                    else
                    {
                        Log.e(TAG, "Banner Image param is inactive, skipping notification!");
                    }
                }
                else
                {
                    Log.e(TAG, "Invalid banner response from server!");
                }

            }
            catch (Exception e) {
                // Any failure not handled above, such as malformed JSON, ends here and no
                // notification is posted.
                Log.d(TAG,"Exception in parsing content, unable to build Notification!");
                // The toast is shown only while the app is in the foreground, on the main thread;
                // otherwise the failure is only logged.
                if( ( (PrayerApplication) getApplication()).isAppForeground())
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(getBaseContext(), "Exception in parsing content, unable to build Notification!", Toast.LENGTH_SHORT).show());
                e.printStackTrace();
            }
            return null;
        }

    }

}
