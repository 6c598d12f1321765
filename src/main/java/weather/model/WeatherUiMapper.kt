/*
 * Converts the stored weather entities into the app.weather2 UI classes through a family of
 * asUIModel extensions. WeatherEntity.asUIModel is the entry point, and each converter calls the
 * converters of its nested objects, so one call walks the whole tree. Null nested objects or lists
 * stay null through safe calls. Lists are mapped element by element, which keeps their order and
 * length.
 */
package weather.model

import app.weather2.DailyTemperature
import app.weather2.DaysWeatherList
import app.weather2.MainWeather
import app.weather2.WeatherDescription
import app.weather2.WeatherResponse

//region===================================UI Mapping=====================================================
//Db-to-UI model converter
fun WeatherEntity.asUIModel() =
    WeatherResponse(
        dayWeather?.asUIModel(),
        daysWeather?.asUIModel(),
        latitude,
        longitude
    )

/**
 * Arguments are passed by position, so their order must match the DayWeather constructor;
 * weatherDes becomes a list of WeatherDescription.
 */
fun EntityDayWeather.asUIModel() =
    app.weather2.DayWeather(
        coord?.asUIModel(),
        weatherDes?.map { it.asUIModel() },
        base,
        main?.asUIModel(),
        visibility,
        wind?.asUIModel(),
        clouds?.asUIModel(),
        dt,
        sys?.asUIModel(),
        timezone,
        id,
        name,
        cod,
    )

fun EntityMainWeather.asUIModel() =
    MainWeather(
        temp,
        feelsLike,
        tempMin,
        tempMax,
        pressure,
        humidity,
        seaLevel
    )

fun WeatherDescriptionEntity.asUIModel() =
    WeatherDescription(
        id,
        main,
        description,
        icon
    )

/**
 * Passed by position, lon first and then lat.
 */
fun EntityCoordinate.asUIModel() =
    app.weather2.Coordinate(
        lon,
        lat
    )

fun WindEntity.asUIModel() =
    app.weather2.Wind(
        speed,
        deg
    )

fun EntityClouds.asUIModel() =
    app.weather2.Clouds(
        all
    )

fun EntitySys.asUIModel() =
    app.weather2.SysInfo(
        type,
        sysId,
        country,
        sunrise,
        sunset
    )

fun EntityTemperature.asUIModel() =
    DailyTemperature(
        day,
        min,
        max,
        night,
        eve,
        morn
    )


fun EntityDaysWeatherList.asUIModel() =
    DaysWeatherList(
        dt,
        temp?.asUIModel(),
        pressure,
        humidity,
        speed,
        deg,
        clouds,
        weatherDes = weatherDes?.map { it.asUIModel() },
    )

fun EntityCity.asUIModel() =
    app.weather2.City(
        id,
        name,
        coord?.asUIModel(),
        country,
        population,
    )

/**
 * daysWeatherList feeds the named list parameter; a null list stays null and an empty one maps to
 * empty.
 */
fun EntityDaysWeather.asUIModel() =
    app.weather2.DaysWeather(
        city?.asUIModel(),
        cod,
        message,
        cnt,
        list = daysWeatherList?.map { it.asUIModel() }
    )
//endregion
