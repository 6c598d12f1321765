// Part of the stand-in for the app's backend (see StandInServer): the older version's mosques, from its data file
// (stubs/server-data/mosques.json): the nearby screen's places search, a special prayer's mosques with the prayer's
// steps (GetBrideNiaMosques) and the devices' mosque preferences (AddUserMosquesFeedback), kept for the run.
package server;

import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Mosques {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final JsonObject data;
    private final Prayers prayers;
    private final Map<String, JsonObject> preferences = new HashMap<>();

    Mosques(JsonObject data, Prayers prayers) {
        this.data = data;
        this.prayers = prayers;
    }

    /** The places search: the mosques within [radius] metres of "lat,lng", nearest first, as the places API answers. */
    JsonObject nearby(String location, String radius, String type) {
        String[] at = location.split(",");
        double lat = Double.parseDouble(at[0]), lon = Double.parseDouble(at[1]), within = Double.parseDouble(radius);
        // Results are sorted nearest first and come in one unpaged list, each with only geometry,
        // name and vicinity. The places API ranks by prominence unless asked to rank by distance,
        // returns at most 20 results a page with a next_page_token, and adds fields such as
        // place_id.
        JsonArray results = new JsonArray();
        for (JsonObject m : byDistance(lat, lon)) {
            // Any type other than "mosque" ends the loop at once, so the answer is ZERO_RESULTS,
            // while the places API also searches other place types.
            if (!"mosque".equals(type) || distance(lat, lon, m) > within) break;
            JsonObject point = new JsonObject();
            point.add("lat", m.get("Latitude"));
            point.add("lng", m.get("Longitude"));
            JsonObject geometry = new JsonObject();
            geometry.add("location", point);
            JsonObject result = new JsonObject();
            result.add("geometry", geometry);
            result.add("name", m.get("MosqueNameEn"));
            result.addProperty("vicinity", m.get("Address").getAsString() + ", " + m.get("City").getAsString());
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.add("html_attributions", new JsonArray());
        answer.add("results", results);
        answer.addProperty("status", results.isEmpty() ? "ZERO_RESULTS" : "OK");
        return answer;
    }

    /**
     * The mosques of a special prayer ("Title"/"TitleEng") on its "date", nearest first to "lat"/"lon", each with the
     * prayer's time there and whether the device ("DeviceID") prefers it, and the prayer's steps.
     */
    synchronized StandInServer.Reply forPrayer(JsonObject r) {
        double lat = Double.parseDouble(Records.str(r, "lat")), lon = Double.parseDouble(Records.str(r, "lon"));
        JsonArray special = prayers.data.getAsJsonArray("SpecialPrayers");
        int type = -1;
        for (int i = 0; i < special.size(); i++) {
            JsonObject s = special.get(i).getAsJsonObject();
            if (s.get("TitleEng").getAsString().equals(Records.str(r, "TitleEng")) || s.get("Title").getAsString().equals(Records.str(r, "Title"))) type = i;
        }
        if (type < 0) return StandInServer.Reply.message(404, "No such special prayer");
        JsonObject prayer = special.get(type).getAsJsonObject();
        JsonObject preference = preferences.get(Records.str(r, "DeviceID"));
        JsonArray list = new JsonArray();
        for (JsonObject m : byDistance(lat, lon)) {
            JsonObject mosque = m.deepCopy();
            double mLat = m.get("Latitude").getAsDouble(), mLon = m.get("Longitude").getAsDouble();
            ZoneId zone = Prayers.zoneAt(mLat, mLon);
            LocalDate date = Prayers.firstDay(Records.str(r, "date"), zone);
            PrayerTimes times = new PrayerTimes(new Coordinates(mLat, mLon),
                    new DateComponents(date.getYear(), date.getMonthValue(), date.getDayOfMonth()),
                    prayers.parameters(m.get("Country").getAsString(), null, null));
            ZonedDateTime at = ZonedDateTime.ofInstant(times.sunrise.toInstant(), zone).plusMinutes(prayer.get("MinutesAfterSunrise").getAsLong());
            mosque.addProperty("Latitude", m.get("Latitude").getAsString());
            mosque.addProperty("Longitude", m.get("Longitude").getAsString());
            mosque.addProperty("PrayerDateTime", at.format(DATE_TIME));
            mosque.addProperty("IsValid", true);
            mosque.addProperty("IsPreferred", preference != null && prefers(preference, m));
            list.add(mosque);
        }
        JsonArray steps = new JsonArray();
        for (JsonElement set : data.getAsJsonArray("PrayerSteps")) {
            if (!set.getAsJsonObject().getAsJsonArray("Prayers").contains(prayer.get("TitleEng"))) continue;
            JsonArray ofSet = set.getAsJsonObject().getAsJsonArray("Steps");
            for (int i = 0; i < ofSet.size(); i++) {
                JsonObject step = ofSet.get(i).getAsJsonObject().deepCopy();
                step.addProperty("ID", (type + 1) * 100 + i + 1);
                step.addProperty("PrayerTypeID", type + 1);
                step.addProperty("StepOrder", i + 1);
                step.addProperty("IsValid", true);
                steps.add(step);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("MosqueList", list);
        answer.add("PrayerSteps", steps);
        return StandInServer.Reply.json(200, answer);
    }

    /** A device's nearby mosques ("NearbyMosques", the preferred one with "IsPreferred"), kept by its "DeviceUuid". */
    synchronized StandInServer.Reply feedback(JsonObject r) {
        String device = Records.str(r, "DeviceUuid");
        if (device == null || device.isBlank()) return StandInServer.Reply.message(400, "DeviceUuid is required");
        if (!r.has("NearbyMosques") || r.getAsJsonArray("NearbyMosques").isEmpty()) {
            return StandInServer.Reply.message(400, "NearbyMosques is required");
        }
        preferences.put(device, r.deepCopy());
        JsonObject answer = new JsonObject();
        answer.addProperty("Message", "Thank you for participating");
        answer.addProperty("Status", 1);
        return StandInServer.Reply.json(200, answer);
    }

    private static boolean prefers(JsonObject preference, JsonObject mosque) {
        for (JsonElement e : preference.getAsJsonArray("NearbyMosques")) {
            JsonObject n = e.getAsJsonObject();
            String name = Records.str(n, "MosqueName");
            if (n.has("IsPreferred") && n.get("IsPreferred").getAsBoolean()
                    && (mosque.get("MosqueNameEn").getAsString().equals(name) || mosque.get("MosqueName").getAsString().equals(name))) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> byDistance(double lat, double lon) {
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement m : data.getAsJsonArray("Mosques")) sorted.add(m.getAsJsonObject());
        sorted.sort(Comparator.comparingDouble(m -> distance(lat, lon, m)));
        return sorted;
    }

    /** Metres from a point to a mosque, on a sphere of the Earth's mean radius. */
    private static double distance(double lat, double lon, JsonObject m) {
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(m.get("Latitude").getAsDouble());
        double dp = p2 - p1, dl = Math.toRadians(m.get("Longitude").getAsDouble() - lon);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }
}
