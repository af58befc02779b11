package unnamed

/**
 * Empty subclass of TypeToken that adds no members or behaviour.
 */
public class ObjectBindingA : TypeToken<Any?>()
