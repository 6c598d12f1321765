/*
 * Holds a day's prayer data for a place: city, country, a Date and a HijriDate string, sunrise and
 * sunset, two lists of PrayerTime and two flags defaulting to false. The list setters store the
 * caller's list itself, not a copy.
 */
package ae.soldavik.prayerqibla.model;

import java.util.List;

public class PrayerTimeModel {
    private String City;
    private String Country;
    private String Date;
    private List<PrayerTime> PrayerTimes;
    private List<PrayerTime> BrideNiaTimes;
    private String Sunrise;
    private String Sunset;
    /**
     * Plain flags, false until their setters run; nothing in this class reads them.
     */
    private boolean isSelviDorAdded = false,isCalculated = false;
    private String HijriDate;

    public String getCity() {
        return City;
    }

    public String getCountry() {
        return Country;
    }

    public String getDate() {
        return Date;
    }

    public String getHijriDate() {
        return HijriDate;
    }

    public List<PrayerTime> getPrayerTimes() {
        return PrayerTimes;
    }

    public List<PrayerTime> getBrideNiaTimes() {
        return BrideNiaTimes;
    }

    /**
     * Uses the same padding as PrayerTime.getPryrTime and writes it back into the field: "6:02"
     * becomes "6:02:00" and "6" becomes "6:00:00", while null and "N. A" in any case pass through.
     * getSunset does no padding, so the two values can differ in format.
     */
    public String getSunrise() {
        if(Sunrise!=null  && Sunrise.equalsIgnoreCase("N. A")==false){
            String[] times = Sunrise.split(":");
            if(times.length==1){
                Sunrise += ":00:00";
            }else if(times.length==2){
                Sunrise += ":00";
            }
        }
        return Sunrise;
    }

    public String getSunset() {
        return Sunset;
    }

    public boolean isCalculated() {
        return isCalculated;
    }

    public boolean isSelviDorAdded() {
        return isSelviDorAdded;
    }

    public void setCalculated(boolean calculated) {
        isCalculated = calculated;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setHijriDate(String hijriDate) {
        HijriDate = hijriDate;
    }

    public void setSelviDorAdded(boolean selviDorAdded) {
        isSelviDorAdded = selviDorAdded;
    }

    public void setPrayerTimes(List<PrayerTime> prayerTimes) {
        PrayerTimes = prayerTimes;
    }

    public void setBrideNiaTimes(List<PrayerTime> brideNiaTimes) {
        BrideNiaTimes = brideNiaTimes;
    }

    public void setSunrise(String sunrise) {
        Sunrise = sunrise;
    }

    public void setSunset(String sunset) {
        Sunset = sunset;
    }
}
