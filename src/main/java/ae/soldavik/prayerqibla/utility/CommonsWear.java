/*
 * Groups watch display and notification helpers in a singleton that keeps the context it was first
 * created with. parsePrayerTimeForUI formats stored time strings for display,
 * loadDummyPrayerTimeModel builds a placeholder model whose times that formatter passes through as
 * "N. A", and updateBrideNiaTimeIcons copies icons between two PrayerTime lists by date-time order
 * and English title. showBaseForegroundNotification creates or renames a silent channel through
 * CreateNotificationChannel, then moves the calling service to the foreground with a notification
 * on it. The static channel helper reaches system services through SessionContextWatch.mContext
 * rather than the instance context.
 */
package ae.soldavik.prayerqibla.utility;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.model.PrayerTime;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.session.SessionContextWatch;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommonsWear {

    /**
     * Created once; the context passed on any later getInstance call is ignored.
     */
    private static CommonsWear mCommons;
    private final Context mContext;

    private final String TAG = CommonsWear.class.getSimpleName();

    private CommonsWear(Context context) {
        mContext = context;
    }

    public static CommonsWear getInstance(Context context) {
        if (mCommons == null) {
            mCommons = new CommonsWear(context);
        }

        return mCommons;
    }


    /**
     * Returns a zero-padded hour:minute string, or the "N. A" marker unchanged. On a 12-hour
     * device "13:05:00" parses as 13:05 and formats as "01:05"; on a 24-hour device "5:7:00" is
     * only split and padded to "05:07", dropping the seconds.
     */
    public String parsePrayerTimeForUI(String pryrTime) {
        String time = pryrTime;
        if (time == null) {
            return "N. A";
        } else if (time.equalsIgnoreCase("N. A")) {
            return time;
        }
        // if the device does not use 24H format, convert the time to 12h
        if (!DateFormat.is24HourFormat(mContext)) {
            // Input must match HH:mm:ss here; a parse failure falls back to "00:00:00", which ends
            // up displayed as "00:00".
            try {
                SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                Date date = parseFormat.parse(time);
                SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm", Locale.US);
                time = displayFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
                time = "00:00:00";
            }
        }

        // In 24-hour mode the raw input is split as is, so it needs at least one colon for the
        // minute field to exist.
        String[] prayerTimeSplit = time.split(":");
        String hour = prayerTimeSplit[0];
        String minute = prayerTimeSplit[1];


        if (hour.length() < 2) {
            hour = "0" + hour;
        }
        if (minute.length() < 2) {
            minute = "0" + minute;
        }

        time = hour + ":" + minute;

        return time;
    }


    /**
     * Icons flow from prayerTimeFrontList into todayPrayerTimeList. The sorted copy holds the same
     * PrayerTime objects as todayPrayerTimeList, so icon changes in the first loop already reach
     * the caller's entries.
     */
    public void updateBrideNiaTimeIcons(List<PrayerTime> todayPrayerTimeList, List<PrayerTime> prayerTimeFrontList) {

        List<PrayerTime> list = new ArrayList<>();
        if (todayPrayerTimeList != null) {
            list.addAll(todayPrayerTimeList);
        }

        // Orders by the combined "MM/dd/yyyy HH:mm:ss" value. If the first parse throws, both
        // dates stay at the current time; if only the second throws, that side stays at the
        // current time.
        Collections.sort(list, new Comparator<PrayerTime>() {
            @Override
            public int compare(PrayerTime s1, PrayerTime s2) {
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);

                Date s1Date = Calendar.getInstance().getTime();
                Date s2Date = Calendar.getInstance().getTime();
                try {
                    s1Date = sdf.parse(s1.getPrayerDate() + " " + s1.getPryrTime());
                    s2Date = sdf.parse(s2.getPrayerDate() + " " + s2.getPryrTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return s1Date.compareTo(s2Date);
            }
        });

        // today prayer time list which are upcoming
        for (PrayerTime time : list) {
            String todayPrayerDateTime = time.getPrayerDate() + " " + time.getPryrTime();
            for (PrayerTime tomorrow : prayerTimeFrontList) {
                String tomorrowPrayerDateTime = tomorrow.getPrayerDate() + " " + tomorrow.getPryrTime();
                // The first front entry for which Utility's check returns non-null supplies the
                // icons, and the break stops there, so the order of prayerTimeFrontList decides
                // which entry wins.
                String result = Utility.getInstance(mContext).checkIfPrayerNotCompletedWithTime(tomorrowPrayerDateTime, todayPrayerDateTime,
                        "MM/dd/yyyy HH:mm:ss");
                if (result != null) {
                    time.setPrayerOriginalIcon(tomorrow.getPrayerOriginalIcon());
                    time.setPrayerDisplayIcon(tomorrow.getPrayerDisplayIcon());
                    break;
                }
            }
        }


        // Matches on English title ignoring case; every sorted entry with that title is copied in
        // turn, so the last match wins.
        for (PrayerTime front : todayPrayerTimeList) {
            for (PrayerTime today : list) {
                if (today.getTitleEng().equalsIgnoreCase(front.getTitleEng())) {
                    front.setPrayerOriginalIcon(today.getPrayerOriginalIcon());
                    front.setPrayerDisplayIcon(today.getPrayerDisplayIcon());
                }
            }

        }
    }


    // load dummy prayer time model
    public PrayerTimeModel loadDummyPrayerTimeModel() {
        PrayerTimeModel prayerTimeModel = new PrayerTimeModel();
        List<PrayerTime> prayerTimeList = new ArrayList<>();

        // Runs i from 0 to 5 but skips 1, building five entries for resource suffixes 1, 3, 4, 5
        // and 6; suffix 2 equals Constants.PRAYER_SUNRISE, and sunrise is set separately below.
        for (int i = 0; i < 6; i++) {
            if (i == 1) {
                continue;
            }
            // Resources are found by name at runtime; getIdentifier returns 0 when no resource of
            // that name and type exists.
            int stringRes = mContext.getResources().getIdentifier("prayer_" + (i + 1), "string",
                    mContext.getPackageName());
            int iconRes = mContext.getResources().getIdentifier("prayer_icon_" + (i + 1), "mipmap",
                    mContext.getPackageName());
            PrayerTime pt;
            pt = new PrayerTime();

            // Only one title field is filled per entry, title in Arabic mode and titleEng
            // otherwise, each read in that fixed locale rather than the device locale.
            if (SessionContextWatch.getInstance().isArabic()) {
                pt.setTitle(getStringForLocale(stringRes, "ar"));
            } else {
                pt.setTitleEng(getStringForLocale(stringRes, "en"));
            }
            pt.setPryrTime("N. A");
            pt.setPrayerOriginalIcon(iconRes);


            prayerTimeList.add(pt);

        }

        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            // Today's date in the same MM/dd/yyyy pattern that updateBrideNiaTimeIcons parses.
            prayerTimeModel.setDate(simpleDateFormat.format(Calendar.getInstance().getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        prayerTimeModel.setSunrise("N. A");
        prayerTimeModel.setPrayerTimes(prayerTimeList);
        return prayerTimeModel;
    }

    public String getStringForLocale(int id, String locale) {

        // The copy leaves the app's own configuration unchanged; only the derived context created
        // below sees the requested locale.
        Configuration configuration = new Configuration(mContext.getResources().getConfiguration());
        configuration.locale = new Locale(locale);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(dm);
        }
        Resources resources = mContext.createConfigurationContext(configuration).getResources();
        return resources.getString(id);
    }

    public void showBaseForegroundNotification(Service context) {
        // Nothing is done below API 26, and any exception is printed and swallowed, leaving the
        // service out of the foreground.
        try {
            //this is foreground service so i should show notification to user.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // The channel is created or renamed before the notification that uses its
                // identifier; importance -1 maps to IMPORTANCE_MIN and showSound false mutes the
                // channel.
                String text = context.getString(R.string.critical_app_alerts);


                // create channel first
                CommonsWear.CreateNotificationChannel(Constants.SYSTEM_NOTIFICATION_IDENTIFIER, "Critical App Alerts",
                        Constants.NOTIFICATION_GROUP_SYSTEM_IDENTIFIER, "System Notifications", false, null,
                        -1);

                //Prepare your own notification big text style.
                NotificationCompat.BigTextStyle bts = new NotificationCompat.BigTextStyle();

                bts.setBigContentTitle(mContext.getResources().getString(R.string.app_name));
                bts.bigText(text);


                // now create notification to show to the user.
                Notification notification = new NotificationCompat.Builder(mContext, Constants.SYSTEM_NOTIFICATION_IDENTIFIER)
                        .setContentTitle(mContext.getString(R.string.app_name))
                        .setContentText(text)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),
                                R.mipmap.ic_launcher))
                        .setStyle(bts)
                        .setAutoCancel(true)
                        .setPriority(getNotificationPriorityForForegroundService())
                        .setColor(ContextCompat.getColor(mContext, R.color.color_blackish_blue))
                        .setGroup(Constants.NOTIFICATION_GROUP_SYSTEM_IDENTIFIER)
                        .setGroupSummary(true)
                        .setOngoing(false)
                        .build();

                // Uses a fixed notification id, so repeated calls replace the same notification.
                context.startForeground(Constants.SYSTEM_NOTIFICATION_ID_VALUE, notification);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Within this file it is only called on API 26 and above, where it yields PRIORITY_HIGH; on
     * those versions the channel importance governs display rather than this priority.
     */
    public int getNotificationPriorityForForegroundService() {
        int priority;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            priority = Notification.PRIORITY_HIGH;
        } else {
            priority = Notification.PRIORITY_MIN;
        }
        return priority;
    }

    /**
     * Creates a channel, or renames an existing one. importance 1 or above 3 gives HIGH, below 0
     * gives MIN, and 0, 2 or 3 give DEFAULT. For example -1 gives MIN, which turns off lights,
     * vibration, Do Not Disturb bypass and the badge, and hides the notification on the lock
     * screen.
     */
    public static void CreateNotificationChannel(String channelID, String channelName, String groupID, String groupName, boolean showSound, Uri soundUri,
                                                 int importance) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the NotificationChannel, but only on API 26+ because
                // the NotificationChannel class is new and not in the support library
                NotificationManager notificationManager =
                        (NotificationManager) SessionContextWatch.mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    // Looked up by id so that the full set of channel settings is applied only
                    // when the channel is new.
                    NotificationChannel channel = notificationManager.getNotificationChannel(channelID);

                    if (channel == null) {
                        //We need to calculate proper importance.
                        int foregroundImportance;
                        if (importance == 1 || importance > 3)
                            foregroundImportance = NotificationManager.IMPORTANCE_HIGH;
                        else if (importance < 0)
                            foregroundImportance = NotificationManager.IMPORTANCE_MIN;
                        else
                            foregroundImportance = NotificationManager.IMPORTANCE_DEFAULT;

                        // if notification is high priority then will set proper parameter to it.
                        NotificationChannel notificationChannel = null;
                        notificationChannel = new NotificationChannel(channelID, channelName, foregroundImportance);
                        notificationChannel.enableLights(foregroundImportance > NotificationManager.IMPORTANCE_MIN);
                        notificationChannel.enableVibration(foregroundImportance > NotificationManager.IMPORTANCE_MIN);
                        notificationChannel.setBypassDnd(foregroundImportance > NotificationManager.IMPORTANCE_MIN);
                        notificationChannel.setLockscreenVisibility(foregroundImportance > NotificationManager.IMPORTANCE_MIN ?
                                Notification.VISIBILITY_PUBLIC : Notification.VISIBILITY_SECRET);
                        notificationChannel.setShowBadge(foregroundImportance > NotificationManager.IMPORTANCE_MIN);

                        // The group is created and attached only when both its id and name are
                        // given.
                        if (groupID != null && groupName != null) {
                            notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(groupID, groupName));
                            notificationChannel.setGroup(groupID);
                        }

                        // With showSound true and no usable URI the channel keeps its default
                        // sound; with showSound false the sound is cleared.
                        if (showSound) {
                            if (soundUri != null && !soundUri.toString().isEmpty()) {
                                notificationChannel.setSound(soundUri, new AudioAttributes.Builder()
                                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                        .build());
                            }
                        } else
                            notificationChannel.setSound(null, null);

                        notificationManager.createNotificationChannel(notificationChannel);
                    } else {
                        // if channel is already present then rename it accordingly .
                        channel.setName(channelName);
                        // For an existing channel the code only sets the name before resubmitting
                        // it; importance, sound and the other fields stay as the existing channel
                        // holds them.
                        notificationManager.createNotificationChannel(channel);
                        // group updated
                        if (groupID != null && groupName != null) {
                            notificationManager.createNotificationChannelGroup(new NotificationChannelGroup(groupID, groupName));
                        }

                    }

                }
            }
        } catch (Exception e) {
            // Failures are printed and ignored, so callers get no signal that the channel was not
            // created.
            e.printStackTrace();
        }
    }


}
