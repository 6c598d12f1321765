// Stand-in for the app's own backend, which can't be had: a small HTTP server on 127.0.0.1 that serves the paths of
// the app's Retrofit interfaces (prayer.api.PrayerApi, YearlyPrayerApi, WeatherApi, AccountApi, LocateMeApi and
// api.NotificationApi) and of the older version's HTTP calls (utils.ApiClient, connector.HTTPConnector: prayer times
// by days and weather, in the same answers under their older names too, PrayerApi/Logging and the daily adhkar
// switch, Notification/PostNotificationSettings; the nearby mosques' places search, GetBrideNiaMosques and
// AddUserMosquesFeedback of feature/ and features/), and does the work
// from what it is sent: prayer times it computes with the adhan library, accounts, preferences, push tokens, reports,
// log entries and the answers to the older prayer-time card (AudibleBook/SavePrayerCardAnswers) it keeps in memory
// for the run, weather from the records file the run gives it, and its own lists
// (stubs/server-data/server-data.json), mosques (stubs/server-data/mosques.json) and web pages
// (stubs/server-data/pages). The older version's cards and the answers to them: see Cards
// (stubs/server-data/cards.json). Its push banners (Notification/GetBannerById): stubs/server-data/banners.json.
//
// Settings (a Java system property, else an environment variable):
//   prayerqibla.server.data     PRAYERQIBLA_SERVER_DATA     its data folder, default stubs/server-data
//   prayerqibla.server.weather  PRAYERQIBLA_SERVER_WEATHER  the weather records file (see Weather), default none
//   prayerqibla.server.outbox   PRAYERQIBLA_SERVER_OUTBOX   where it "mails" password-reset codes, default target/server-outbox
//   prayerqibla.app.token       PRAYERQIBLA_APP_TOKEN       the static app token it accepts; the same setting, with the
//                                                           same default, as the native library's stand-in
// Every API call needs "Authorization: Basic <token>": the static app token or a token it issued at login.
// Start: StandInServer.start(port) (0 = a free port) returns the base URL; stop() ends it; main(port) runs it alone.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** An answer: its status and its JSON body. */
    record Reply(int status, JsonElement body) {
        static Reply json(int status, JsonElement body) { return new Reply(status, body); }
        /** A plain text answer, which the interfaces read as a JSON string. */
        static Reply text(String text) { return new Reply(200, new JsonPrimitive(text)); }
        /** An error with its message, as {"Message": text}. */
        static Reply message(int status, String text) { return new Reply(status, Records.message(text)); }
    }

    private static HttpServer server;
    private static ExecutorService threads;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Path data;
    private final String staticToken;
    private final Prayers prayers;
    private final Records records;
    private final Weather weather;
    private final Cards cards;
    private final JsonArray banners;
    private final Mosques mosques;
    private final JsonArray logs = new JsonArray();

    private StandInServer() throws IOException {
        data = Path.of(setting("prayerqibla.server.data", "PRAYERQIBLA_SERVER_DATA", "stubs/server-data"));
        staticToken = setting("prayerqibla.app.token", "PRAYERQIBLA_APP_TOKEN", "standin-app-token");
        prayers = new Prayers(JsonParser.parseString(Files.readString(data.resolve("server-data.json"))).getAsJsonObject());
        records = new Records(prayers, Path.of(setting("prayerqibla.server.outbox", "PRAYERQIBLA_SERVER_OUTBOX", "target/server-outbox")));
        String weatherFile = setting("prayerqibla.server.weather", "PRAYERQIBLA_SERVER_WEATHER", null);
        weather = new Weather(weatherFile == null ? null : Path.of(weatherFile));
        cards = new Cards(JsonParser.parseString(Files.readString(data.resolve("cards.json"))).getAsJsonObject());
        banners = JsonParser.parseString(Files.readString(data.resolve("banners.json"))).getAsJsonObject().getAsJsonArray("Banners");
        mosques = new Mosques(JsonParser.parseString(Files.readString(data.resolve("mosques.json"))).getAsJsonObject(), prayers);
    }

    /** Starts the server on 127.0.0.1 (port 0: a free one) and returns its base URL, e.g. http://127.0.0.1:8080/. */
    public static synchronized String start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already running at " + baseUrl());
        StandInServer handler = new StandInServer();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        threads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(threads);
        server.createContext("/", handler::handle);
        server.start();
        return baseUrl();
    }

    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        threads.shutdownNow();
        server = null;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("stand-in server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private void handle(HttpExchange x) throws IOException {
        try (x) {
            String path = x.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.matches("(terms|disclaimer|privacy)\\.html")) {
                send(x, 200, "text/html; charset=utf-8", Files.readAllBytes(data.resolve("pages").resolve(path)));
                return;
            }
            String auth = x.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Basic ") ? auth.substring(6).trim() : null;
            String user = token == null ? null : records.userOf(token);
            Reply reply;
            if (token == null || (!token.equals(staticToken) && user == null)) {
                reply = Reply.message(401, "Authorization has been denied for this request.");
            } else {
                reply = route(x, path, user);
            }
            send(x, reply.status(), "application/json; charset=utf-8", gson.toJson(reply.body()).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            byte[] body = gson.toJson(Records.message("Bad request: " + e)).getBytes(StandardCharsets.UTF_8);
            send(x, 400, "application/json; charset=utf-8", body);
        }
    }

    private Reply route(HttpExchange x, String path, String user) throws IOException {
        String method = x.getRequestMethod();
        if (method.equals("GET")) {
            switch (path) {
                case "api/PrayerApi/GetAllPrayerType": return Reply.json(200, prayers.prayerTypes());
                case "api/PrayerApi/GetFeedbackTypes": return Reply.json(200, prayers.feedbackTypes());
                case "maps/api/place/nearbysearch/json":
                    return Reply.json(200, mosques.nearby(query(x, "location"), query(x, "radius"), query(x, "type")));
                default: return Reply.message(404, "No such path: GET /" + path);
            }
        }
        if (!method.equals("POST")) return Reply.message(405, method + " is not served");
        if (path.equals("api/PrayerApi/PostFeedbackOrIncident")) return feedback(x);
        JsonElement body = JsonParser.parseString(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (path.equals("api/LocateMe/PostLocateMe")) return records.locateMe(body.getAsJsonArray());
        JsonObject r = body.getAsJsonObject();
        switch (path) {
            case "api/PrayerApi/GetPrayerByDays": return Reply.json(200, byDays(r));
            case "api/PrayerApi/GetBrideNia": return Reply.json(200, Prayers.withSpecialPrayers(byDays(r)));
            case "api/PrayerApi/GetPrayerByYearsUAE": return Reply.json(200, prayers.yearly(Records.str(r, "CreatedDate")));
            case "api/PrayerApi/UpdateAdhanPreference": return records.updateAdhan(r);
            case "api/PrayerApi/GetWeather": return weather.byDay(r, query(x, "units"));
            case "api/PrayerApi/Logging": return log(r);
            case "api/AudibleBook/SavePrayerCardAnswers": return savePrayerCardAnswer(r);
            case "api/PrayerApi/GetBrideNiaMosques": return mosques.forPrayer(r);
            case "api/PrayerApi/AddUserMosquesFeedback": return mosques.feedback(r);
            case "api/Account/Login": return records.login(r);
            case "api/Account/Registration": return records.register(r);
            case "api/Account/CheckAccountStatus": return records.accountStatus(r);
            case "api/Account/DeleteAccount": return records.deleteAccount(r, user);
            case "api/Account/ForgotPasswordGenerateOTP": return records.generateOtp(r);
            case "api/Account/ForgotPasswordEnterOTP": return records.enterOtp(r);
            case "api/Account/SavedPreferredLocation": return records.saveLocation(r);
            case "api/Account/GetCurrentDevicePreferences": return records.devicePreferences(r);
            case "api/Account/DeletePreferredLocation": return records.deleteLocation(r);
            case "api/Notification/UpdateFCMTokenOrLang": return records.pushToken(r);
            case "api/Notification/GetBannerById": return banner(r);
            case "api/Notification/SaveNotificationSetting": return records.saveAdhkar(r);
            case "api/Notification/PostNotificationSettings": return olderAdhkar(r);
            case "api/AudibleBook/GetcardsByLangId": return cards.updateCards(r);
            case "api/AudibleBook/Getcards": return cards.promoCards(r);
            case "api/AudibleBook/GetcardById": return cards.card(r);
            case "api/AudibleBook/SaveCardAnswer": return cards.saveAnswer(r);
            default: return Reply.message(404, "No such path: POST /" + path);
        }
    }

    /** The request's days ("Days", 1 when absent) from its "date" at "lat"/"lon", with its optional "Method"/"Madhab". */
    private JsonArray byDays(JsonObject r) {
        double lat = r.get("lat").getAsDouble(), lon = r.get("lon").getAsDouble();
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) throw new IllegalArgumentException("lat/lon out of range");
        int days = r.has("Days") && !r.get("Days").isJsonNull() ? r.get("Days").getAsInt() : 1;
        if (days < 1 || days > 400) throw new IllegalArgumentException("Days must be 1 to 400");
        String country = Records.str(r, "Country");
        return prayers.days(lat, lon, Prayers.firstDay(Records.str(r, "date"), Prayers.zoneAt(lat, lon)), days,
                prayers.parameters(country, Records.str(r, "Method"), Records.str(r, "Madhab")), Records.str(r, "City"), country);
    }

    /** The answers to the older version's "are these prayer times right?" card, kept in order for the run. */
    private static final JsonArray prayerCardAnswers = new JsonArray();

    /** A copy of the prayer-card answers kept so far. */
    public static JsonArray prayerCardAnswers() {
        synchronized (prayerCardAnswers) {
            return prayerCardAnswers.deepCopy();
        }
    }

    /** SavePrayerCardAnswers: keeps the device's answer ("AnswerText") with the times and settings it was given for; 1. */
    private Reply savePrayerCardAnswer(JsonObject r) {
        if (Records.str(r, "AnswerText") == null || Records.str(r, "DeviceId") == null) {
            return Reply.message(400, "AnswerText and DeviceId are required");
        }
        synchronized (prayerCardAnswers) {
            prayerCardAnswers.add(r.deepCopy());
        }
        return Reply.json(200, new JsonPrimitive(1));
    }

    /**
     * The older version's daily adhkar reminder of a device ("DeviceId", "NotificationType", "RepeatCount", "Status"),
     * kept as the device's adhkar setting of that type; it answers "Notification settings updated", else "Error".
     */
    private Reply olderAdhkar(JsonObject r) {
        JsonObject setting = r.deepCopy();
        setting.addProperty("AdhkarType", Records.str(r, "NotificationType"));
        boolean saved = records.saveAdhkar(setting).body().getAsString().equals("Saved");
        return Reply.text(saved ? "Notification settings updated" : "Error");
    }

    /** The older version's push banner ("NotId") of the app's book ("AudibleBookId"): a list of the stored ones that match. */
    private Reply banner(JsonObject r) {
        String id = Records.str(r, "NotId"), book = Records.str(r, "AudibleBookId");
        if (id == null) return Reply.message(400, "NotId is required");
        JsonArray found = new JsonArray();
        for (JsonElement e : banners) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("Id").getAsString().equals(id.trim()) && b.get("AudibleBookId").getAsString().equals(book)) found.add(b.deepCopy());
        }
        return Reply.json(200, found);
    }

    /** The older version's log entry ("LogEntry", "LogTime"), kept in order for the run. */
    private Reply log(JsonObject r) {
        String entry = Records.str(r, "LogEntry");
        if (entry == null) return Reply.message(400, "LogEntry is required");
        JsonObject kept = new JsonObject();
        kept.addProperty("LogEntry", entry);
        kept.addProperty("LogTime", Records.str(r, "LogTime"));
        synchronized (logs) {
            logs.add(kept);
        }
        return Reply.text("Logged");
    }

    /** The error report: a multipart form whose text parts are its fields and whose file parts are its screenshots. */
    private Reply feedback(HttpExchange x) throws IOException {
        String type = x.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data") || !type.contains("boundary=")) {
            return Reply.message(415, "multipart/form-data expected");
        }
        byte[] body = x.getRequestBody().readAllBytes();
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length + 2;                       // past the boundary and its CRLF
            int next = indexOf(body, boundary, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);   // less the CRLF before the boundary
            String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) files.put(headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), content);
            else fields.put(name, new String(content, StandardCharsets.UTF_8));
            at = next;
        }
        return records.feedback(fields, files);
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = from; i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (in[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String query(HttpExchange x, String name) {
        String q = x.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String pair : q.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name) && kv.length == 2) return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
        }
        return null;
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }

    private static String setting(String property, String variable, String fallback) {
        String value = System.getProperty(property);
        if (value == null) value = System.getenv(variable);
        return value != null ? value : fallback;
    }
}
