/*
 * Stand-in for com.google.firebase:firebase-config (Remote Config), which the registry does not serve: the
 * members the older version's update check calls. A fetch reads each key from a setting of this machine (the Java
 * system property "prayerqibla.remoteconfig.<key>", else the environment variable PRAYERQIBLA_REMOTECONFIG_<KEY>)
 * and activateFetched makes what was fetched the active values; a key with no setting reads as 0.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(settings);
    }

    /** Reads every key that has a setting now; the cache expiry is moot, each fetch reads the settings again. */
    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        fetched.clear();
        String prefix = "prayerqibla.remoteconfig.";
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(prefix)) fetched.put(name.substring(prefix.length()), System.getProperty(name));
        }
        String envPrefix = "PRAYERQIBLA_REMOTECONFIG_";
        for (Map.Entry<String, String> e : System.getenv().entrySet()) {
            String key = e.getKey().startsWith(envPrefix) ? e.getKey().substring(envPrefix.length()).toLowerCase(Locale.ROOT) : null;
            if (key != null && !fetched.containsKey(key)) fetched.put(key, e.getValue());
        }
        return Tasks.forResult(null);
    }

    /** Makes the fetched values the active ones; false when nothing was fetched. */
    public synchronized boolean activateFetched() {
        if (fetched.isEmpty()) return false;
        active.clear();
        active.putAll(fetched);
        return true;
    }

    public synchronized long getLong(String key) {
        String value = active.get(key);
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
