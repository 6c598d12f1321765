/*
 * Dagger module that builds SearchApi by letting the injected Retrofit instance generate the
 * interface's implementation.
 */
package ae.soldavik.prayerqibla.feature.data.di

import ae.soldavik.prayerqibla.feature.data.source.api.SearchApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ApiNearbyModule {

    @Provides
    fun provideNearbyApi(retrofit: Retrofit): SearchApi {
        return retrofit.create(SearchApi::class.java)
    }

}
