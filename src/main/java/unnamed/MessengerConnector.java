/*
 * Declares one operation, connect, which receives a Messenger together with a ServiceConnection
 * callback.
 */
package unnamed;

import android.os.Messenger;

import android.content.ServiceConnection;

public interface MessengerConnector {

    void connect(Messenger messenger, ServiceConnection callback);
}
