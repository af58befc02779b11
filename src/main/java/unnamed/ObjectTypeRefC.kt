package unnamed

/**
 * A [TypeToken] for [Any].
 */
public class ObjectTypeRefC : TypeToken<Any>()
