/*
 * Binder interface through which the invalidation service tells a client which tables changed.
 * Proxy sends onInvalidated as a oneway transaction, code 1, carrying the table names. Stub
 * receives code 1, reads the array and calls its own onInvalidated. asInterface chooses between
 * the local object and a Proxy for a given binder. The descriptor string must match on both ends
 * for enforceInterface to pass.
 */
package app.invalidation;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {

    public static abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {

        public static final class Proxy implements MultiInstanceInvalidationCallback {
            /**
             * The callback's binder on the other side; onInvalidated goes out through its
             * transact.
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
            public final void onInvalidated(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    // The table array is the only payload; a null array is written as null and
                    // read back as null by createStringArray.
                    data.writeStringArray(tables);
                    // flag 1 marks a oneway call without reply
                    this.remote.transact(1, data, null, 1);
                } finally {
                    // Recycled in finally, so the parcel is returned even if transact throws.
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        /**
         * Returns null for a null binder, the object itself when the binder lives in this process
         * and implements this interface, and otherwise a new Proxy that forwards calls over
         * transact.
         */
        public static MultiInstanceInvalidationCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (iin == null || !(iin instanceof MultiInstanceInvalidationCallback)) {
                return new Proxy(obj);
            }
            return (MultiInstanceInvalidationCallback) iin;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Calls in the user range must start with this interface's token; other codes skip the
            // check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            }
            MultiInstanceInvalidationCallback callback;
            switch (code) {
                case 1:
                    String[] tables = data.createStringArray();
                    // Code 1 hands the tables to the subclass's onInvalidated, which queues them
                    // through its executor, as DispatchRunnable case 0 does, rather than handling them
                    // inline.
                    callback = this;
                    // A null array from the parcel fails this check and throws before
                    // onInvalidated runs.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tables, "tables");
                    callback.onInvalidated(tables);
                    return true;
                // 1598968902 is Binder.INTERFACE_TRANSACTION
                case 1598968902:
                    reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
                    return true;
                // Codes other than 1 and the interface query fall to Binder's default handling.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    void onInvalidated(String[] tables) throws RemoteException;
}
