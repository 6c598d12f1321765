/*
 * Dagger module binding the NearbyRepository interface to NearbyRepositoryImpl, so anything asking
 * for the interface gets the Dagger-built implementation.
 */
package ae.soldavik.prayerqibla.feature.data.di

import ae.soldavik.prayerqibla.feature.data.repository.NearbyRepositoryImpl
import ae.soldavik.prayerqibla.feature.domain.repository.NearbyRepository
import dagger.Binds
import dagger.Module

@Module
abstract class NearbyPlacesModule {

    @Binds
    abstract fun bindNearbyRepository(
        nearbyRepositoryImpl: NearbyRepositoryImpl
    ): NearbyRepository

}
