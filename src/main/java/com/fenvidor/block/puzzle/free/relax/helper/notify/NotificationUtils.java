package com.fenvidor.block.puzzle.free.relax.helper.notify;

import android.content.Context;

import com.fenvidor.block.puzzle.free.relax.helper.utils.SharedPreferencesUtils;

public class NotificationUtils {
    /**
     * The int key under which the game stores the player's level.
     */
    public static final String KEY_PLAY_LEVEL = "playlevel";

    /**
     * 5:00 to 10:59.
     */
    public static boolean isMorning(int hour) {
        return hour >= 5 && hour <= 10;
    }

    /**
     * 11:00 to 16:59; hours that are neither morning nor noon are evening.
     */
    public static boolean isNoon(int hour) {
        return hour >= 11 && hour <= 16;
    }

    /**
     * 0 until the game has stored a level.
     */
    public static int GetPlayLevel(Context context) {
        return SharedPreferencesUtils.getInstance(context).get(KEY_PLAY_LEVEL, 0);
    }
}
