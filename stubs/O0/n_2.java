// Stands in for Play Billing's service connection; never bound by this stand-in.
package O0;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class n_2 implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public Object c;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
