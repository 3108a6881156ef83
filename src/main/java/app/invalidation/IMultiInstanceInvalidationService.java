/*
 * Binder interface for Room's multi-instance invalidation service. A client registers a callback
 * under a name and gets an int id, later unregisters with that callback and id, and broadcasts
 * changed table names under its id. Proxy packs each call into a Parcel and sends it to the remote
 * binder with codes 1, 2 and 3. On the service side, Stub unpacks the same codes in onTransact and
 * calls the abstract methods a subclass implements. Both ends must write and read fields in the
 * same order and use the same descriptor string, or enforceInterface rejects the call.
 */
package app.invalidation;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationService extends IInterface {

    public static abstract class Stub extends Binder implements IMultiInstanceInvalidationService {
        /**
         * 0 is below the 1 to 16777215 range whose calls onTransact checks for the descriptor
         * token.
         */
        public static final int NO_TRANSACTION = 0;

        public static final class Proxy implements IMultiInstanceInvalidationService {
            /**
             * The service's binder; every call from this proxy goes through its transact.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final int registerCallback(MultiInstanceInvalidationCallback callback, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Token first: the Stub's enforceInterface reads it before anything else and
                    // rejects a mismatched descriptor.
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeStrongInterface(callback);
                    data.writeString(name);
                    // Code 1 with flags 0 blocks until the service replies; the reply holds an
                    // exception header and then the id.
                    this.remote.transact(1, data, reply, 0);
                    // readException rethrows an exception the service wrote into the reply, so
                    // readInt runs only on success.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels are recycled in finally, whether or not transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void broadcastInvalidation(int clientId, String[] tables) throws RemoteException {
                // Only a data parcel is obtained: a oneway call has no reply, and errors on the
                // service side do not come back to the caller.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeInt(clientId);
                    data.writeStringArray(tables);
                    // flag 1 marks a oneway call without reply
                    this.remote.transact(3, data, null, 1);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public final void unregisterCallback(MultiInstanceInvalidationCallback callback, int clientId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeStrongInterface(callback);
                    data.writeInt(clientId);
                    // Code 2 waits for the reply, so an exception from the service's
                    // unregisterCallback comes back through readException; nothing else is read.
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public Stub() {
            // attachInterface lets queryLocalInterface on this binder return this object to
            // callers in the same process.
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes from IBinder.FIRST_CALL_TRANSACTION (1) to LAST_CALL_TRANSACTION
            // (16777215) must carry the token; system codes such as the interface query skip the
            // check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            }
            switch (code) {
                case 1:
                    MultiInstanceInvalidationCallback callback = MultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
                    String name = data.readString();
                    // The subclass's registerCallback gives the id. The returned
                    // id is written after the no-exception header, matching readException then
                    // readInt on the proxy side.
                    int clientId = this.registerCallback(callback, name);
                    reply.writeNoException();
                    reply.writeInt(clientId);
                    return true;
                case 2:
                    // Callback then id, the order the proxy wrote them.
                    MultiInstanceInvalidationCallback removedCallback = MultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
                    int removedId = data.readInt();
                    this.unregisterCallback(removedCallback, removedId);
                    reply.writeNoException();
                    return true;
                case 3:
                    // No reply is written for code 3, matching the oneway proxy call that passes a
                    // null reply parcel.
                    int senderId = data.readInt();
                    String[] tables = data.createStringArray();
                    this.broadcastInvalidation(senderId, tables);
                    return true;
                // 1598968902 is Binder.INTERFACE_TRANSACTION
                case 1598968902:
                    reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                    return true;
                default:
                    // Other codes go to Binder's default handling, which returns false for codes
                    // it does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;

    int registerCallback(MultiInstanceInvalidationCallback callback, String name) throws RemoteException;

    void unregisterCallback(MultiInstanceInvalidationCallback callback, int clientId) throws RemoteException;
}
