package app.weather

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.Lazy
import weather.model.EntityDayWeather

class DayWeatherJsonMapper(private val gson: Lazy<Gson>)
{
    fun jsonToObject(dataString: String): EntityDayWeather
    {
        val listType = object: TypeToken<EntityDayWeather>() {}.type
        // The TypeToken carries EntityDayWeather as the target type, and Gson is fetched through the
        // holder on every call.
        return gson.get().fromJson(dataString, listType)
    }

    fun objectToJson(entityDayWeather: EntityDayWeather): String
    {
        return gson.get().toJson(entityDayWeather, EntityDayWeather::class.java)
    }
}
