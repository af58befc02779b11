package unnamed

/**
 * Empty subclass of NL0 that adds no members or behaviour.
 */
public class ObjectBindingA : NL0<Any?>()
