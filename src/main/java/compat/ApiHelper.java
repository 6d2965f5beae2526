package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

/**
 * API 26 calls kept apart: the player's notification channel and the foreground service start.
 */
public final class ApiHelper {
    public static NotificationChannel createNotificationChannel() {
        // Low importance: the notification makes no sound of its own while the weapon plays.
        return new NotificationChannel("weapon_widget_channel", "weapon_widget_channel", NotificationManager.IMPORTANCE_LOW);
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
