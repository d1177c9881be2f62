/*
 * Wraps one FirebaseAnalytics instance in a lazily created, synchronized singleton built from the
 * application context, and logs events either with no parameters or with one string parameter.
 */
package com.fenvidor.block.puzzle.free.relax.helper;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the helper's analytics events through Firebase Analytics.
 */
public class FirebaseManager {
    private static FirebaseManager instance;

    private final FirebaseAnalytics mFirebaseAnalytics;

    private FirebaseManager(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * The first caller's context fixes the instance; unlike NotificationHelper, a later call with
     * another application context still gets the first instance.
     */
    public static synchronized FirebaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseManager(context.getApplicationContext());
        }
        return instance;
    }

    public void logEvent(String event) {
        mFirebaseAnalytics.logEvent(event, null);
    }

    /**
     * Logs the event with one string parameter, key to value.
     */
    public void logEvent(String event, String key, String value) {
        Bundle params = new Bundle();
        params.putString(key, value);
        mFirebaseAnalytics.logEvent(event, params);
    }
}
