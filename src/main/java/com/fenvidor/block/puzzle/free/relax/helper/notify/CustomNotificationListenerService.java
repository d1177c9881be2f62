/*
 * Counts dismissals of this app's own notifications. When the system reports a removed
 * notification from this package, it increments the dismiss counter held by NotificationHelper and
 * shows a short toast; the posted and connected callbacks do nothing.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

import android.content.Context;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.widget.Toast;

public class CustomNotificationListenerService extends NotificationListenerService {

    private void addDismissCount()
    {
        NotificationHelper.getInstance(getApplicationContext()).addDismissCount();
    }
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {


    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        Context context=getApplicationContext();
        // Notifications from other packages are ignored, so only this app's removals are counted.
        if (sbn.getPackageName().equals(context.getPackageName())) {
            addDismissCount();
            Toast.makeText(context,"移除的是当前软件",Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onListenerConnected() {
    }
}
