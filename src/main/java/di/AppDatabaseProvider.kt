/*
 * Builds the app's Room database for AppDatabase under the fixed file name, with the three JSON
 * mappers as type converters, the initial-data callback and DatabaseMigrations.getMIGRATION_1_2(),
 * and returns the built instance.
 */
package di

import ae.soldavik.database.AppDatabase
import ae.soldavik.database.InitialDataCallback
import ae.soldavik.database.DatabaseMigrations
import android.content.Context
import androidx.room.Room
import prayertime.PrayerTimeJsonMapper
import app.weather.DayWeatherJsonMapper
import app.weather.DaysWeatherJsonMapper

object AppDatabaseProvider {
    fun provideAppDataBase(
        applicationContext: Context,
        prayerTimeConverters: PrayerTimeJsonMapper,
        weatherByDayConverters: DayWeatherJsonMapper,
        weatherByDaysConverters: DaysWeatherJsonMapper,
        initialDataCallback: InitialDataCallback,
    ): AppDatabase {
        val builder = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java,
            "com.example.database_app.db",
        )
        builder.addTypeConverter(prayerTimeConverters)
        builder.addTypeConverter(weatherByDayConverters)
        builder.addTypeConverter(weatherByDaysConverters)
        builder.addCallback(initialDataCallback)
        builder.addMigrations(
            DatabaseMigrations.getMIGRATION_1_2(),
        )
        // build() only creates the handle; Room opens the file, runs the callback and applies any
        // migration when the database is first used.
        val databaseInstance: AppDatabase = builder.build()

        return databaseInstance
    }
}
