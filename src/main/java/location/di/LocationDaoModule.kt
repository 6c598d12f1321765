/*
 * Hilt singleton-component module that hands out the LocationDao of the injected LocationDatabase.
 * The @Singleton scope makes the whole app share one DAO.
 */
package location.di

import ae.soldavik.database.all_location.LocationDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dao.LocationDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class LocationDaoModule {

    @Provides
    @Singleton
    fun provideAllLocationDao(locationDatabase: LocationDatabase): LocationDao {
        return locationDatabase.locationDao
    }

}
