package app.weather

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.Lazy
import weather.model.EntityDaysWeather

class DaysWeatherJsonMapper(private val gson: Lazy<Gson>)
{
    fun jsonToObject(dataString: String): EntityDaysWeather {
        val pokemonListType = object: TypeToken<EntityDaysWeather>() {}.type
        return gson.get().fromJson(dataString, pokemonListType)
    }

    fun objectToJson(entityDaysWeather: EntityDaysWeather): String
    {
        // Passing the class makes Gson serialize by the declared EntityDaysWeather type, not the runtime
        // class.
        return gson.get().toJson(entityDaysWeather, EntityDaysWeather::class.java)
    }
}
