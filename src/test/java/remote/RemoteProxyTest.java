/*
 * Checks RemoteProxy against a local Binder whose onTransact reads each parcel in the layout the
 * proxy writes. It records each call as "code/flags" plus its arguments and replies with either
 * the current answer or the current failure. One test runs every proxy method and compares the
 * recorded calls and returned values. The other makes the service reply with an exception and
 * expects the proxy to rethrow it.
 */
package remote;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import callbacks.Listener;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteProxyTest {
    private final Binder listenerBinder = new Binder();
    /**
     * The listener always returns this one Binder, so the service can recognise it by identity and
     * record "listener".
     */
    private final Listener listener = () -> listenerBinder;
    private final ArrayList<String> calls = new ArrayList<>();
    private int answer = 1;
    private RuntimeException failure;

    // Reads each call the way the custom-tabs service does and records it.
    private final Binder service = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface rejects the call unless the proxy wrote RemoteInterface.DESCRIPTOR
            // first.
            data.enforceInterface(RemoteInterface.DESCRIPTOR);
            StringBuilder call = new StringBuilder(code + "/" + flags);
            // Code 2 carries a single long and no listener.
            if (code == 2) {
                call.append(" ").append(data.readLong());
            } else {
                // The other codes start with the listener binder. Code 8 then has a string, and
                // codes other than 3 and 8 have a Uri behind a presence int (1 means present, else
                // null). Codes 8 and 11 end with an optional Bundle read the same way.
                call.append(data.readStrongBinder() == listenerBinder ? " listener" : " ?");
                if (code == 8) {
                    call.append(" ").append(data.readString());
                } else if (code != 3) {
                    call.append(" ").append(data.readInt() == 1 ? Uri.CREATOR.createFromParcel(data) : null);
                }
                if (code == 8 || code == 11) {
                    call.append(" ").append(data.readInt() == 1 ? Bundle.CREATOR.createFromParcel(data).getString("k") : null);
                }
            }
            calls.add(call.toString());
            if (failure != null) {
                // writeException makes the proxy's reply reading rethrow this exception in the
                // caller.
                reply.writeException(failure);
            } else {
                reply.writeNoException();
                // The int reply becomes the method result: 1 reads as true, 0 as false, and
                // startTask returns it as is, for example 42.
                reply.writeInt(answer);
            }
            return true;
        }
    };

    // Each call sends the token and its arguments under its code and returns the reply.
    @Test
    public void callsReachTheServiceWithTheirCodes() throws Exception {
        RemoteProxy proxy = new RemoteProxy();
        proxy.remote = service;
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Uri uri = Uri.parse("https://example.org/a");
        assertTrue(proxy.ping());
        assertTrue(proxy.unregister(listener));
        assertTrue(proxy.sendUri(listener, uri));
        answer = 42;
        assertEquals(42, proxy.startTask(listener, "task", extras));
        answer = 0;
        assertFalse(proxy.sendUriWithExtras(listener, uri, null));
        // ping sent the long 0, unregister sent only the listener, and the null Bundle was written
        // as absent. Every call used flags 0, so none was one-way.
        assertEquals("[2/0 0, 3/0 listener, 7/0 listener https://example.org/a, 8/0 listener task v, 11/0 listener https://example.org/a null]", calls.toString());
        // asBinder returns the binder stored in remote.
        assertEquals(service, proxy.asBinder());
    }

    @Test
    public void remoteExceptionIsRethrown() throws Exception {
        RemoteProxy proxy = new RemoteProxy();
        proxy.remote = service;
        failure = new SecurityException("denied");
        try {
            // The null Uri is sent as absent, and the failure reply surfaces as the same
            // SecurityException type with its message.
            proxy.sendUri(listener, null);
            fail();
        } catch (SecurityException expected) {
            assertEquals("denied", expected.getMessage());
        }
        // The call was recorded before the exception was written, so the service still received it
        // even though the proxy threw.
        assertEquals("[7/0 listener null]", calls.toString());
    }
}
