package com.fenvidor.block.puzzle.free.relax.helper.utils;

import android.content.Context;
import android.content.Intent;

import com.fenvidor.block.puzzle.free.relax.BuildConfig;

public class Utils {
    /**
     * The intent extra that carries StartGameActivity's argument to the game.
     */
    public static final String EXTRA_GAME_ARG = "arg";

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Opens the game's launch activity through the application context, as the popup activities
     * do, with arg as an intent extra.
     */
    public static void StartGameActivity(Context context, int arg) {
        Context appContext = context.getApplicationContext();
        Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        intent.putExtra(EXTRA_GAME_ARG, arg);
        appContext.startActivity(intent);
    }
}
