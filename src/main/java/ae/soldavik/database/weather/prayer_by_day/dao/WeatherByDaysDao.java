/*
 * Declares the weather_table operations: a blocking single-row read, an observable read, and
 * suspending upsert and delete that take a Kotlin Continuation as their last parameter.
 */
package ae.soldavik.database.weather.prayer_by_day.dao;

import kotlinx.coroutines.flow.Flow;

import weather.model.WeatherEntity;

import kotlin.Unit;

public interface WeatherByDaysDao {

    WeatherEntity getWeatherByDays();

    Flow<WeatherEntity> getWeatherByDaysFlow();

    Object upsertWeatherByDays(
            WeatherEntity weatherEntity,
            kotlin.coroutines.Continuation<? super Long> continuation);

    Object deleteWeatherByDays(
            kotlin.coroutines.Continuation<? super Unit> continuation);
}
