/*
 * Serves two roles, picked by which interface the caller uses. As a Mapper it encodes a session
 * event to a string and returns its bytes. As an Ud0 callback it starts a messaging sync when an
 * operation is pending and no sync is running. The owner is cast to FirebaseMessaging only in that
 * second path.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingCallback implements Mapper, Ud0 {
    public final Object owner;

    public FirebaseMessagingCallback(Object owner){
        this.owner = owner;
    }
    @Override
    public Object apply(Object event) {
        tw0 sessionEvent = (tw0) event;
        String encoded = SessionEventSerialization.eventEncoder.encode(sessionEvent);
        wT.e(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START");
        // The bytes use CharsetConstants.DEFAULT_CHARSET, so readers must decode with the same
        // charset.
        byte[] bytes = encoded.getBytes(CharsetConstants.DEFAULT_CHARSET);
        wT.e(bytes, "this as java.lang.String).getBytes(charset)");
        return bytes;
    }

    @Override
    public void h(Object instanceIdResult) {
        FirebaseMessaging owner = (FirebaseMessaging)this.owner;
        MessagingSyncTask syncTask = (MessagingSyncTask)instanceIdResult;
        if (owner.f.a()) {
            if (syncTask.operationStore.nextOperation() != null) {
                boolean syncing;
                // The flag is read while holding the task's monitor, and startSync is called after
                // the lock is released.
                synchronized (syncTask) {
                    syncing = syncTask.syncing;
                }
                if (!syncing) {
                    syncTask.startSync(0L);
                }
            }
        }
    }
}
