// Stands in for androidx.core.app.NotificationCompat.Builder.
package B;

import android.app.Notification;
import android.content.Context;

public final class o_2 {
    public final Context context;
    public final String channelId;
    public CharSequence e;
    public CharSequence f;

    public o_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public Notification a() {
        return new Notification.Builder(this.context, this.channelId)
                .setContentTitle(this.e)
                .setContentText(this.f)
                .build();
    }
}
