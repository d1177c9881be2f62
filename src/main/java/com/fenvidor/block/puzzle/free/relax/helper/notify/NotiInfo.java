/*
 * Describes one notification: its id, attached PendingIntent, title and text, and a month, day,
 * hour and minute time.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

import android.app.PendingIntent;

public class   NotiInfo {
    public int id;
    public PendingIntent pendingIntent;

    public String title;
    public String content;

    public int month;
    public int day;
    public int hour;
    public int minute;
}
