/*
 * Declares three suspend operations for weather data, each taking a Continuation that receives its
 * result.
 */
package ae.soldavik.data.weather;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import app.weather2.WeatherResponse;
import app.weather.request.WeatherByDayRequest;

public interface WeatherRepository {

    /**
     * The continuation receives a single WeatherResponse.
     */
    Object getWeatherByDays(Continuation<? super WeatherResponse> continuation);

    /**
     * The continuation receives a Flow that can be collected for WeatherResponse values.
     */
    Object getWeatherByDaysFlow(Continuation<? super Flow<WeatherResponse>> continuation);

    /**
     * The continuation receives a Boolean result for the given request.
     */
    Object syncWeatherByDays(WeatherByDayRequest weatherByDayRequest, Continuation<? super Boolean> continuation);
}
