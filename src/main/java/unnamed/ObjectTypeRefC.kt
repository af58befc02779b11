package unnamed

/**
 * A [KoinTypeToken] for [Any].
 */
public class ObjectTypeRefC : KoinTypeToken<Any>()
