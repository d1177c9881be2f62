/*
 * Robolectric tests that start each popup activity and check what it leaves behind: ints in a
 * shared-preferences file, analytics events and the next activity it starts or whether it
 * finishes. The FirebaseAnalytics stub writes each event to the log under its tag, so events()
 * rebuilds the event list from those log lines. Each assertion compares exact strings in order, so
 * it holds only for events logged without parameters, since the stub appends every key=value pair
 * to the message.
 */
package popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.fenvidor.block.puzzle.free.relax.helper.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopupActivitiesTest {
    /**
     * The activities must write to this same file name, the package name plus ".v2.playerprefs",
     * for these reads to see their values; mode 0 is MODE_PRIVATE.
     */
    public static SharedPreferences prefs() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName() + ".v2.playerprefs", 0);
    }

    public static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(FirebaseAnalytics.TAG)) {
            events.add(item.msg);
        }
        return events;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls step through the
     * started activities in order; with none left it gives null and getComponent() throws.
     */
    static Intent startedActivity() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void choosingAndConfirmingSavesPushTypeAndFinishes() {
        PopupActivity activity = Robolectric.setupActivity(PopupActivity.class);
        ImageView save = activity.findViewById(R.id.save_image);
        // getCreatedFromResId tells which drawable resource the save image was built from: the
        // "no" button before any item is chosen.
        assertEquals(R.drawable.green_btn_no, shadowOf(save.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.item_2_layout).performClick();
        assertEquals(R.drawable.green_btn, shadowOf(save.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.confirm_btn).performClick();

        // getInt falls back to 0 when the key is absent, so 2 here can only come from the
        // activity's own write.
        assertEquals(2, prefs().getInt("pushtype", 0));
        assertEquals(List.of("popup_push_notifications", "popup_push_keep_night"), events());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storeAndFeedbackSaveOpenTypeAndOpenTheGame() {
        Robolectric.setupActivity(StoreActivity.class);
        assertEquals(1, prefs().getInt("opentype", 0));
        assertEquals("com.unity3d.player.UnityPlayerActivity", startedActivity().getComponent().getClassName());

        Robolectric.setupActivity(FeedbackActivity.class);
        // Both activities use the key "opentype", so FeedbackActivity's 2 replaces StoreActivity's
        // 1.
        assertEquals(2, prefs().getInt("opentype", 0));
        assertEquals("com.unity3d.player.UnityPlayerActivity", startedActivity().getComponent().getClassName());
        assertEquals(List.of("popup_purchase_noads", "popup_submit_feedback"), events());
    }

    @Test
    public void emptyOpensTheGame() {
        Robolectric.setupActivity(EmptyActivity.class);
        assertEquals("com.unity3d.player.UnityPlayerActivity", startedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmWithoutChoiceStaysOpenAndCloseSavesNothing() {
        PopupActivity activity = Robolectric.setupActivity(PopupActivity.class);
        activity.findViewById(R.id.confirm_btn).performClick();
        // A confirm with no item chosen must leave the popup open.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.item_1_layout).performClick();
        activity.findViewById(R.id.close_btn).performClick();
        assertTrue(activity.isFinishing());
        // contains() is used because getInt would read a missing key as 0 and could not tell that
        // apart from a stored 0.
        assertFalse(prefs().contains("pushtype"));
        assertEquals(List.of("popup_push_notifications"), events());
    }
}
