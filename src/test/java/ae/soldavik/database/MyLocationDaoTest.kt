/*
 * Opens the app's Room database in memory with the three JSON type converters and runs the
 * location DAO through insert, read and delete. Two locations with id 0 are upserted together. The
 * test then expects both in order and Dubai as primary with the stored UAE Arabic country name.
 * After deleting by geoLocationId 11 it expects only Cairo and no primary.
 */
package ae.soldavik.database

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.location.EntityMyLocation
import app.weather.DayWeatherJsonMapper
import app.weather.DaysWeatherJsonMapper
import com.google.gson.Gson
import prayertime.PrayerTimeJsonMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Saved locations through the app's Room database as Room builds it (AppDatabase_Impl). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyLocationDaoTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // As di.AppDatabaseProvider builds it: the converter instances are handed to Room.
        val gson = dagger.Lazy { Gson() }
        // allowMainThreadQueries lets the DAO's blocking getters run on the test thread; each test
        // gets a fresh in-memory database, closed after it.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .addTypeConverter(PrayerTimeJsonMapper(gson))
            .addTypeConverter(DayWeatherJsonMapper(gson))
            .addTypeConverter(DaysWeatherJsonMapper(gson))
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Test
    fun savedLocationsAreStoredReplacedAndDeleted() = runBlocking {
        val dao = db.myLocationDao
        val dubai = EntityMyLocation(id = 0, geoLocationId = 11, city = "Dubai", country = "United Arab Emirates", isPrimary = true)
        val cairo = EntityMyLocation(id = 0, geoLocationId = 22, city = "Cairo", country = "Egypt", isPrimary = false)
        dao.upsertMyLocation(listOf(dubai, cairo))

        assertEquals(listOf("Dubai", "Cairo"), dao.preferredLocation.map { it.city })
        assertEquals("Dubai", dao.primaryLocation.city)
        // The default Arabic country name of a UAE location is stored with it.
        assertEquals(EntityMyLocation.UAE_AR, dao.primaryLocation.countryLocalAr)

        // Deletion is by geoLocationId, so 11 removes Dubai whatever id Room assigned it.
        dao.deleteMyLocation(11)
        assertEquals(listOf("Cairo"), dao.preferredLocation.map { it.city })
        // With the only primary row gone, primaryLocation gives null rather than promoting Cairo.
        assertEquals(null, dao.primaryLocation)
    }
}
