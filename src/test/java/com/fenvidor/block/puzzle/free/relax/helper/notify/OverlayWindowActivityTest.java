/*
 * Starts the full-screen push activity with an hour and a message index in its intent and checks
 * what it shows. It also checks the push counter stored as FullNotiData JSON, the intent that
 * opens the game, and the analytics events. store seeds the counter, reward id and play level. The
 * cases show that a third unanswered push at play level 3 shows a gift instead of the chosen
 * message, while at level 2 the message stays.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvidor.block.puzzle.free.relax.helper.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import popup.PopupActivitiesTest;

@RunWith(RobolectricTestRunner.class)
public class OverlayWindowActivityTest {
    private static OverlayWindowActivity show(int hour, int msg) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverlayWindowActivity.class)
                .putExtra(OverlayWindowActivity.NOTI_HOUR, hour)
                .putExtra(OverlayWindowActivity.NOTI_MSG, msg);
        // setup takes the activity through create, start and resume, so its views are filled in
        // when the test reads them.
        return Robolectric.buildActivity(OverlayWindowActivity.class, intent).setup().get();
    }

    private static FullNotiData stored() {
        String json = PopupActivitiesTest.prefs().getString(OverlayWindowActivity.KEY_FULL_NOTI_DATA, "");
        return new Gson().fromJson(json, FullNotiData.class);
    }

    /**
     * Writes the counter JSON by hand, with clickCount 0; commit is synchronous, so the activity
     * built next reads these values.
     */
    private static void store(int pushCount, int rewardId, int playLevel) {
        PopupActivitiesTest.prefs().edit()
                .putString(OverlayWindowActivity.KEY_FULL_NOTI_DATA,
                        "{\"pushCount\":" + pushCount + ",\"clickCount\":0,\"rewardId\":" + rewardId + "}")
                .putInt(NotificationUtils.KEY_PLAY_LEVEL, playLevel)
                .commit();
    }

    private static String text(OverlayWindowActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheChosenMessageCountsThePushAndGoOpensTheGame() {
        // Hour 8 falls in the 5 to 10 morning range, so the morning background is shown; message 1
        // shows bee_reward with a get_bee button.
        OverlayWindowActivity activity = show(8, 1);

        ImageView background = activity.findViewById(R.id.iv_over_img);
        assertEquals(R.mipmap.bg_morning, shadowOf(background.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(R.string.bee_reward), text(activity, R.id.tv_over_content));
        assertEquals(activity.getString(R.string.get_bee), text(activity, R.id.go_text));
        // With nothing stored, the first show leaves pushCount at 1.
        assertEquals(1, stored().pushCount);

        activity.findViewById(R.id.go_btn).performClick();
        Intent game = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.unity3d.player.UnityPlayerActivity", game.getComponent().getClassName());
        // The game receives arg 0 for a plain message.
        assertEquals(0, game.getIntExtra("arg", -1));
        assertEquals(List.of("popup_FullscreenPush args=M", "click_FullscreenPush args=M", "enter_FullscreenPush args=M"),
                PopupActivitiesTest.events());
        // Going to the game resets the push counter to 0.
        assertEquals(0, stored().pushCount);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void giftAfterThreeUnansweredPushesAtLevelThreeTurnsRewardId() {
        store(2, 3, 3);
        // A stored pushCount of 2 becomes 3 on this show; hour 20 is neither morning nor noon, so
        // the evening background is used.
        OverlayWindowActivity activity = show(20, 0);

        ImageView background = activity.findViewById(R.id.iv_over_img);
        assertEquals(R.mipmap.bg_evening, shadowOf(background.getDrawable()).getCreatedFromResId());
        // The gift uses free_search content with a claim_reward button, the same pair
        // NotificationHelper keeps as message id 31.
        assertEquals(activity.getString(R.string.free_search), text(activity, R.id.tv_over_content));
        assertEquals(activity.getString(R.string.claim_reward), text(activity, R.id.go_text));
        // After the gift is shown, the stored reward id has gone from 3 to 1.
        assertEquals(1, stored().rewardId);

        activity.findViewById(R.id.go_btn).performClick();
        Intent game = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The game receives the reward id that was stored before this show, 3, not the new one.
        assertEquals(3, game.getIntExtra("arg", -1));
        assertEquals("enter_FullscreenPush args=9", PopupActivitiesTest.events().get(2));
    }

    @Test
    public void noGiftBelowLevelThree() {
        store(2, 2, 2);
        // Hour 12 falls in the noon range; level 2 keeps the chosen message 2, fly_reward, even
        // though the counter reaches 3.
        OverlayWindowActivity activity = show(12, 2);

        assertEquals(activity.getString(R.string.fly_reward), text(activity, R.id.tv_over_content));
        assertEquals(3, stored().pushCount);
        assertEquals(2, stored().rewardId);
        // Until a button is pressed, only the popup event is logged.
        assertEquals(List.of("popup_FullscreenPush args=N"), PopupActivitiesTest.events());

        activity.findViewById(R.id.iv_over_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
