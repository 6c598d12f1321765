/*
 * Serializable holder for one prayer entry: a date, a time string, two titles, a display icon and
 * an original icon (both defaulting to prayer_icon_1) and two flags defaulting to false.
 * getPryrTime pads the stored time to hours:minutes:seconds when it is read.
 */
package ae.soldavik.prayerqibla.model;

import ae.soldavik.prayerqibla.R;

import java.io.Serializable;

public class PrayerTime implements Serializable {



    private String PrayerDate;
    private Integer prayerDisplayIcon = R.mipmap.prayer_icon_1, prayerOriginalIcon = R.mipmap.prayer_icon_1;
    private String PryrTime;
    private String TitleEng;
    private String Title;
    private  boolean isSelviDor = false, isCalculated = false;

    public String getPrayerDate() {
        return PrayerDate;
    }

    public Integer getPrayerDisplayIcon() {
        return prayerDisplayIcon;
    }

    public Integer getPrayerOriginalIcon() {
        return prayerOriginalIcon;
    }

    /**
     * Pads the time and writes the result back to the field, so toString and later calls see the
     * padded value. A second call adds nothing because the result then splits into three parts.
     * For example, "5" becomes "5:00:00" and "05:30" becomes "05:30:00". Null and "N. A" (in any
     * case) are returned unchanged, and three or more parts stay as they are. An empty string
     * splits into one part and becomes ":00:00".
     */
    public String getPryrTime() {
        if(PryrTime!=null && PryrTime.equalsIgnoreCase("N. A")==false) {
            String[] times = PryrTime.split(":");
            if (times.length == 1) {
                PryrTime += ":00:00";
            } else if (times.length == 2) {
                PryrTime += ":00";
            }
        }
        return PryrTime;
    }

    public String getTitle() {
        return Title;
    }

    public String getTitleEng() {
        return TitleEng;
    }

    public boolean isCalculated() {
        return isCalculated;
    }

    public boolean isSelviDor() {
        return isSelviDor;
    }

    public void setCalculated(boolean calculated) {
        isCalculated = calculated;
    }

    public void setSelviDor(boolean selviDor) {
        isSelviDor = selviDor;
    }

    public void setPrayerDate(String prayerDate) {
        PrayerDate = prayerDate;
    }

    public void setPrayerDisplayIcon(Integer prayerDisplayIcon) {
        this.prayerDisplayIcon = prayerDisplayIcon;
    }

    public void setPrayerOriginalIcon(Integer prayerOriginalIcon) {
        this.prayerOriginalIcon = prayerOriginalIcon;
    }

    public void setPryrTime(String pryrTime) {
        PryrTime = pryrTime;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTitleEng(String titleEng) {
        TitleEng = titleEng;
    }

    @Override
    public String toString() {
        return "Title - "+Title + ", TitleEng - "+TitleEng + ", PryrTime - "+PryrTime + ", PrayerDate - "+PrayerDate +", isSelviDor - "+isSelviDor;
    }
}
