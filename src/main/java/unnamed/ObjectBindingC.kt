package unnamed

/**
 * Empty subclass of TypeToken that adds no members or behaviour.
 */
public class ObjectBindingC : TypeToken<Any?>()
