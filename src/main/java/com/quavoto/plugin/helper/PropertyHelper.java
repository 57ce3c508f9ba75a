/*
 * Opens and parses assets/config.properties anew on every readConfig call and looks one key up in
 * it; nothing is cached between calls.
 */
package com.quavoto.plugin.helper;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the app's settings from assets/config.properties.
 */
public class PropertyHelper {
    public static final String CONFIG_FILE = "config.properties";

    /**
     * The key's value, or def when the key or the file is absent.
     */
    public static String readConfig(Context context, String key, String def) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            properties.load(in);
        } catch (IOException e) {
            // A missing or unreadable asset gives def, so callers never see the IOException.
            return def;
        }
        // def comes back only for an absent key; a key present with an empty value yields the
        // empty string.
        return properties.getProperty(key, def);
    }
}
