/*
 * Declares a per-message-type check for an adapter and a way to fetch one.
 */
package unnamed;

public interface MessageInfoFactory {
    public boolean hasAdapter(Class<?> messageType);

    public MeasurementConfigProvider getAdapter(Class<?> messageType);
}
