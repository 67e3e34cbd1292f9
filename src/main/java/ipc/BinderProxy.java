/*
 * Wraps a remote IBinder with its interface descriptor. obtainParcel gives a data parcel that
 * already starts with the descriptor token. transactAndRead sends that parcel under a transaction
 * code and returns the reply once it has checked the reply for a remote exception.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/* Client side of a remote interface: writes the descriptor and reads the reply of a transaction. */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor, int flags) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Takes over the data parcel and recycles it on every exit path; the caller owns the returned
     * reply and must recycle it.
     */
    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a two-way call, so the reply is filled in when transact returns.
            this.remote.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply before the caller reads
            // any results.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // A failed reply never reaches the caller, so it is recycled here before the exception
            // is rethrown.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
