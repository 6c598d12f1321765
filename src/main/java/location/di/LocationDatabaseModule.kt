/*
 * Hilt module that builds one app-wide Room LocationDatabase stored as "prayer.db" and filled from
 * the bundled asset when it is first created.
 */
package location.di

import ae.soldavik.database.all_location.LocationDatabase
import android.content.Context
import androidx.room.Room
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
        // Using the application context keeps the long-lived database from holding a shorter-lived
        // context.
        val builder = Room.databaseBuilder(
            applicationContext.applicationContext,
            LocationDatabase::class.java,
            "prayer.db",
        )
        // The same file name is the database's name and the asset it is first copied from.
        builder.createFromAsset("prayer.db")
        // When the schema version changes and no migration matches, Room drops and recreates the
        // tables, and all stored rows are discarded.
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }

}
