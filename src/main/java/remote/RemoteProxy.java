/*
 * Client side of a Binder interface. Each method writes the interface token and then its arguments
 * into a Parcel, sends a blocking transaction with a fixed code to remote, and reads the answer
 * from the reply. For each code, the order of writes must match the order in which the receiving
 * side reads them. remote must be set before any call.
 */
package remote;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import callbacks.Listener;

import support.AppUtils;

public final class RemoteProxy implements RemoteInterface {

    public IBinder remote;

    public boolean sendUri(Listener receivedListener, Uri uri)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean success;
        try {
            // The token lets the receiver check that the call targets DESCRIPTOR, and the listener
            // is sent as a strong binder the remote side can call back on.
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(receivedListener);
            AppUtils.writeParcelable(data, uri);
            // Flag 0 makes the call block until the reply arrives; readException rethrows an
            // exception reported by the remote side before the int is read, and any non-zero int
            // counts as success.
            remote.transact(7, data, reply, 0);
            reply.readException();
            success = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return success;
    }

    public boolean sendUriWithExtras(Listener receivedListener, Uri uri,
            Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean success;
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(receivedListener);
            AppUtils.writeParcelable(data, uri);
            AppUtils.writeParcelable(data, extras);
            remote.transact(11, data, reply, 0);
            reply.readException();
            success = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return success;
    }

    public boolean ping() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean success;
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The ping sends a single long of 0 as its only argument, under code 2.
            data.writeLong(0L);
            remote.transact(2, data, reply, 0);
            reply.readException();
            success = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return success;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public boolean unregister(Listener receivedListener)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean success;
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(receivedListener);
            remote.transact(3, data, reply, 0);
            reply.readException();
            success = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return success;
    }

    public int startTask(Listener receivedListener,
            String taskName, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int result;
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongInterface(receivedListener);
            data.writeString(taskName);
            AppUtils.writeParcelable(data, extras);
            remote.transact(8, data, reply, 0);
            reply.readException();
            // Unlike the other calls, this one returns the reply int as it is instead of turning
            // it into a boolean.
            result = reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }
}
