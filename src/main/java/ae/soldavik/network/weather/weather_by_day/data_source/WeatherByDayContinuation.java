/*
 * Holds the suspended state of WeatherByDayDataSourceImpl.getWeatherByDay. invokeSuspend stores
 * the resumed value and re-enters that method with this object as its continuation.
 */
package ae.soldavik.network.weather.weather_by_day.data_source;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WeatherByDayContinuation extends ContinuationImpl {

    // State kept across suspension points.
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    Object result;
    final WeatherByDayDataSourceImpl this$0;
    int label;

    public WeatherByDayContinuation(WeatherByDayDataSourceImpl weatherByDayDataSourceImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = weatherByDayDataSourceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the step number in the low bits and sets the sign bit, so label 3 becomes
        // -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getWeatherByDay(null, this);
    }
}
