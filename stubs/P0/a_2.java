// Stands in for the Install Referrer client's service connection.
package P0;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import B0.ValueHolder;

public final class a_2 implements ServiceConnection {
    public final b_2 client;
    public final ValueHolder listener;

    public a_2(b_2 client, ValueHolder listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        this.client.c = service;
        this.client.a = 2;
        this.listener.onInstallReferrerSetupFinished(0);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.client.c = null;
        this.client.a = 0;
    }
}
