package ae.soldavik.prayerqibla.model;

import java.util.List;

/**
 * Today's weather at the place, as the older API sends it inside WeatherModel: its conditions ("weather") and its
 * readings ("main").
 */
public class DayWeather {
    private List<Condition> weather;
    private Main main;

    public List<Condition> getWeather() {
        return weather;
    }

    public Main getMain() {
        return main;
    }

    /** A weather condition: its icon code ("01d", "10n"...). */
    public static class Condition {
        private String icon;

        public String getIcon() {
            return icon;
        }
    }

    public static class Main {
        private double temp;

        public double getTemp() {
            return temp;
        }
    }
}
