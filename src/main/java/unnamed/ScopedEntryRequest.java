/*
 * Captures a session id, a timestamp and session data. On applyTo it casts the provider's value to
 * NativeComponent and calls its prepareSession with all three.
 */
package unnamed;

public final class ScopedEntryRequest implements DeferredValue.Handler {
    public final String sessionId;
    public final long timestamp;
    public final SessionData sessionData;

    public ScopedEntryRequest(String sessionId, long timestamp, SessionData sessionData) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.sessionData = sessionData;
    }

    @Override
    public final void applyTo(ValueProvider provider) {
        ((NativeComponent) provider.get()).prepareSession(this.sessionId, this.timestamp, this.sessionData);
    }
}
