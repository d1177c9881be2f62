/*
 * Feeds built removal events to the notification listener service. It checks, through the shared
 * player preferences and the toast count, that removals of the app's own notifications are counted
 * and others are ignored.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import popup.PopupActivitiesTest;

@RunWith(RobolectricTestRunner.class)
public class CustomNotificationListenerServiceTest {
    /**
     * Builds a removed notification with id 1 for this process's user; the package, used as both
     * package and op package, is the only part the two tests change.
     */
    private static StatusBarNotification removed(String pkg) {
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, new Notification(),
                Process.myUserHandle(), null, System.currentTimeMillis());
    }

    @Test
    public void countsRemovalOfItsOwnAppsNotification() {
        CustomNotificationListenerService service = Robolectric.setupService(CustomNotificationListenerService.class);
        service.onNotificationRemoved(removed(service.getPackageName()));
        service.onNotificationRemoved(removed(service.getPackageName()));

        // The record is read back through the test's preferences handle and parsed with the same
        // date pattern NotificationHelper writes with.
        String json = PopupActivitiesTest.prefs().getString(NotificationHelper.KEY_NOTI_DATA, "");
        NotiData data = new GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create().fromJson(json, NotiData.class);
        assertEquals(2, data.clickDismissCount);
        assertNotNull(data.dismissDate);
        // One toast is expected for each counted removal.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void ignoresOtherAppsRemovals() {
        CustomNotificationListenerService service = Robolectric.setupService(CustomNotificationListenerService.class);
        service.onNotificationRemoved(removed("com.example.other"));

        // For another app's removal, no record is written at all, not even one with a zero count.
        assertFalse(PopupActivitiesTest.prefs().contains(NotificationHelper.KEY_NOTI_DATA));
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
