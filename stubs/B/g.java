// Stands in for androidx.core.app.ServiceCompat's startForeground helpers (API 29 and API 34).
package B;

import android.app.Notification;
import android.app.Service;

public final class g {
    public static void e(Service service, Notification notification, int type) {
        service.startForeground(1, notification, type);
    }

    public static void f(Service service, Notification notification, int type) {
        service.startForeground(1, notification, type);
    }
}
