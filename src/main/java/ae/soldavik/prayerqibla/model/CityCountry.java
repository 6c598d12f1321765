/*
 * Pairs a city, defaulting to an empty string, with a country that starts null.
 */
package ae.soldavik.prayerqibla.model;

public class CityCountry {
    public String city = "";
    public String country;
}
