package dao;

import app.location3.EntityAllLocation;

import java.util.List;

/**
 * Read access to the bundled `locations` table (prayer.db): the country list and the
 * prefix search over country and place names. Both calls block the calling thread.
 */
public interface LocationDao {
  /**
   * One row per country, ordered by country name.
   */
  List<EntityAllLocation> getAllCountry();

  /**
   * Places whose country name or name starts with the given text, one row per country and name,
   * ordered by country name.
   */
  List<EntityAllLocation> getLocationList(String query);
}
