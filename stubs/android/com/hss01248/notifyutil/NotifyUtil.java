// Stand-in for the NotifyUtil library (not served): progress notifications posted through NotificationManager
// (on a channel of its own from API 26). Needs the application context: the app's Application calls init(Context).
package com.hss01248.notifyutil;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotifyUtil {
    private static final String CHANNEL_ID = "notifyutil";
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static ProgressBuilder buildProgress(int id, int smallIcon, CharSequence title, int progress, int max) {
        return new ProgressBuilder(id, smallIcon, title, progress, max);
    }

    public static void cancel(int id) {
        manager().cancel(id);
    }

    private static NotificationManager manager() {
        if (context == null) {
            throw new IllegalStateException("NotifyUtil.init(Context) has not been called");
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && nm.getNotificationChannel(CHANNEL_ID) == null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        return nm;
    }

    public static class ProgressBuilder {
        private final int id;
        private final int smallIcon;
        private final CharSequence title;
        private final int progress;
        private final int max;

        ProgressBuilder(int id, int smallIcon, CharSequence title, int progress, int max) {
            this.id = id;
            this.smallIcon = smallIcon;
            this.title = title;
            this.progress = progress;
            this.max = max;
        }

        @SuppressWarnings("deprecation")
        public void show() {
            NotificationManager nm = manager();
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
            builder.setSmallIcon(smallIcon)
                    .setContentTitle(title)
                    .setContentText(progress * 100 / Math.max(max, 1) + "%")
                    .setProgress(max, progress, false)
                    .setOnlyAlertOnce(true)
                    .setOngoing(progress < max);
            nm.notify(id, builder.build());
        }
    }
}
