// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): the Remote Config servers
// can't be had here. fetchAndActivate reads the values from the properties file named by the system
// property "remoteconfig.file" (-Dremoteconfig.file=/path/to/values.properties) and activates them
// in place of the previously active values; with no such property, or a file that can't be read,
// it fails as an offline fetch does. getString gives the active value, else the default, else "".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final String SOURCE_PROPERTY = "remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings;
    private Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            values.put(e.getKey(), String.valueOf(e.getValue()));
        }
        this.defaults = values;
        return Tasks.forResult(null);
    }

    /** Succeeds with true when the activated values differ from those active before. */
    public Task<Boolean> fetchAndActivate() {
        String path = System.getProperty(SOURCE_PROPERTY);
        if (path == null) {
            return Tasks.forException(new IOException("fetch failed: offline, no " + SOURCE_PROPERTY + " set"));
        }
        Properties fetched = new Properties();
        try (Reader in = new FileReader(path)) {
            fetched.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        Map<String, String> values = new HashMap<>();
        for (String key : fetched.stringPropertyNames()) {
            values.put(key, fetched.getProperty(key));
        }
        boolean changed = !values.equals(active);
        active = values;
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }
}
