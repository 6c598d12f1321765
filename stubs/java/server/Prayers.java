// Part of the stand-in for the app's backend (see StandInServer): the prayer times it computes with the adhan
// library, and the lists of its data file (stubs/server-data/server-data.json).
package server;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Prayer times by day, special (Eid) prayers, the yearly UAE table and the server's lists. */
final class Prayers {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    final JsonObject data;
    private final Map<String, JsonObject> typeByName = new LinkedHashMap<>();
    private String yearlyStamp;
    private JsonArray yearlyTable;

    Prayers(JsonObject data) {
        this.data = data;
        for (JsonElement type : data.getAsJsonArray("PrayerTypes")) {
            typeByName.put(type.getAsJsonObject().get("TitleEng").getAsString(), type.getAsJsonObject());
        }
    }

    /** The zone of a point, from the zone boundaries the app's own time-zone finder uses. */
    static ZoneId zoneAt(double lat, double lon) {
        TimeZone zone = timezone.TimeZoneFinder.getInstance(Prayers.class).getTimeZone(lat, lon);
        return zone.toZoneId();
    }

    /** The first day of a request's "date" ("2026-01-10" or "2026-01-10T00:00:00"); today in [zone] when absent. */
    static LocalDate firstDay(String date, ZoneId zone) {
        if (date == null || date.isBlank()) return LocalDate.now(zone);
        return LocalDate.parse(date.length() > 10 ? date.substring(0, 10) : date);
    }

    /**
     * The calculation settings: the method and madhab the request names ("Method": a method of the adhan library,
     * "Madhab": SHAFI or HANAFI), else the method of the country in the data file.
     */
    CalculationParameters parameters(String country, String method, String madhab) {
        if (method == null || method.isBlank()) {
            JsonObject byCountry = data.getAsJsonObject("MethodByCountry");
            method = byCountry.get("").getAsString();
            for (Map.Entry<String, JsonElement> e : byCountry.entrySet()) {
                if (country != null && e.getKey().equalsIgnoreCase(country.trim())) method = e.getValue().getAsString();
            }
        }
        CalculationParameters params = CalculationMethod.valueOf(method.trim().toUpperCase()).getParameters();
        if (madhab != null && !madhab.isBlank()) params.madhab = Madhab.valueOf(madhab.trim().toUpperCase());
        return params;
    }

    /** One day at a place, as NetworkPrayerByDaysModel reads it (and the older version's PrayerTimeModel). */
    JsonObject day(double lat, double lon, ZoneId zone, LocalDate date, CalculationParameters params,
                   String city, String country) {
        PrayerTimes t = new PrayerTimes(new Coordinates(lat, lon),
                new DateComponents(date.getYear(), date.getMonthValue(), date.getDayOfMonth()), params);
        HijrahDate hijri = HijrahDate.from(date);
        JsonObject day = new JsonObject();
        if (city != null) day.addProperty("City", city);
        if (country != null) day.addProperty("Country", country);
        day.addProperty("Date", date.atStartOfDay().format(DAY));
        day.addProperty("Disclaimer", false);
        day.addProperty("HijriDate", String.format(Locale.ROOT, "%02d/%02d/%04d", hijri.get(ChronoField.MONTH_OF_YEAR),
                hijri.get(ChronoField.DAY_OF_MONTH), hijri.get(ChronoField.YEAR)));
        day.addProperty("ImsakFlag", hijri.get(ChronoField.MONTH_OF_YEAR) == 9);
        day.addProperty("IsCalculated", false);
        JsonArray times = new JsonArray();
        times.add(time("Fajr", t.fajr, zone));
        times.add(time("Dhuhr", t.dhuhr, zone));
        times.add(time("Asr", t.asr, zone));
        times.add(time("Maghrib", t.maghrib, zone));
        times.add(time("Isha", t.isha, zone));
        day.add("PrayerTimes", times);
        day.add("SpecialPrayerTimes", special(hijri, t.sunrise, zone));
        day.addProperty("Sunrise", clock(t.sunrise, zone));
        day.addProperty("Sunset", clock(t.maghrib, zone));
        return day;
    }

    /** The days from [first] on, [count] of them. */
    JsonArray days(double lat, double lon, LocalDate first, int count, CalculationParameters params,
                   String city, String country) {
        ZoneId zone = zoneAt(lat, lon);
        JsonArray days = new JsonArray();
        for (int i = 0; i < count; i++) days.add(day(lat, lon, zone, first.plusDays(i), params, city, country));
        return days;
    }

    /** The days of [days] that have special prayers (GetBrideNia). */
    static JsonArray withSpecialPrayers(JsonArray days) {
        JsonArray special = new JsonArray();
        for (JsonElement d : days) {
            if (!d.getAsJsonObject().getAsJsonArray("SpecialPrayerTimes").isEmpty()) special.add(d);
        }
        return special;
    }

    /**
     * The whole year's days of every UAE city of the data file, for the calendar year now in the UAE; its stamp is
     * the year's first day, so a request that already holds it gets no cities.
     */
    synchronized JsonObject yearly(String createdDate) {
        ZoneId zone = zoneAt(25.2048, 55.2708);
        int year = LocalDate.now(zone).getYear();
        String stamp = year + "-01-01T00:00:00";
        if (!stamp.equals(yearlyStamp)) {
            JsonArray table = new JsonArray();
            for (JsonElement c : data.getAsJsonArray("YearlyCities")) {
                JsonObject city = c.getAsJsonObject().deepCopy();
                double lat = city.get("Latitude").getAsDouble(), lon = city.get("Longitude").getAsDouble();
                String name = city.get("City").getAsString();
                LocalDate first = LocalDate.of(year, 1, 1);
                city.addProperty("Country", "United Arab Emirates");
                city.add("Days", days(lat, lon, first, first.lengthOfYear(),
                        parameters("United Arab Emirates", null, null), name, "United Arab Emirates"));
                for (String key : new String[] {"Latitude", "Longitude", "LatitudeNE", "LongitudeNE", "LatitudeSW", "LongitudeSW"}) {
                    city.addProperty(key, city.get(key).getAsString());
                }
                table.add(city);
            }
            yearlyTable = table;
            yearlyStamp = stamp;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("timestamp", yearlyStamp);
        answer.add("YearlyPrayers", stamp.equals(createdDate) ? new JsonArray() : yearlyTable);
        return answer;
    }

    /** The next of the five prayers after now at a place: {time, Arabic title, English title}. */
    String[] nextPrayer(double lat, double lon, ZoneId zone, String country) {
        CalculationParameters params = parameters(country, null, null);
        LocalDate today = LocalDate.now(zone);
        Instant now = Instant.now();
        for (int i = 0; i < 2; i++) {
            LocalDate date = today.plusDays(i);
            PrayerTimes t = new PrayerTimes(new Coordinates(lat, lon),
                    new DateComponents(date.getYear(), date.getMonthValue(), date.getDayOfMonth()), params);
            Object[][] five = {{"Fajr", t.fajr}, {"Dhuhr", t.dhuhr}, {"Asr", t.asr}, {"Maghrib", t.maghrib}, {"Isha", t.isha}};
            for (Object[] p : five) {
                if (((Date) p[1]).toInstant().isAfter(now)) {
                    JsonObject type = typeByName.get((String) p[0]);
                    return new String[] {clock((Date) p[1], zone), type.get("Title").getAsString(), (String) p[0]};
                }
            }
        }
        return new String[] {null, null, null};
    }

    private JsonObject time(String name, Date at, ZoneId zone) {
        JsonObject type = typeByName.get(name);
        JsonObject time = new JsonObject();
        time.addProperty("PrayerTime", clock(at, zone));
        time.addProperty("PryrTime", clock(at, zone));          // the older version's name of the same time
        time.addProperty("Title", type.get("Title").getAsString());
        time.addProperty("TitleEng", name);
        return time;
    }

    private JsonArray special(HijrahDate hijri, Date sunrise, ZoneId zone) {
        JsonArray times = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("SpecialPrayers")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("HijriMonth").getAsInt() == hijri.get(ChronoField.MONTH_OF_YEAR)
                    && s.get("HijriDay").getAsInt() == hijri.get(ChronoField.DAY_OF_MONTH)) {
                JsonObject time = new JsonObject();
                Date at = new Date(sunrise.getTime() + s.get("MinutesAfterSunrise").getAsLong() * 60_000L);
                time.addProperty("PrayerTime", clock(at, zone));
                time.addProperty("Title", s.get("Title").getAsString());
                time.addProperty("TitleEng", s.get("TitleEng").getAsString());
                times.add(time);
            }
        }
        return times;
    }

    static String clock(Date at, ZoneId zone) {
        return ZonedDateTime.ofInstant(at.toInstant(), zone).format(TIME);
    }

    /** The prayer types, as NetworkPrayerTypeModel reads them (the data file gives them no icons). */
    JsonArray prayerTypes() {
        return data.getAsJsonArray("PrayerTypes");
    }

    JsonArray feedbackTypes() {
        return data.getAsJsonArray("FeedbackTypes");
    }

    boolean isFeedbackType(String id) {
        for (JsonElement e : feedbackTypes()) {
            if (e.getAsJsonObject().get("Id").getAsString().equals(id)) return true;
        }
        return false;
    }
}
