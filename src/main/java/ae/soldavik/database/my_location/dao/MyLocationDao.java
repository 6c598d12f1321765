/*
 * Declares the my_locations operations. Writes and deletes are Kotlin suspend functions, seen from
 * Java as Object returns that take a Continuation, while reads come both as Flows and as blocking
 * single or list lookups.
 */
package ae.soldavik.database.my_location.dao;

import kotlinx.coroutines.flow.Flow;
import app.location.EntityMyLocation;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

public interface MyLocationDao {
  Object upsertMyLocation(final List<EntityMyLocation> entities,
      final Continuation<? super List<Long>> cont);

  Object deleteMyLocation(long geoLocationId, final Continuation<? super Unit> cont);

  Object deleteAllMyLocations(final Continuation<? super Unit> cont);

  Flow<EntityMyLocation> getPrimaryLocationFlow();

  EntityMyLocation getPrimaryLocation();

  Flow<List<EntityMyLocation>> getPreferredLocationFlow();

  List<EntityMyLocation> getPreferredLocation();
}
