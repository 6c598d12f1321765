package ae.soldavik.prayerqibla.feature.data.di

import ae.soldavik.prayerqibla.feature.data.source.api.SearchApi
import cb.b0_2
import dagger.Module
import dagger.Provides

@Module
object ApiNearbyModule {

    @Provides
    fun provideNearbyApi(retrofit: b0_2): SearchApi {
        // The provider has no scope annotation, so Dagger calls it on every injection request.
        return retrofit.b(SearchApi::class.java)
    }

}
