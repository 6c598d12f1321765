package ae.soldavik.prayerqibla.di

import javax.inject.Qualifier

/** Qualifies the String binding that holds the web client id used for Google sign-in. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class WebClientId
