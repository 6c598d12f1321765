/*
 * Room database exposing its locations data through one abstract DAO accessor.
 */
package ae.soldavik.database.all_location;

import androidx.room.RoomDatabase;

import dao.LocationDao;

public abstract class LocationDatabase extends RoomDatabase {
    public abstract LocationDao getLocationDao();
}
