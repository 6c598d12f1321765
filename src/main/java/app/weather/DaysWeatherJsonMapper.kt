package app.weather

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import di.AppDatabase2
import weather.model.DaysWeather

class DaysWeatherJsonMapper(private val gson: AppDatabase2<Gson>)
{
    fun jsonToObject(dataString: String): DaysWeather {
        val pokemonListType = object: TypeToken<DaysWeather>() {}.type
        return gson.get().fromJson(dataString, pokemonListType)
    }

    fun objectToJson(entityDaysWeather: DaysWeather): String
    {
        // Passing the class makes Gson serialize by the declared DaysWeather type, not the runtime
        // class.
        return gson.get().toJson(entityDaysWeather, DaysWeather::class.java)
    }
}
