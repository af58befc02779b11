package unnamed

/**
 * Another Any token; its class identity alone tells it apart from others.
 */
class GenericTypeToken : TypeToken<Any>()
