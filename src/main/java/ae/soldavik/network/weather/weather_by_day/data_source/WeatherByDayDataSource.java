/*
 * A single suspend-style call that returns the day's weather as an ApiResult, either directly or
 * through the continuation.
 */
package ae.soldavik.network.weather.weather_by_day.data_source;

import kotlin.coroutines.Continuation;
import app.result.ApiResult;
import app.weather.request.WeatherByDayRequest;

public interface WeatherByDayDataSource {

    Object getWeatherByDay(WeatherByDayRequest weatherByDayRequest, Continuation<? super ApiResult> continuation);
}
