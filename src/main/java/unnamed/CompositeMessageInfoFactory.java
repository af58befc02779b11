/*
 * Delegates message-info lookup to an ordered array of factories: a class is supported if any
 * factory supports it, and the first supporting factory answers the lookup.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {
    public MessageInfoFactory[] factories;

    @Override
    public final MeasurementConfigProvider messageInfoFor(Class<?> clazz) {
        // When several factories support the class, the earliest in the array wins; if none does,
        // the exception names the class.
        for (MessageInfoFactory messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(clazz)) {
                return messageInfoFactory.messageInfoFor(clazz);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(clazz.getName()));
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        for (MessageInfoFactory messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
