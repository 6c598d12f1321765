// Part of the stand-in for the app's backend (see StandInServer): what it holds for one run, in memory - accounts
// and their tokens and password-reset codes, each device's or user's preferences (locations, adhan, adhkar), push
// tokens, and the feedback and locate-me reports posted to it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import server.StandInServer.Reply;

final class Records {
    /** The texts the app matches (api.models.InvalidOtpState, InvalidPasswordState). */
    static final String INVALID_OTP = "Invalid OTP";
    static final String INVALID_PASSWORD = "[\"Password is required\",\"ConfirmPassword is required\"]";

    private static final class Account {
        String username, email, salt, passwordHash, otp;
        Instant otpUntil;
    }

    private static final class Profile {
        final List<JsonObject> locations = new ArrayList<>();
        final Map<Integer, JsonObject> adhan = new TreeMap<>();
        final Map<String, JsonObject> adhkar = new TreeMap<>();
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();          // by lower-case user name
    private final Map<String, String> tokens = new HashMap<>();             // token -> user name
    private final Map<String, Profile> profiles = new HashMap<>();          // "user:name" or "device:id"
    private final Map<String, Long> geoIds = new HashMap<>();               // rounded coordinates -> GeoLocationId
    private final Map<String, JsonObject> pushTokens = new HashMap<>();     // by DeviceID
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> locateMe = new ArrayList<>();
    private final Prayers prayers;
    private final Path outbox;
    private long nextId = 1;

    Records(Prayers prayers, Path outbox) {
        this.prayers = prayers;
        this.outbox = outbox;
    }

    // ---- accounts

    /** The user name a token was issued to, or null. */
    synchronized String userOf(String token) {
        return tokens.get(token);
    }

    synchronized Reply register(JsonObject r) {
        String username = str(r, "Username"), email = str(r, "Email"), password = str(r, "Password");
        if (username == null || email == null || password == null) return Reply.message(400, "Username, Email and Password are required");
        if (!password.equals(str(r, "ConfirmPassword"))) return Reply.message(400, "The password and confirmation password do not match.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.message(400, "The e-mail address is not valid.");
        if (find(username) != null || find(email) != null) return Reply.message(409, "The user name or e-mail is already registered.");
        Account a = new Account();
        a.username = username;
        a.email = email;
        setPassword(a, password);
        accounts.put(username.toLowerCase(), a);
        return signedIn(a, "Registered successfully");
    }

    synchronized Reply login(JsonObject r) {
        Account a;
        if ("Google".equalsIgnoreCase(str(r, "LoginSource"))) {
            // The Google ID token's e-mail claim names the account (the sign-in stand-in's token is not verified).
            String code = str(r, "Code");
            if (code == null) return Reply.message(401, "The Google sign-in code is missing.");
            String email = googleEmail(code);
            a = find(email);
            if (a == null) {
                a = new Account();
                a.username = email;
                a.email = email;
                accounts.put(email.toLowerCase(), a);
            }
        } else {
            a = find(str(r, "Username"));
            if (a == null || a.passwordHash == null || !a.passwordHash.equals(hash(a.salt, str(r, "Password")))) {
                return Reply.message(401, "The email or password provided is incorrect.");
            }
        }
        return signedIn(a, "Login successful");
    }

    synchronized Reply accountStatus(JsonObject r) {
        Account a = find(str(r, "Username"));
        return a == null ? Reply.message(404, "Account not found") : Reply.text("Active");
    }

    synchronized Reply deleteAccount(JsonObject r, String caller) {
        Account a = find(str(r, "Username"));
        if (a == null) return Reply.message(404, "Account not found");
        if (caller != null && !caller.equalsIgnoreCase(a.username)) return Reply.message(403, "Signed in as another user");
        accounts.remove(a.username.toLowerCase());
        tokens.values().removeIf(a.username::equalsIgnoreCase);
        profiles.remove("user:" + a.username.toLowerCase());
        return Reply.text("Deleted");
    }

    /** Makes a six-digit code, valid ten minutes, and "sends" it: a mail file in the outbox, named after the e-mail. */
    synchronized Reply generateOtp(JsonObject r) throws IOException {
        Account a = find(str(r, "UsernameOrPhoneOrEmail"));
        if (a == null) return Reply.message(404, "User not found");
        a.otp = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        a.otpUntil = Instant.now().plusSeconds(600);
        Files.createDirectories(outbox);
        Files.writeString(outbox.resolve(a.email.toLowerCase() + ".txt"), "To: " + a.email
                + "\nSubject: Password reset code\n\nYour password reset code is " + a.otp + "\n", StandardCharsets.UTF_8);
        return Reply.json(200, message("An OTP has been sent to your e-mail"));
    }

    synchronized Reply enterOtp(JsonObject r) {
        String password = str(r, "Password");
        if (password == null || !password.equals(str(r, "ConfirmPassword"))) return Reply.json(200, message(INVALID_PASSWORD));
        Account a = find(str(r, "Email"));
        if (a == null || a.otp == null || Instant.now().isAfter(a.otpUntil) || !a.otp.equals(str(r, "Otp"))) {
            return Reply.json(200, message(INVALID_OTP));
        }
        setPassword(a, password);
        a.otp = null;
        tokens.values().removeIf(a.username::equalsIgnoreCase);
        return Reply.json(200, message("Password changed successfully"));
    }

    // ---- preferences of a device or a signed-in user

    synchronized Reply saveLocation(JsonObject r) {
        Profile p = profile(r);
        if (p == null || !r.has("Latitude") || !r.has("Longitude")) return Reply.message(400, "DeviceId or Username, Latitude and Longitude are required");
        double lat = r.get("Latitude").getAsDouble(), lon = r.get("Longitude").getAsDouble();
        String place = String.format(Locale.ROOT, "%.4f,%.4f", lat, lon);
        long geoId = geoIds.computeIfAbsent(place, k -> (long) geoIds.size() + 1);
        JsonObject l = p.locations.stream().filter(x -> x.get("GeoLocationId").getAsLong() == geoId).findFirst().orElse(null);
        String now = LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString();
        if (l == null) {
            l = new JsonObject();
            l.addProperty("ID", nextId++);
            l.addProperty("GeoLocationId", geoId);
            l.addProperty("CreatedOn", now);
            p.locations.add(l);
        }
        boolean primary = r.has("IsPrimary") && !r.get("IsPrimary").isJsonNull() && r.get("IsPrimary").getAsInt() == 1;
        if (primary) p.locations.forEach(x -> x.addProperty("IsPrimary", false));
        l.addProperty("IsPrimary", primary);
        l.addProperty("Latitude", Double.toString(lat));
        l.addProperty("Longitude", Double.toString(lon));
        l.addProperty("DeviceId", str(r, "DeviceId"));
        l.addProperty("ModifiedOn", now);
        String[][] copied = {{"Address", "Address"}, {"City", "City"}, {"Country", "Country"}, {"Locality", "Locality"},
                {"SubLocality", "Sublocality"}, {"TimeZone", "Timezone"}, {"Weather", "Weather"}};
        for (String[] c : copied) l.addProperty(c[1], str(r, c[0]));
        return Reply.text("Saved");
    }

    synchronized Reply deleteLocation(JsonObject r) {
        Profile p = profile(r);
        long geoId = r.has("GeoLocationId") ? r.get("GeoLocationId").getAsLong() : -1;
        if (p == null || !p.locations.removeIf(l -> l.get("GeoLocationId").getAsLong() == geoId)) {
            return Reply.message(404, "Location not found");
        }
        return Reply.text("Deleted");
    }

    synchronized Reply updateAdhan(JsonObject r) {
        Profile p = profile(r);
        if (p == null || !r.has("AdhanPreferences")) return Reply.message(400, "DeviceId or Username and AdhanPreferences are required");
        for (JsonElement e : r.getAsJsonArray("AdhanPreferences")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            p.adhan.put(a.get("PrayerTypeId").getAsInt(), a);
        }
        return Reply.text("Updated");
    }

    /** Adhkar reminder settings; "Error" (the app's failure answer) without a device or type. */
    synchronized Reply saveAdhkar(JsonObject r) {
        Profile p = profile(r);
        String type = str(r, "AdhkarType");
        if (p == null || type == null) return Reply.text("Error");
        JsonObject s = new JsonObject();
        s.addProperty("AdhkarType", type);
        if (r.has("AudibleBookId") && !r.get("AudibleBookId").isJsonNull()) s.addProperty("AudibleBookId", r.get("AudibleBookId").getAsInt());
        s.addProperty("DeviceID", str(r, "DeviceId"));
        s.addProperty("DeviceType", str(r, "DeviceType"));
        s.addProperty("EndTime", str(r, "EndTime"));
        s.addProperty("NotificationType", str(r, "NotificationType"));
        String repeat = str(r, "RepeatCount");
        if (repeat != null && repeat.matches("\\d+")) s.addProperty("RepeatCount", Integer.parseInt(repeat));
        s.addProperty("StartTime", str(r, "StartTime"));
        if (r.has("Status") && !r.get("Status").isJsonNull()) s.addProperty("Status", r.get("Status").getAsBoolean());
        s.addProperty("Tone", str(r, "Tone"));
        p.adhkar.put(type, s);
        return Reply.text("Saved");
    }

    synchronized Reply devicePreferences(JsonObject r) {
        Profile p = profile(r);
        JsonObject answer = new JsonObject();
        JsonArray adhan = new JsonArray(), adhkar = new JsonArray(), locations = new JsonArray();
        if (p != null) {
            p.adhan.values().forEach(adhan::add);
            p.adhkar.values().forEach(adhkar::add);
            for (JsonObject l : p.locations) {
                JsonObject shown = l.deepCopy();
                double lat = Double.parseDouble(l.get("Latitude").getAsString()), lon = Double.parseDouble(l.get("Longitude").getAsString());
                ZoneId zone = Prayers.zoneAt(lat, lon);
                String[] next = prayers.nextPrayer(lat, lon, zone, str(l, "Country"));
                shown.addProperty("NextPrayerTime", next[0]);
                shown.addProperty("NextPrayerTitle", next[1]);
                shown.addProperty("NextPrayerTitleEng", next[2]);
                if (str(l, "Timezone") == null) {
                    shown.addProperty("Timezone", Double.toString(zone.getRules().getOffset(Instant.now()).getTotalSeconds() / 3600.0));
                }
                locations.add(shown);
            }
        }
        answer.add("AdhanPreferences", adhan);
        answer.add("AdhkarPreferences", adhkar);
        answer.add("LocationPreferences", locations);
        answer.addProperty("Message", "Success");
        return Reply.json(200, answer);
    }

    // ---- push tokens and reports

    synchronized Reply pushToken(JsonObject r) {
        String device = str(r, "DeviceID"), token = str(r, "DeviceToken");
        if (device == null || token == null) return Reply.text("Error");
        if (r.has("Is_Enabled") && !r.get("Is_Enabled").getAsBoolean()) {
            return Reply.text(pushTokens.remove(device) != null ? "Unregistered" : "Error");
        }
        JsonObject old = pushTokens.put(device, r.deepCopy());
        if (old == null) return Reply.text("Registered");
        boolean same = token.equals(str(old, "DeviceToken")) && String.valueOf(str(r, "Lang")).equals(String.valueOf(str(old, "Lang")));
        return Reply.text(same ? "Unchanged" : "Updated");
    }

    synchronized Reply locateMe(JsonArray reports) {
        for (JsonElement e : reports) {
            JsonObject report = e.getAsJsonObject();
            if (str(report, "user") == null || str(report, "log_time") == null) return Reply.message(400, "user and log_time are required");
            locateMe.add(report.deepCopy());
        }
        return Reply.text("Stored " + reports.size() + " report(s), " + locateMe.size() + " in all");
    }

    synchronized Reply feedback(Map<String, String> fields, Map<String, byte[]> files) {
        String type = fields.get("FeedBackTypeId");
        if (type == null || !prayers.isFeedbackType(type)) return Reply.message(400, "Unknown feedback type");
        JsonObject f = new JsonObject();
        fields.forEach(f::addProperty);
        JsonObject sizes = new JsonObject();
        files.forEach((name, bytes) -> sizes.addProperty(name, bytes.length));
        f.add("Files", sizes);
        feedback.add(f);
        return Reply.text("Feedback " + feedback.size() + " received with " + files.size() + " file(s)");
    }

    // ---- helpers

    private Reply signedIn(Account a, String text) {
        byte[] raw = new byte[24];
        random.nextBytes(raw);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
        tokens.put(token, a.username);
        JsonObject answer = message(text);
        answer.addProperty("AuthToken", token);
        answer.addProperty("Username", a.username);
        return Reply.json(200, answer);
    }

    private Account find(String nameOrEmail) {
        if (nameOrEmail == null) return null;
        Account a = accounts.get(nameOrEmail.toLowerCase());
        if (a != null) return a;
        return accounts.values().stream().filter(x -> x.email.equalsIgnoreCase(nameOrEmail)).findFirst().orElse(null);
    }

    /** The profile of the request's registered user, else of its device; null without either. */
    private Profile profile(JsonObject r) {
        Account a = find(str(r, "Username"));
        String device = str(r, "DeviceId") != null ? str(r, "DeviceId") : str(r, "DeviceID");
        String key = a != null ? "user:" + a.username.toLowerCase() : device != null ? "device:" + device : null;
        return key == null ? null : profiles.computeIfAbsent(key, k -> new Profile());
    }

    private void setPassword(Account a, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        a.salt = Base64.getEncoder().encodeToString(salt);
        a.passwordHash = hash(a.salt, password);
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            return Base64.getEncoder().encodeToString(sha.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Takes the e-mail claim from the JSON in the second dot-separated, base64url-encoded part of
     * the code, as in a Google ID token (a JWT). It checks no signature, issuer, audience or
     * expiry, all of which Google's own ID-token verification requires. When the code does not
     * decode this way or has no e-mail claim, it falls back to the code string itself as the
     * e-mail, where a real verifier would reject it.
     */
    private static String googleEmail(String code) {
        try {
            String[] parts = code.split("\\.");
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return claims.get("email").getAsString();
        } catch (RuntimeException notAJwt) {
            return code;
        }
    }

    static JsonObject message(String text) {
        JsonObject m = new JsonObject();
        m.addProperty("Message", text);
        return m;
    }

    /** A string member, null when absent, JSON null or blank. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        String s = e.getAsString();
        return s.isBlank() ? null : s;
    }
}
