package ae.soldavik.prayerqibla.model;

/**
 * A place of the bundled prayer.db's "locations" table (id, name, name_latin, latitude, longitude, country_code,
 * country_name, region, elevation, timezone), or one made from a device position. The timezone is the hours from
 * UTC as text ("4").
 */
public class Locations {
    private int id;
    private String name;
    private String name_latin;
    private double latitude;
    private double longitude;
    private String country_code;
    private String country_name;
    private String region;
    private int elevation;
    private String timezone;

    public Locations() {
    }

    public Locations(int id, String name, String name_latin, double latitude, double longitude, String country_code,
                     String country_name, String region, int elevation, String timezone) {
        this.id = id;
        this.name = name;
        this.name_latin = name_latin;
        this.latitude = latitude;
        this.longitude = longitude;
        this.country_code = country_code;
        this.country_name = country_name;
        this.region = region;
        this.elevation = elevation;
        this.timezone = timezone;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
