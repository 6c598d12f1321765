package ae.soldavik.database.weather.prayer_by_day.dao;

import F9.i_2;

import weather.model.WeatherEntity;

import util.p_2;

public interface WeatherByDaysDao {

    /**
     * Returns only the first row of weather_table, or null when the table is empty.
     */
    WeatherEntity getWeatherByDays();

    i_2 getWeatherByDaysFlow();

    Object upsertWeatherByDays(
            WeatherEntity weatherEntity,
            j9.c_2<? super Long> continuation);

    Object deleteWeatherByDays(
            j9.c_2<? super p_2> continuation);
}
