package unnamed

/**
 * A [TypeToken] for [Any].
 */
public class ObjectTypeRefA : TypeToken<Any>()
