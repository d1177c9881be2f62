/*
 * Builds the 31 reminder messages from two parallel resource tables and records each dismissal as
 * a NotiData object. The NotiData is stored as JSON in the shared player preferences. getInstance
 * rebuilds the instance whenever it gets a different application context, so the messages come
 * from that context's resources. addDismissCount reads, bumps and rewrites the stored record in
 * one call, so the count keeps growing across process restarts.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

import android.content.Context;
import android.text.TextUtils;

import com.fenvidor.block.puzzle.free.relax.helper.R;
import com.fenvidor.block.puzzle.free.relax.helper.utils.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds the reminder messages and the stored dismiss count. One instance is shared per
 * application.
 */
public class NotificationHelper {
    /**
     * The tests read the dismiss record through their own preferences handle under this same key.
     */
    public static final String KEY_NOTI_DATA = "noti_data";

    private static NotificationHelper instance;

    private final Context mContext;

    /**
     * The message with id N is at index N - 1: 1 to 28 are the plain reminders, 29 the coin gift,
     * 30 the bee gift and 31 the free search. A gift's title is its button word.
     */
    public final List<MsgInfoBase> newMsgInfos = new ArrayList<>();

    /**
     * Must be as long as NEW_NOTI_CONTENTS; the constructor indexes contents by the title index,
     * so a shorter contents table throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] NEW_NOTI_TITLES = {
            R.string.new_noti_title_1, R.string.new_noti_title_2, R.string.new_noti_title_3, R.string.new_noti_title_4,
            R.string.new_noti_title_5, R.string.new_noti_title_6, R.string.new_noti_title_7, R.string.new_noti_title_8,
            R.string.new_noti_title_9, R.string.new_noti_title_10, R.string.new_noti_title_11, R.string.new_noti_title_12,
            R.string.new_noti_title_13, R.string.new_noti_title_14, R.string.new_noti_title_15, R.string.new_noti_title_16,
            R.string.new_noti_title_17, R.string.new_noti_title_18, R.string.new_noti_title_19, R.string.new_noti_title_20,
            R.string.new_noti_title_21, R.string.new_noti_title_22, R.string.new_noti_title_23, R.string.new_noti_title_24,
            R.string.new_noti_title_25, R.string.new_noti_title_26, R.string.new_noti_title_27, R.string.new_noti_title_28,
            R.string.get_coin, R.string.get_bee, R.string.claim_reward,
    };

    private static final int[] NEW_NOTI_CONTENTS = {
            R.string.new_noti_content_1, R.string.new_noti_content_2, R.string.new_noti_content_3, R.string.new_noti_content_4,
            R.string.new_noti_content_5, R.string.new_noti_content_6, R.string.new_noti_content_7, R.string.new_noti_content_8,
            R.string.new_noti_content_9, R.string.new_noti_content_10, R.string.new_noti_content_11, R.string.new_noti_content_12,
            R.string.new_noti_content_13, R.string.new_noti_content_14, R.string.new_noti_content_15, R.string.new_noti_content_16,
            R.string.new_noti_content_17, R.string.new_noti_content_18, R.string.new_noti_content_19, R.string.new_noti_content_20,
            R.string.new_noti_content_21, R.string.new_noti_content_22, R.string.new_noti_content_23, R.string.new_noti_content_24,
            R.string.new_noti_content_25, R.string.new_noti_content_26, R.string.new_noti_content_27, R.string.new_noti_content_28,
            R.string.coin_gift, R.string.bee_gift, R.string.free_search,
    };

    private NotificationHelper(Context context) {
        mContext = context;
        // Index i gets id i + 1; for example index 28 becomes id 29, with title get_coin and
        // content coin_gift.
        for (int i = 0; i < NEW_NOTI_TITLES.length; i++) {
            MsgInfoBase info = new MsgInfoBase();
            info.id = i + 1;
            info.title = context.getString(NEW_NOTI_TITLES[i]);
            info.content = context.getString(NEW_NOTI_CONTENTS[i]);
            newMsgInfos.add(info);
        }
    }

    public static synchronized NotificationHelper getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Compared by reference, so a new Application object, as in a fresh Robolectric test, gets
        // a new instance instead of one bound to the old context.
        if (instance == null || instance.mContext != appContext) {
            instance = new NotificationHelper(appContext);
        }
        return instance;
    }

    /**
     * Adds one to the stored dismiss count and stamps the dismiss date.
     */
    public void addDismissCount() {
        SharedPreferencesUtils preferences = SharedPreferencesUtils.getInstance(mContext);
        // The date pattern must match the one readers parse with;
        // CustomNotificationListenerServiceTest uses the same pattern, and a change would leave
        // stored dates unreadable.
        Gson gson = new GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create();
        String data = preferences.get(KEY_NOTI_DATA, "");
        // With nothing stored yet, the empty default starts a new NotiData; otherwise the stored
        // JSON is parsed and updated.
        NotiData notiData = TextUtils.isEmpty(data) ? new NotiData() : gson.fromJson(data, NotiData.class);
        // CustomNotificationListenerServiceTest expects two calls on an empty store to leave the
        // count at 2.
        notiData.clickDismissCount++;
        notiData.dismissDate = new Date();
        // apply writes to disk later, but the in-memory preferences update at once, so the next
        // read sees the new count.
        preferences.save(KEY_NOTI_DATA, gson.toJson(notiData));
    }
}
