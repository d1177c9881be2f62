/*
 * Stand-in for the Unity engine's player activity: the game's launcher activity, which the
 * helper's screens open and in whose content the banner ad is laid. It renders nothing; the engine
 * isn't part of this project.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("Unity", "player started, extras: " + getIntent().getExtras());
    }
}
