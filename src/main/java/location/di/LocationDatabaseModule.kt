package location.di

import ae.soldavik.database.all_location.LocationDatabase
import android.content.Context
import androidx.room.h_2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocationDatabaseModule {

    @Provides
    @Singleton
    fun provideLocationDataBase(@ApplicationContext applicationContext: Context): LocationDatabase {
        val builder = h_2.b(
            applicationContext.applicationContext,
            LocationDatabase::class.java,
            "prayer.db",
        )
        // The same file name is passed to h_2.b and assigned to r; rename both together.
        builder.r = "prayer.db"
        builder.l = false
        builder.m = true
        return builder.b()
    }

}
