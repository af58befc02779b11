/*
 * Immutable pair of session details and application info describing an event whose type is always
 * SESSION_START; the type is not stored but appears in the hash and the text.
 */
package unnamed;

import com.google.firebase.sessions.ApplicationInfo;
import com.google.firebase.sessions.EventType;

public final class SessionEvent {

    public final SessionDetails sessionData;
    public final ApplicationInfo applicationInfo;

    public SessionEvent(SessionDetails sessionData, ApplicationInfo applicationInfo) {
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) obj;
        sessionEvent.getClass();
        // The event type is left out of the comparison since every instance shares the same
        // constant.
        if (!this.sessionData.equals(sessionEvent.sessionData) || !this.applicationInfo.equals(sessionEvent.applicationInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (31 times the type hash plus the session hash) times 31, plus the
        // application info hash.
        return this.applicationInfo.hashCode() + ((this.sessionData.hashCode() + (EventType.SESSION_START.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SessionEvent(eventType=" + EventType.SESSION_START + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ')';
    }
}
