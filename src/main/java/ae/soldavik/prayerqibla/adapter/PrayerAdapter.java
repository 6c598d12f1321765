/*
 * Feeds a RecyclerView with a header row at position 0 and one row per entry of the displayed
 * prayer list, and keeps a live countdown to the next prayer in that header. Binding the header
 * formats the Gregorian and Hijri dates and runs calculateNextPrayer, which asks a helper whether
 * each normal prayer time is still ahead and records the first match's icon, remaining time and
 * row position. If none of today's prayers is ahead, it builds a time-sorted list from the
 * second-day model and counts down to its earliest entry. The header view is kept in a field so
 * later calls can rewrite its icon and countdown text, and one CountDownTimer ticks every second
 * and, when done, recomputes and rebinds. Tapping a row whose time is still ahead moves the
 * highlight and the countdown to that row.
 */
package ae.soldavik.prayerqibla.adapter;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.model.PrayerTime;
import ae.soldavik.prayerqibla.model.PrayerTimeModel;
import ae.soldavik.prayerqibla.session.SessionContextWatch;
import ae.soldavik.prayerqibla.utility.CommonsWear;
import ae.soldavik.prayerqibla.utility.IslamicLibrary.hijri.HijriCalc;
import ae.soldavik.prayerqibla.utility.IslamicLibrary.hijri.SimpleHijriDate;
import ae.soldavik.prayerqibla.utility.Utility;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PrayerAdapter extends RecyclerView.Adapter<PrayerAdapter.ViewHolder> {
    private final String TAG = getClass().getSimpleName();
    /**
     * Used for colors, drawables, the helper singletons and the error toast.
     */
    Context mContext;
    // this array list will contains only "prayer timings" show in list view
    List<PrayerTime> prayerTimeList;
    // this array list will contains only "normal prayer timings", without logic of special prayer timings
    List<PrayerTime> prayerListForNextPrayer;
    /**
     * Source of the header's Gregorian date, parsed with the pattern "yyyy-MM-dd'T'HH:mm:ss", of
     * the "month/day/year" Hijri string, and of the special prayers merged into the second-day
     * search.
     */
    PrayerTimeModel prayerTimeModel;
    /**
     * Read only when no prayer in the normal list is still ahead; its date, prayer list and
     * sunrise build the fallback list.
     */
    PrayerTimeModel prayerTimeModelDay2;
    /**
     * Guards calculateNextPrayer so the search runs once per data set; cleared by resetParams and
     * when the countdown finishes.
     */
    boolean isNextPrayerFound = false;
    /**
     * Adapter position of the highlighted row, counting the header as 0; -1 means no row is
     * highlighted, including when the next prayer comes from the second day.
     */
    int nextPrayerPos = -1;
    /**
     * Icon and remaining-time text last shown in the header.
     */
    private Integer nextPrayerIcon = null;
    private String nextPrayerTime = null;
    /**
     * When true, calculateNextPrayer returns without searching.
     */
    boolean isLoadingDummyPrayers = false;
    /**
     * At most one timer is kept; it is cancelled before a new one replaces it, so only one
     * countdown writes to the header.
     */
    CountDownTimer countDownTimer;
    Typeface typefaceBold, typefaceLight;
    boolean isArabic;
    /**
     * Optional; made visible at the start of each bind and hidden at the end.
     */
    ProgressBar progressBar;
    /**
     * Header view captured when position 0 is bound; updateNextPrayerTv finds its icon and
     * countdown text through it, so the search has to wait until it is set.
     */
    View rootView;

    /**
     * A null list is replaced by an empty one; the language flag and both typefaces are read once
     * here and reused on every bind.
     */
    public PrayerAdapter(Context mContext, List<PrayerTime> prayerTimeList, PrayerTimeModel prayerTimeModel) {
        this.mContext = mContext;
        this.prayerTimeList = prayerTimeList;
        this.prayerTimeModel = prayerTimeModel;
        if (this.prayerTimeList == null)
            this.prayerTimeList = new ArrayList<>();
        isArabic = SessionContextWatch.getInstance().isArabic();
        typefaceBold = Utility.getInstance(this.mContext).getTypefaceBold();
        typefaceLight = Utility.getInstance(this.mContext).getTypefaceLight();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = R.layout.prayer_time_row;
        if (viewType == -1) {
            layoutId = R.layout.prayer_title_row;
        }
        // The tag is set before the holder is built because the ViewHolder constructor reads it to
        // decide which child views to look up.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, null);
        view.setTag(viewType);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Views of the currently highlighted row, kept so a tap can restore their default colors and
     * typeface before highlighting another row.
     */
    TextView currentNameTv = null, currentTimeTv = null;
    RelativeLayout currentSelectedPrayerRow = null;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
        try {
            // Position 0 is the header; any position p above 0 shows entry p - 1 of the displayed
            // list.
            if (position == 0 && prayerTimeModel != null) {
                // title, for today date
                try {
                    // Reformats the model date as short weekday, two-digit day, short month name
                    // and year; a parse failure only leaves the date text as it was.
                    Date todayDatePryr = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(prayerTimeModel.getDate());
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMM yyyy", Locale.US);
                    String formattedDate = sdf.format(todayDatePryr);
                    holder.titleTodayDate.setText(formattedDate);
                    holder.titleTodayDate.setTypeface(typefaceLight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // hijiri dates title
                try {
                    String hijiriDate = prayerTimeModel.getHijriDate();
                    // The Hijri string holds month, day and year separated by "/", and the month
                    // is made zero-based before conversion; converting from and back to Umm
                    // al-Qura yields a date object whose short month name, day, year and era are
                    // formatted.
                    String[] split = hijiriDate.split("/");
                    int month = Integer.parseInt(split[0]) - 1;
                    int day = Integer.parseInt(split[1]);
                    int year = Integer.parseInt(split[2]);
                    SimpleHijriDate dateAfterConversion = HijriCalc.toUmmAlqura(HijriCalc.fromUmmAlqura(year, month, day));
                    String newHijiriDate = dateAfterConversion.getMonthShortName(Locale.US) + ". " + dateAfterConversion.getDayOfMonth() + ", " +
                            dateAfterConversion.getYear() + " " +
                            dateAfterConversion.getEraName(Locale.US);
                    holder.titleTodayHijiriDate.setText(newHijiriDate);
                    holder.titleTodayHijiriDate.setTypeface(typefaceLight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // next prayer title
                rootView = holder.rootView;
                if (!isNextPrayerFound)
                    calculateNextPrayer();
            }
            // prayer timings
            else if (position > 0) {
                // The header takes position 0, so rows are shifted by one into the list.
                final PrayerTime prayerTime = prayerTimeList.get(position - 1);
                String prayerName = "";
                if (isArabic)
                    prayerName = prayerTime.getTitle();
                else
                    prayerName = prayerTime.getTitleEng();
                String prayerTimeStr = null;
                if (prayerTime.getPryrTime() != null) {
                    prayerTimeStr = prayerTime.getPryrTime();
                }
                // A null time is passed to the formatter unchanged.
                prayerTimeStr = CommonsWear.getInstance(mContext).parsePrayerTimeForUI(prayerTimeStr);
                holder.prayerIcon.setImageResource(prayerTime.getPrayerOriginalIcon());
                holder.prayerName.setText(prayerName);
                // Every bind first resets the row to its default look, so a recycled holder does
                // not keep an earlier highlight; the highlight is reapplied further down only for
                // nextPrayerPos.
                holder.prayerName.setTextColor(mContext.getResources().getColor(R.color.blue_bright));
                holder.prayerName.setTypeface(typefaceLight);
                holder.prayerTime.setText(prayerTimeStr);
                holder.prayerTime.setTextColor(mContext.getResources().getColor(R.color.common_action_bar_splitter));
                holder.prayerTime.setTypeface(typefaceLight);
                holder.prayerTimeRootLayout.setBackground(mContext.getDrawable(R.drawable.background_dark));
                holder.prayerTimeRootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Date and time are joined into the "MM/dd/yyyy HH:mm:ss" form the
                            // helper parses; only a time still ahead moves the highlight, and the
                            // countdown switches to it.
                            boolean result = updateNextPrayerForClick(prayerTime.getPrayerDate() + " " + prayerTime.getPryrTime(), prayerTime.getPrayerOriginalIcon());
                            if (result) {
                                // Restores the previously highlighted row before styling the
                                // tapped one.
                                if (currentSelectedPrayerRow != null) {
                                    currentNameTv.setTextColor(mContext.getResources().getColor(R.color.blue_bright));
                                    currentNameTv.setTypeface(typefaceLight);
                                    currentTimeTv.setTextColor(mContext.getResources().getColor(R.color.common_action_bar_splitter));
                                    currentTimeTv.setTypeface(typefaceLight);
                                    currentSelectedPrayerRow.setBackground(mContext.getDrawable(R.drawable.background_dark));
                                }
                                holder.prayerName.setTextColor(mContext.getResources().getColor(R.color.green_bright));
                                holder.prayerName.setTypeface(typefaceBold);
                                holder.prayerTime.setTextColor(mContext.getResources().getColor(R.color.dark_red));
                                holder.prayerTime.setTypeface(typefaceBold);
                                holder.prayerTimeRootLayout.setBackground(mContext.getDrawable(R.drawable.background_selected));
                                currentNameTv = holder.prayerName;
                                currentTimeTv = holder.prayerTime;
                                currentSelectedPrayerRow = holder.prayerTimeRootLayout;
                                // The position captured at bind time becomes the highlighted
                                // position for later rebinds.
                                nextPrayerPos = position;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Rows bound before the header skip the search, because the header root is still
                // null.
                if (!isNextPrayerFound && rootView != null) {
                    calculateNextPrayer();
                }
                if (nextPrayerPos == position) {
                    holder.prayerName.setTextColor(mContext.getResources().getColor(R.color.green_bright));
                    holder.prayerName.setTypeface(typefaceBold);
                    holder.prayerTime.setTextColor(mContext.getResources().getColor(R.color.dark_red));
                    holder.prayerTime.setTypeface(typefaceBold);
                    holder.prayerTimeRootLayout.setBackground(mContext.getDrawable(R.drawable.background_selected));
                    currentNameTv = holder.prayerName;
                    currentTimeTv = holder.prayerTime;
                    currentSelectedPrayerRow = holder.prayerTimeRootLayout;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "Unable to update prayer timings", Toast.LENGTH_SHORT).show();
        }
        if (progressBar != null)
            progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        // An empty list yields no items at all, so the header is not shown either; otherwise it is
        // the list size plus one header.
        if (prayerTimeList == null || prayerTimeList.size() == 0)
            return 0;
        return prayerTimeList.size() + 1;
    }


    /**
     * Holds the fields of both layouts; only the set matching the view type is looked up, and the
     * others stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        // the first is come with "title, header" having next prayer, date of today, next prayer time, and hijiri date

        // for top header
        View rootView;
        TextView
                titleTodayDate,
                titleTodayHijiriDate,
                nextPrayerTimeTv;
        ImageView
                nextPrayerIcon;

        // for prayer time slots
        RelativeLayout prayerTimeRootLayout;
        ImageView prayerIcon;
        TextView prayerName;
        TextView prayerTime;


        public ViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            // determine view type
            int viewType = (int) rootView.getTag();
            switch (viewType) {

                case -1:
                    titleTodayDate = rootView.findViewById(R.id.today_date_tv);
                    nextPrayerIcon = rootView.findViewById(R.id.next_prayer_time_icon);
                    nextPrayerTimeTv = rootView.findViewById(R.id.next_prayer_time_tv);
                    titleTodayHijiriDate = rootView.findViewById(R.id.hijiri_date_tv);
                    break;

                case 1:
                    prayerTimeRootLayout = rootView.findViewById(R.id.prayer_time_row_root_layout);
                    prayerIcon = rootView.findViewById(R.id.prayer_icon);
                    prayerName = rootView.findViewById(R.id.prayer_name_tv);
                    prayerTime = rootView.findViewById(R.id.prayer_time_tv);
                    break;
            }
        }
    }

    /**
     * An existing list is cleared and refilled in place, so the list object passed to the
     * constructor is the one that changes; the next-prayer state is then reset and
     * notifyDataSetChanged rebinds the header, which reruns the search.
     */
    public void updateDataList(List<PrayerTime> newDataList, List<PrayerTime> prayerListForNextPrayer, PrayerTimeModel prayerTimeModel) {
        if (prayerTimeList == null) {
            prayerTimeList = newDataList;
            if (prayerTimeList == null)
                prayerTimeList = new ArrayList<>();
        }
        // this is an update
        else {
            prayerTimeList.clear();
            prayerTimeList.addAll(newDataList);
        }
        // This is the only place the normal list used for the next-prayer search is set.
        this.prayerListForNextPrayer = prayerListForNextPrayer;
        this.prayerTimeModel = prayerTimeModel;
        Log.e(TAG, "prayerTimeList - " + newDataList.toString());
        Log.e(TAG, "prayerTimeList size - " + newDataList.size());
        resetParams();
        notifyDataSetChanged();
    }

    /**
     * Clearing these makes the next header bind recompute the next prayer and drop the highlight.
     */
    private void resetParams() {
        isNextPrayerFound = false;
        nextPrayerPos = -1;
        nextPrayerIcon = null;
        nextPrayerTime = null;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return -1;
        }
        return 1;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * Has to be set before the search runs for the second-day fallback to apply.
     */
    public void setPrayerTimeModelDay2(PrayerTimeModel prayerTimeModelDay2) {
        this.prayerTimeModelDay2 = prayerTimeModelDay2;
    }


    /*********************************************************************************
     * ************************************next prayer**********************************
     * ***********************************************************************************/

    private void calculateNextPrayer() {
        if (isLoadingDummyPrayers)
            return;
        // The first entry whose time is still ahead wins, so the order of this list decides which
        // prayer is next.
        if (prayerListForNextPrayer != null) {
            int count = 0;
            for (PrayerTime prayerTime : prayerListForNextPrayer) {
                boolean isFound = updateNextPrayer(prayerTime.getPrayerDate() + " " + prayerTime.getPryrTime(), prayerTime.getPrayerOriginalIcon());
                if (isFound) {
                    // The row is looked up in the displayed list, whose index 0 appears at
                    // position 1 because adapter position 0 is the header row.
                    nextPrayerPos = findRowPosition(prayerTime);
                    break;
                }
                count++;
            }
            // if prayer not found, it means next prayer time of today passed, now show next prayer time from Day2 api
            if (!isNextPrayerFound && prayerTimeModelDay2 != null && prayerTimeModelDay2.getPrayerTimes() != null) {
                // A new list is built so the sunrise and special prayers can be inserted without
                // adding entries to the model's own list.
                List<PrayerTime> mList = new ArrayList<>();
                List<PrayerTime> forDay2 = prayerTimeModelDay2.getPrayerTimes();
                if (forDay2 != null)
                    mList.addAll(forDay2);
                // The first five second-day entries get these icons by index; any later entry
                // keeps its own icon.
                int imgesArray[] = {
                        R.mipmap.prayer_icon_1,
                        R.mipmap.prayer_icon_3,
                        R.mipmap.prayer_icon_4,
                        R.mipmap.prayer_icon_5,
                        R.mipmap.prayer_icon_6
                };
                count = 0;
                for (PrayerTime prayerTime : mList) {
                    if (count < 5) {
                        prayerTime.setPrayerOriginalIcon(imgesArray[count++]);
                    }
                }
                // Make sure day2 can have the date of tommorrow
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                // Defaults to the device's current date and is replaced by the second-day model's
                // date when that parses; both use "MM/dd/yyyy", the date part the comparator and
                // helper expect.
                String currentDate = sdf.format(Calendar.getInstance().getTime());
                try {
                    Date todayDatePryr = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(prayerTimeModelDay2.getDate());
                    sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                    currentDate = sdf.format(todayDatePryr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (prayerTimeModelDay2.getSunrise() != null) {
                    PrayerTime prayerTime = new PrayerTime();
                    prayerTime.setTitle("الشروق");
                    prayerTime.setTitleEng("Sunrise");
                    prayerTime.setPryrTime(prayerTimeModelDay2.getSunrise());
                    prayerTime.setPrayerOriginalIcon(R.mipmap.prayer_icon_2);
                    // Sunrise becomes the second entry when the list has more than one item,
                    // otherwise it is appended.
                    if (mList.size() > 1)
                        mList.add(1, prayerTime);
                    else
                        mList.add(prayerTime);
                }
                for (PrayerTime prayerTime : mList) {
                    prayerTime.setPrayerDate(currentDate);
                }
                // Special prayers come from today's model but are stamped with the second-day
                // date; they are appended, and the sort below puts them in time order.
                List<PrayerTime> specialPrayers = prayerTimeModel.getBrideNiaTimes();
                if (specialPrayers != null && specialPrayers.size() > 0) {
                    for (PrayerTime prayerTime : specialPrayers) {
                        prayerTime.setPrayerDate(currentDate);
                    }
                    // assign icons to the special prayers
                    CommonsWear.getInstance(mContext).updateBrideNiaTimeIcons(specialPrayers, mList);
                    // it will add special prayers at the end of main prayer list
                    mList.addAll(specialPrayers);
                }
                // now sort according to time
                Collections.sort(mList, new Comparator<PrayerTime>() {
                    @Override
                    public int compare(PrayerTime prayerTime, PrayerTime t1) {
                        // An entry whose date and time do not parse compares as the current
                        // moment, since both dates start as now.
                        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
                        Date date1 = Calendar.getInstance().getTime(), date2 = Calendar.getInstance().getTime();
                        try {
                            date1 = sdf.parse(prayerTime.getPrayerDate() + " " + prayerTime.getPryrTime());
                            date2 = sdf.parse(t1.getPrayerDate() + " " + t1.getPryrTime());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return date1.compareTo(date2);
                    }
                });
                if (mList.size() > 0) {
                    // After the sort the earliest second-day entry is the next prayer.
                    PrayerTime closerToCurrentTime = mList.get(0);
                    boolean isFound2 = updateNextPrayer(closerToCurrentTime.getPrayerDate() + " " + closerToCurrentTime.getPryrTime(), closerToCurrentTime.getPrayerOriginalIcon());
                    if (isFound2) {
                        // The second-day prayer has no row in the displayed list, so no row is
                        // highlighted.
                        nextPrayerPos = -1;
                    }
                }
            }
        }
    }

    /**
     * Matches by identity or by equal time and English title, where String.valueOf makes two nulls
     * compare equal as "null"; a match at list index 2 returns adapter position 3, and -1 means no
     * row.
     */
    private int findRowPosition(PrayerTime target) {
        for (int i = 0; i < prayerTimeList.size(); i++) {
            PrayerTime row = prayerTimeList.get(i);
            if (row == target || (String.valueOf(row.getPryrTime()).equals(String.valueOf(target.getPryrTime()))
                    && String.valueOf(row.getTitleEng()).equals(String.valueOf(target.getTitleEng()))))
                return i + 1;
        }
        return -1;
    }

    /**
     * The helper returns the remaining time, or null when the time has passed; an exception
     * becomes "N. A", which still counts as found.
     */
    private boolean updateNextPrayer(String time, int prayerOriginalIcon) {
        String nextPrayerTimeStr = null;
        try {
            nextPrayerTimeStr = Utility.getInstance(mContext).checkIfPrayerNotCompleted(time, "MM/dd/yyyy HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
            nextPrayerTimeStr = "N. A";
        }
        if (nextPrayerTimeStr != null) {
            this.nextPrayerIcon = prayerOriginalIcon;
            this.nextPrayerTime = nextPrayerTimeStr;
            updateNextPrayerTv(this.nextPrayerIcon, this.nextPrayerTime);
            this.isNextPrayerFound = true;
        }
        // Returns the flag rather than this call's result, so once a prayer has been found, later
        // calls also return true.
        return this.isNextPrayerFound;
    }

    /**
     * Works like updateNextPrayer but leaves the found flag alone, returning only whether this
     * tapped time is still ahead.
     */
    private boolean updateNextPrayerForClick(String time, int prayerOriginalIcon) {
        String nextPrayerTimeStr = null;
        try {
            nextPrayerTimeStr = Utility.getInstance(mContext).checkIfPrayerNotCompleted(time, "MM/dd/yyyy HH:mm:ss");
        } catch (Exception e) {
            e.printStackTrace();
            nextPrayerTimeStr = "N. A";
        }
        if (nextPrayerTimeStr != null) {
            this.nextPrayerIcon = prayerOriginalIcon;
            this.nextPrayerTime = nextPrayerTimeStr;
            updateNextPrayerTv(this.nextPrayerIcon, this.nextPrayerTime);
            return true;
        } else {
            return false;
        }
    }

    private void updateNextPrayerTv(Integer nextPrayerIcon, String nextPrayerTime) {
        if (nextPrayerIcon != null) {
            // rootView must already hold the header, since both views are looked up through it.
            ImageView nextPrayerIconImg = rootView.findViewById(R.id.next_prayer_time_icon);
            nextPrayerIconImg.setImageResource(nextPrayerIcon);
        }
        if (nextPrayerTime == null)
            return;
        // These defaults stay if parsing fails; "N. A" has no ':', so parsing arr[0] fails and the
        // header shows 00:01:59, a countdown of 119,000 ms.
        int hour = 0;
        int min = 1;
        int second = 59;
        String arr[] = nextPrayerTime.split(":");
        try {
            hour = Integer.parseInt(arr[0]);
            min = Integer.parseInt(arr[1]);
            second = 59 - Calendar.getInstance().get(Calendar.SECOND);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Values below 10 are zero-padded to two digits, while larger values are left as they are.
        String hourStr = hour + "";
        if (hourStr.length() < 2)
            hourStr = "0" + hourStr;
        String minStr = min + "";
        if (minStr.length() < 2)
            minStr = "0" + minStr;
        String sec = second + "";
        if (sec.length() < 2)
            sec = "0" + sec;
        final TextView nextPrayerTimeTv = rootView.findViewById(R.id.next_prayer_time_tv);
        nextPrayerTimeTv.setText(hourStr + ":" + minStr + ":" + sec);
        nextPrayerTimeTv.setTypeface(typefaceLight);
        // Seconds are the whole seconds of the current clock minute still to run. For example,
        // "02:15" read at second 40 starts a countdown of 2h 15m 19s, which is 8,119,000 ms.
        long MILLI_TO_GO = TimeUnit.HOURS.toMillis(hour) +
                TimeUnit.MINUTES.toMillis(min) +
                TimeUnit.SECONDS.toMillis(second);
        // Stops the earlier countdown so it cannot overwrite the new text.
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Ticks every 1000 ms and splits the remaining time into hours, minutes and seconds;
        // 8,119,000 ms gives 2 h, 135 - 120 = 15 min and 8,119 - 8,100 = 19 s, shown as
        // "02:15:19".
        countDownTimer = new CountDownTimer(MILLI_TO_GO, 1000) {
            public void onTick(long millisUntilFinished) {
                String hourStr = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) + "";
                if (hourStr.length() < 2)
                    hourStr = "0" + hourStr;
                String minStr = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))) + "";
                if (minStr.length() < 2)
                    minStr = "0" + minStr;
                String secStr = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))) + "";
                if (secStr.length() < 2)
                    secStr = "0" + secStr;
                nextPrayerTimeTv.setText(hourStr + ":" + minStr + ":" + secStr);
            }

            public void onFinish() {
                // Clearing the flag lets the search run again; notifyDataSetChanged then rebinds
                // every row so the highlight follows the new next prayer.
                isNextPrayerFound = false;
                calculateNextPrayer();
                notifyDataSetChanged();
            }
        };
        countDownTimer.start();
    }
}
