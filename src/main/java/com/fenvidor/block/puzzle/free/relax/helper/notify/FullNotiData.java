/*
 * Notification counters stored as Gson JSON in shared preferences under
 * OverlayWindowActivity.KEY_FULL_NOTI_DATA; every mutator saves right after changing a field.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

import android.content.Context;

import com.google.gson.GsonBuilder;

import com.fenvidor.block.puzzle.free.relax.helper.utils.SharedPreferencesUtils;

public class FullNotiData {
    public int pushCount =0;
    public int clickCount =0;
    public int rewardId =1;
    public void AddPushCount(Context context)
    {
        pushCount++;
        Save(context);
    }

    public void AddRewardId(Context context)
    {
        // Taking the modulo before incrementing keeps the id in 1..3: 1 becomes 2, 2 becomes 3,
        // and 3 wraps to 0 and then 1.
        rewardId %=3;
        rewardId++;
        Save(context);
    }


    public void RestData(Context context)
    {
        clickCount =0; pushCount =0; rewardId =1;
        Save(context);
    }

    /**
     * Persists every change under KEY_FULL_NOTI_DATA, so each Add method and RestData saves
     * immediately.
     */
    public void Save(Context context)
    {
        // The date format only affects Date fields, and this class has none.
        String jsonstr = new GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create().toJson(this);
        SharedPreferencesUtils.getInstance(context).save(OverlayWindowActivity.KEY_FULL_NOTI_DATA,jsonstr);
    }
}
