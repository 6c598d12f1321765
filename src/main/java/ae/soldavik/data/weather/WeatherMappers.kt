/*
 * Maps the network weather types into the database entity types, with one asEntityModel extension
 * function per type. WeatherResponse.asEntityModel is the entry point: it maps the current-day and
 * multi-day parts and attaches the caller's coordinates. Each mapper then calls the mappers of its
 * nested objects. Every nested object and list is mapped with a safe call, so a null source field
 * leaves the entity field null, while scalar fields are copied as they are. The functions keep no
 * state, so they can be called in any order.
 */
package ae.soldavik.data.weather

import app.weather2.DailyTemperature
import app.weather2.DayWeather
import app.weather2.DaysWeatherList
import app.weather2.MainWeather
import app.weather2.WeatherDescription
import app.weather2.WeatherResponse
import app.weather2.Wind
import weather.model.EntityDayWeather
import weather.model.EntityDaysWeatherList
import weather.model.EntityMainWeather
import weather.model.EntityTemperature
import weather.model.WeatherDescriptionEntity
import weather.model.WeatherEntity

/**
 * lat and lon come from the caller rather than from the response, so the stored entity keeps the
 * coordinates that were requested; WeatherRepositoryImpl passes the request's values.
 */
fun WeatherResponse.asEntityModel(lat: Double?, lon: Double?): WeatherEntity {
    return WeatherEntity(
        dayWeather = dayWeather?.asEntityModel(),
        daysWeather = daysWeather?.asEntityModel(),
        latitude = lat,
        longitude = lon
    )
}

fun DayWeather.asEntityModel(): EntityDayWeather {
    // weatherDes is mapped element by element, so an empty list stays empty and a null list stays
    // null.
    return EntityDayWeather(
        coord = this.coord?.asEntityModel(),
        weatherDes = this.weatherDes?.map { it.asEntityModel() },
        base = this.base,
        main = this.main?.asEntityModel(),
        visibility = this.visibility,
        wind = this.wind?.asEntityModel(),
        clouds = this.clouds?.asEntityModel(),
        dt = this.dt,
        sys = this.sys?.asEntityModel(),
        timezone = this.timezone,
        id = this.id,
        name = this.name,
        cod = this.cod
    )
}

fun MainWeather.asEntityModel(): EntityMainWeather {
    return EntityMainWeather(
        temp = this.temp,
        feelsLike = this.feelsLike,
        tempMin = this.tempMin,
        tempMax = this.tempMax,
        pressure = this.pressure,
        humidity = this.humidity,
        seaLevel = this.seaLevel
    )
}

fun WeatherDescription.asEntityModel(): WeatherDescriptionEntity {
    return WeatherDescriptionEntity(
        id = this.id,
        main = this.main,
        description = this.description,
        icon = this.icon
    )
}

/**
 * The source id is stored as sysId in the entity, while the other fields keep their names.
 */
fun app.weather2.SysInfo.asEntityModel(): weather.model.EntitySys {
    return weather.model.EntitySys(
        type = this.type,
        sysId = this.id,
        country = this.country,
        sunrise = this.sunrise,
        sunset = this.sunset
    )
}

fun app.weather2.Coordinate.asEntityModel(): weather.model.EntityCoordinate {
    return weather.model.EntityCoordinate(
        lon = this.lon,
        lat = this.lat
    )
}

fun Wind.asEntityModel(): weather.model.WindEntity {
    return weather.model.WindEntity(
        speed = this.speed,
        deg = this.deg
    )
}

fun app.weather2.Clouds.asEntityModel(): weather.model.EntityClouds {
    return weather.model.EntityClouds(
        all = this.all
    )
}






///-------------DaysModels------------

fun DailyTemperature.asEntityModel(): EntityTemperature {
    return EntityTemperature(
        day = this.day,
        min = this.min,
        max = this.max,
        night = this.night,
        eve = this.eve,
        morn = this.morn
    )
}

/**
 * weatherDes reuses WeatherDescription.asEntityModel, so daily and current descriptions share one
 * entity type, and temp goes through DailyTemperature.asEntityModel.
 */
fun DaysWeatherList.asEntityModel(): EntityDaysWeatherList {
    return EntityDaysWeatherList(
        dt = this.dt,
        temp = this.temp?.asEntityModel(),
        pressure = this.pressure,
        humidity = this.humidity,
        speed = this.speed,
        deg = this.deg,
        clouds = this.clouds,
        weatherDes = this.weatherDes?.map { it.asEntityModel() }
    )
}

/**
 * coord uses Coordinate.asEntityModel, the same mapper as the current-day coord.
 */
fun app.weather2.City.asEntityModel(): weather.model.EntityCity {
    return weather.model.EntityCity(
        id = this.id,
        name = this.name,
        coord = this.coord?.asEntityModel(),
        country = this.country,
        population = this.population
    )
}

/**
 * The source field list becomes daysWeatherList, and each day is mapped through
 * DaysWeatherList.asEntityModel.
 */
fun app.weather2.DaysWeather.asEntityModel(): weather.model.EntityDaysWeather {
    return weather.model.EntityDaysWeather(
        city = this.city?.asEntityModel(),
        cod = this.cod,
        message = this.message,
        cnt = this.cnt,
        daysWeatherList = this.list?.map { it.asEntityModel() }
    )
}
