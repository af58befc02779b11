package unnamed

/**
 * Empty subclass of NL0 that adds no members or behaviour.
 */
public class ObjectBindingC : NL0<Any?>()
