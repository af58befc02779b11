package unnamed

/**
 * A [TypeToken] for [Any].
 */
public class ObjectTypeRefB : TypeToken<Any>()
