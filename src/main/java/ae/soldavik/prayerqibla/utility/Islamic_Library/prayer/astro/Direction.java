/*
 * Four compass directions with no fields; ordinals run NORTH 0 to WEST 3.
 */
package ae.soldavik.prayerqibla.utility.Islamic_Library.prayer.astro;

public enum Direction {
	NORTH, SOUTH, EAST, WEST;
}
