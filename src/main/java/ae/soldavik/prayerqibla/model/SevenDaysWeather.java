package ae.soldavik.prayerqibla.model;

import java.util.List;

/**
 * The forecast by day at the place, today first, as the older API sends it inside WeatherModel.
 */
public class SevenDaysWeather {
    private List<Day> list;

    public List<Day> getList() {
        return list;
    }

    public static class Day {
        private Temp temp;
        private List<DayWeather.Condition> weather;

        public Temp getTemp() {
            return temp;
        }

        public List<DayWeather.Condition> getWeather() {
            return weather;
        }
    }

    public static class Temp {
        private double day;

        public double getDay() {
            return day;
        }
    }
}
