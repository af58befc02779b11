package unnamed

/**
 * A [KoinTypeToken] for [Any].
 */
public class ObjectTypeRefB : KoinTypeToken<Any>()
