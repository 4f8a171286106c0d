/*
 * Static helpers that read and write int and boolean values in the private who_preferences file. A
 * read returns the caller's default when the key is absent.
 */
package com.velretro.who.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's values in one preferences file.
 */
public class SharedPreferenceHelper {

    private static final String PREFERENCES_NAME = "who_preferences";

    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static int getSharedPreferencesInt(Context context, String key, int defaultValue) {
        return getSharedPreferences(context).getInt(key, defaultValue);
    }

    public static void putSharedPreferencesInt(Context context, String key, int value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        getSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public static boolean getSharedPreferencesBoolean(Context context, String key, boolean defaultValue) {
        return getSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void putSharedPreferencesBoolean(Context context, String key, boolean value) {
        getSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
