/*
 * Keeps DayWeather and SevenDaysWeather as Gson JSON strings, serialising on set and parsing into
 * a new object on each get.
 */
package ae.soldavik.prayerqibla.model;

import com.google.gson.Gson;

public class WeatherModel {
    private String DayWeather;
    private String SevenDaysWeather;

    /**
     * Each call returns a fresh copy, so edits to it are lost unless passed back through
     * setDayWeather; returns null when nothing has been set.
     */
    public DayWeather getDayWeather() {
        if(DayWeather!=null)
            return new Gson().fromJson(DayWeather,DayWeather.class);
        return null;
    }

    public SevenDaysWeather getSevenDaysWeather() {
        if(SevenDaysWeather!=null)
            return new Gson().fromJson(SevenDaysWeather,SevenDaysWeather.class);
        return null;
    }

    public void setDayWeather(DayWeather dayWeather) {
        this.DayWeather = new Gson().toJsonTree(dayWeather).toString();
    }

    public void setSevenDaysWeather(SevenDaysWeather sevenDaysWeather) {
        this.SevenDaysWeather = new Gson().toJsonTree(sevenDaysWeather).toString();
    }
}
