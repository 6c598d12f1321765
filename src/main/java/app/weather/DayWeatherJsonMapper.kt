package app.weather

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import di.AppDatabase2
import weather.model.CurrentWeather

class DayWeatherJsonMapper(private val gson: AppDatabase2<Gson>)
{
    fun jsonToObject(dataString: String): CurrentWeather
    {
        val listType = object: TypeToken<CurrentWeather>() {}.type
        // The TypeToken carries CurrentWeather as the target type, and Gson is fetched through the
        // holder on every call.
        return gson.get().fromJson(dataString, listType)
    }

    fun objectToJson(entityDayWeather: CurrentWeather): String
    {
        return gson.get().toJson(entityDayWeather, CurrentWeather::class.java)
    }
}
