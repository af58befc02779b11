package unnamed

/**
 * A [KoinTypeToken] for [Any].
 */
public class ObjectTypeRefA : KoinTypeToken<Any>()
