/*
 * Forwards service binding callbacks to the client's handler. On connect and disconnect, the
 * client's shared broker reference is updated under its broker lock, and then a message is posted
 * so that the remaining work runs on the handler. Messages on the connect and disconnect paths
 * carry the connection id given at construction. A null-binder failure instead carries the
 * client's current connection counter.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final ServiceClient client;
    public final int connectionId;

    public GmsServiceConnection(ServiceClient client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceClient client = this.client;
        // A null binder gives no usable service, so a failure message is sent and no broker is
        // stored.
        if (iBinder == null) {
            int state;
            // The state is read under its own lock so that a single consistent value decides which
            // failure code is sent.
            synchronized (client.stateLock) {
                state = client.state;
            }

            int what;
            // In state 3 the failure is also recorded in connectFailed and message 5 is used; any
            // other state sends message 4.
            if (state == 3) {
                client.connectFailed = true;
                what = 5;
            } else {
                what = 4;
            }

            Handler handler = client.handler;
            handler.sendMessage(handler.obtainMessage(what, client.connectionCounter.get(), 16));
            return;
        }

        synchronized (client.brokerLock) {
            // When the binder returns a local object of the broker type, that object is used
            // directly; otherwise calls go through a proxy built over the binder.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            client.serviceBroker = localInterface != null && localInterface instanceof ServiceBroker
                    ? (ServiceBroker) localInterface
                    : new ServiceBrokerProxy(iBinder);
        }

        int connectionId = this.connectionId;
        ServiceConnectedCallback callback = new ServiceConnectedCallback(client, 0);
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(7, connectionId, -1, callback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceClient client = this.client;
        synchronized (client.brokerLock) {
            // Clearing the broker under the same lock that guards the assignment on connect keeps
            // the two writes ordered against each other.
            client.serviceBroker = null;
        }

        int connectionId = this.connectionId;
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(6, connectionId, 1));
    }
}
