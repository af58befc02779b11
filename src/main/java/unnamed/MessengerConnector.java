package unnamed;

import android.os.Messenger;

import com.google.firebase.sessions.c$b;

/**
 * Connects using the given Messenger and reports through the callback.
 */
public interface MessengerConnector {

    void connect(Messenger messenger, c$b callback);
}
