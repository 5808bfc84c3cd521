/*
 * A base for Binder service stubs. The constructor registers the object as the local interface for
 * its descriptor, asBinder returns the object itself, and onTransact routes calls to
 * handleTransaction, which subclasses override.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {

    public final int transactMode = 1;

    public RemoteStub(String descriptor) {
        super();
        this.attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * The default handles no code and returns false.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (transactMode == 1) {
            // Codes above the user range are system transactions handled by Binder itself.
            if (code > IBinder.LAST_CALL_TRANSACTION) {
                // Codes above LAST_CALL_TRANSACTION go to Binder first, and any that Binder does
                // not handle still reach handleTransaction.
                if (super.onTransact(code, data, reply, flags)) return true;
            } else {
                // enforceInterface throws SecurityException when the caller wrote a different
                // interface token.
                data.enforceInterface(this.getInterfaceDescriptor());
            }
            return this.handleTransaction(code, data, reply);
        }
        return super.onTransact(code, data, reply, flags);
    }
}
