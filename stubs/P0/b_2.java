// Stands in for the Install Referrer client (InstallReferrerClientImpl).
package P0;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.installreferrer.api.ReferrerDetails;

public final class b_2 {
    /**
     * 0 disconnected, 1 connecting, 2 connected, 3 closed.
     */
    public int a;
    public final Context b;
    /**
     * The connected service. This stand-in reads referrer details only from a Bundle placed here
     * (by a test).
     */
    public Object c;
    public a_2 d;

    public b_2(Context context) {
        this.b = context.getApplicationContext();
        this.a = 0;
    }

    public final ReferrerDetails getInstallReferrer() throws RemoteException {
        if (this.a != 2 || !(this.c instanceof Bundle)) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        return new ReferrerDetails((Bundle) this.c);
    }

    public final void endConnection() {
        this.a = 3;
        if (this.d != null) {
            this.b.unbindService(this.d);
        }
        this.c = null;
        this.d = null;
    }
}
