package com.fenvidor.block.puzzle.free.relax.helper.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's one preferences file, the one the game's engine keeps its player
 * preferences in, so that the game reads the keys written here.
 */
public class SharedPreferencesUtils {
    private static SharedPreferencesUtils instance;

    private final Context mContext;
    private final SharedPreferences mPreferences;

    private SharedPreferencesUtils(Context context) {
        mContext = context;
        mPreferences = context.getSharedPreferences(context.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtils getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.mContext != appContext) {
            instance = new SharedPreferencesUtils(appContext);
        }
        return instance;
    }

    public void save(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public void save(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public int get(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    public String get(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }
}
