// Part of the stand-in for the app's backend (see StandInServer): the weather, answered from the weather records
// the run gives the server in a data file (setting prayerqibla.server.weather), in the units the request asks for.
package server;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import server.StandInServer.Reply;

/**
 * Records file: a JSON array of one place's weather on one day - "City", "Country", "Latitude", "Longitude", "Date"
 * (yyyy-MM-dd), temperatures in degrees Celsius "Morning", "Day", "Evening", "Night", "Min", "Max", "FeelsLike",
 * "Pressure" (hPa), "Humidity" (%), "WindSpeed" (m/s), "WindDeg", "Clouds" (%), "Visibility" (m), and the condition
 * "ConditionId", "Condition", "Description", "Icon".
 */
final class Weather {
    /** How far (km) a requested point may be from a record's place. */
    private static final double REACH_KM = 100;

    private final List<JsonObject> records = new ArrayList<>();
    private final Map<String, Integer> cityIds = new LinkedHashMap<>();
    private final Gson gson = new Gson();

    Weather(Path file) throws IOException {
        if (file == null) return;
        for (JsonElement e : JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            records.add(r);
            cityIds.putIfAbsent(r.get("City").getAsString(), cityIds.size() + 1);
        }
    }

    /**
     * The place named by "City", else the records' place nearest to "lat"/"lon"; today's weather on "date" (today
     * there when absent) and the forecast of "Days" days (7 when absent), in "units": metric (default), imperial or
     * standard (a body member or a query parameter).
     */
    Reply byDay(JsonObject r, String queryUnits) {
        String units = Records.str(r, "units") != null ? Records.str(r, "units") : queryUnits != null ? queryUnits : "metric";
        if (!units.matches("metric|imperial|standard")) return Reply.message(400, "Unknown units " + units);
        String city = Records.str(r, "City");
        if (city == null) {
            if (!r.has("lat") || !r.has("lon")) return Reply.message(400, "lat and lon, or City, are required");
            city = nearest(r.get("lat").getAsDouble(), r.get("lon").getAsDouble());
            if (city == null) return Reply.message(404, "No weather records near this place");
        }
        List<JsonObject> place = new ArrayList<>();
        for (JsonObject rec : records) if (rec.get("City").getAsString().equalsIgnoreCase(city)) place.add(rec);
        if (place.isEmpty()) return Reply.message(404, "No weather records for " + city);
        double lat = place.get(0).get("Latitude").getAsDouble(), lon = place.get(0).get("Longitude").getAsDouble();
        ZoneId zone = Prayers.zoneAt(lat, lon);
        LocalDate first = Prayers.firstDay(Records.str(r, "date"), zone);
        int days = r.has("Days") && !r.get("Days").isJsonNull() ? r.get("Days").getAsInt() : 7;

        JsonObject today = on(place, first);
        if (today == null) return Reply.message(404, "No weather record for " + city + " on " + first);
        JsonArray forecast = new JsonArray();
        for (int i = 0; i < days; i++) {
            JsonObject rec = on(place, first.plusDays(i));
            if (rec != null) forecast.add(forecastDay(rec, zone, units));
        }
        JsonObject coord = new JsonObject();
        coord.addProperty("lon", lon);
        coord.addProperty("lat", lat);
        JsonObject cityInfo = new JsonObject();
        cityInfo.addProperty("id", cityIds.get(place.get(0).get("City").getAsString()));
        cityInfo.addProperty("name", place.get(0).get("City").getAsString());
        cityInfo.add("coord", coord);
        cityInfo.addProperty("country", Records.str(place.get(0), "Country"));
        JsonObject daysWeather = new JsonObject();
        daysWeather.add("city", cityInfo);
        daysWeather.addProperty("cod", "200");
        daysWeather.addProperty("message", 0);
        daysWeather.addProperty("cnt", forecast.size());
        daysWeather.add("daysWeatherList", forecast);

        JsonObject answer = new JsonObject();
        answer.addProperty("DayWeather", gson.toJson(current(today, zone, units, coord, cityInfo)));
        answer.addProperty("DaysWeather", gson.toJson(daysWeather));
        // The older version's WeatherModel reads the same forecast as "SevenDaysWeather", its days as "list".
        JsonObject sevenDays = daysWeather.deepCopy();
        sevenDays.add("list", sevenDays.remove("daysWeatherList"));
        answer.addProperty("SevenDaysWeather", gson.toJson(sevenDays));
        answer.addProperty("latitude", lat);
        answer.addProperty("longitude", lon);
        JsonArray list = new JsonArray();
        list.add(answer);
        return Reply.json(200, list);
    }

    private JsonObject current(JsonObject rec, ZoneId zone, String units, JsonObject coord, JsonObject city) {
        LocalDate date = LocalDate.parse(rec.get("Date").getAsString());
        JsonObject main = new JsonObject();
        main.addProperty("temp", temp(rec, "Day", units));
        main.addProperty("feelsLike", temp(rec, "FeelsLike", units));
        main.addProperty("tempMin", temp(rec, "Min", units));
        main.addProperty("tempMax", temp(rec, "Max", units));
        main.addProperty("pressure", rec.get("Pressure").getAsInt());
        main.addProperty("humidity", rec.get("Humidity").getAsInt());
        main.addProperty("seaLevel", rec.get("Pressure").getAsInt());
        JsonObject wind = new JsonObject();
        wind.addProperty("speed", speed(rec, units));
        wind.addProperty("deg", rec.get("WindDeg").getAsInt());
        JsonObject clouds = new JsonObject();
        clouds.addProperty("all", rec.get("Clouds").getAsInt());
        PrayerTimes sun = new PrayerTimes(new Coordinates(coord.get("lat").getAsDouble(), coord.get("lon").getAsDouble()),
                new DateComponents(date.getYear(), date.getMonthValue(), date.getDayOfMonth()),
                CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters());
        JsonObject sys = new JsonObject();
        sys.addProperty("type", 1);
        sys.addProperty("id", city.get("id").getAsInt());
        sys.addProperty("country", Records.str(rec, "Country"));
        sys.addProperty("sunrise", sun.sunrise.getTime() / 1000);
        sys.addProperty("sunset", sun.maghrib.getTime() / 1000);
        JsonObject w = new JsonObject();
        w.add("coord", coord);
        w.add("weatherDes", condition(rec));
        w.add("weather", condition(rec));                        // the older version's name of the same
        w.addProperty("base", "records");
        w.add("main", main);
        w.addProperty("visibility", rec.get("Visibility").getAsInt());
        w.add("wind", wind);
        w.add("clouds", clouds);
        w.addProperty("dt", noon(date, zone));
        w.add("sys", sys);
        w.addProperty("timezone", zone.getRules().getOffset(date.atStartOfDay(zone).toInstant()).getTotalSeconds());
        w.addProperty("id", city.get("id").getAsInt());
        w.addProperty("name", city.get("name").getAsString());
        w.addProperty("cod", 200);
        return w;
    }

    private JsonObject forecastDay(JsonObject rec, ZoneId zone, String units) {
        JsonObject temp = new JsonObject();
        String[][] parts = {{"day", "Day"}, {"min", "Min"}, {"max", "Max"}, {"night", "Night"}, {"eve", "Evening"}, {"morn", "Morning"}};
        for (String[] p : parts) temp.addProperty(p[0], temp(rec, p[1], units));
        JsonObject d = new JsonObject();
        d.addProperty("dt", noon(LocalDate.parse(rec.get("Date").getAsString()), zone));
        d.add("temp", temp);
        d.addProperty("pressure", rec.get("Pressure").getAsDouble());
        d.addProperty("humidity", rec.get("Humidity").getAsDouble());
        d.addProperty("speed", speed(rec, units));
        d.addProperty("deg", rec.get("WindDeg").getAsInt());
        d.addProperty("clouds", rec.get("Clouds").getAsDouble());
        d.add("weatherDes", condition(rec));
        d.add("weather", condition(rec));
        return d;
    }

    private static JsonArray condition(JsonObject rec) {
        JsonObject c = new JsonObject();
        c.addProperty("id", rec.get("ConditionId").getAsInt());
        c.addProperty("main", rec.get("Condition").getAsString());
        c.addProperty("description", rec.get("Description").getAsString());
        c.addProperty("icon", rec.get("Icon").getAsString());
        JsonArray list = new JsonArray();
        list.add(c);
        return list;
    }

    /** A temperature of the record (degrees Celsius) in the requested units, to a tenth. */
    private static double temp(JsonObject rec, String key, String units) {
        double c = rec.get(key).getAsDouble();
        double t = units.equals("imperial") ? c * 9 / 5 + 32 : units.equals("standard") ? c + 273.15 : c;
        return Math.round(t * 10) / 10.0;
    }

    /** The wind speed of the record (m/s) in the requested units: miles per hour for imperial. */
    private static double speed(JsonObject rec, String units) {
        double ms = rec.get("WindSpeed").getAsDouble();
        return Math.round((units.equals("imperial") ? ms * 3600 / 1609.344 : ms) * 100) / 100.0;
    }

    private static long noon(LocalDate date, ZoneId zone) {
        return date.atTime(12, 0).atZone(zone).toEpochSecond();
    }

    private static JsonObject on(List<JsonObject> place, LocalDate date) {
        for (JsonObject rec : place) if (rec.get("Date").getAsString().equals(date.toString())) return rec;
        return null;
    }

    /** The city of the records nearest to the point, if within reach. */
    private String nearest(double lat, double lon) {
        String best = null;
        double bestKm = REACH_KM;
        for (JsonObject rec : records) {
            double km = km(lat, lon, rec.get("Latitude").getAsDouble(), rec.get("Longitude").getAsDouble());
            if (km <= bestKm) {
                bestKm = km;
                best = rec.get("City").getAsString();
            }
        }
        return best;
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
