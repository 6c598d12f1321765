package ae.soldavik.prayerqibla.di

import javax.inject.Qualifier

/** Qualifies the String binding that holds the app version string. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppVersion
