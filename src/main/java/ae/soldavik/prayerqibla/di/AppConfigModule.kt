/*
 * Supplies two app-wide String values to Hilt, told apart by the AppVersion and WebClientId
 * qualifiers, and each is created only once per singleton component.
 */
package ae.soldavik.prayerqibla.di

import ae.soldavik.prayerqibla.R
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object AppConfigModule {

    @Provides
    @Singleton
    @AppVersion
    fun provideAppVersion(): String = "V2.0.8"

    @Provides
    @Singleton
    @WebClientId
    fun provideWebClientId(@ApplicationContext application: Context): String =
        application.getString(R.string.default_web_client_id)
}
