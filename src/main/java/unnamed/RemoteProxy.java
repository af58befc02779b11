/*
 * A Binder proxy whose two calls go through transact with request data from obtainData. Each call
 * reads its result from the reply parcel and recycles the parcel afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy extends BaseProxy implements VersionedContentService {
    public RemoteProxy(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }

    @Override
    public final int getVersion() throws RemoteException {
        // Transaction code 2 returns the version as an int.
        final Parcel reply = transact(obtainData(), 2);
        final int version = reply.readInt();
        reply.recycle();
        return version;
    }

    @Override
    public final ObjectWrapper getWrappedContent() throws RemoteException {
        final Parcel reply = transact(obtainData(), 1);
        // Transaction code 1 returns a strong binder, which is wrapped as an ObjectWrapper.
        final ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
