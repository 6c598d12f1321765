/*
 * Builds Retrofit service implementations from a caller-supplied Retrofit instance, one factory
 * function per API interface, so every API created here shares that instance's base URL, client
 * and converters.
 */
package ae.soldavik.network.di

import prayer.api.AccountApi
import prayer.api.LocateMeApi
import api.NotificationApi
import prayer.api.PrayerApi
import prayer.api.WeatherApi
import prayer.api.YearlyPrayerApi
import retrofit2.Retrofit

object RetrofitApiModule {
    fun providePrayerByYearRetroApi(retrofit: Retrofit): YearlyPrayerApi =
        retrofit.create(YearlyPrayerApi::class.java)

    fun provideNotificationRetroApi(retrofit: Retrofit): NotificationApi =
        retrofit.create(NotificationApi::class.java)

    fun provideWeatherRetroApi(retrofit: Retrofit): WeatherApi =
        retrofit.create(WeatherApi::class.java)

    fun providePrayerRetroApi(retrofit: Retrofit): PrayerApi =
        retrofit.create(PrayerApi::class.java)

    fun provideUserRetroApi(retrofit: Retrofit): AccountApi =
        retrofit.create(AccountApi::class.java)

    /**
     * Despite the feedback name, this returns a LocateMeApi, the interface the feedback repository
     * posts through.
     */
    fun provideFeedbackRetroApi(retrofit: Retrofit): LocateMeApi =
        retrofit.create(LocateMeApi::class.java)
}
