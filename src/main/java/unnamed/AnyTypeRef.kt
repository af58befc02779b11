package unnamed

import org.kodein.type.TypeReference

/** Type reference for Any **/
class AnyTypeRef : TypeReference<Any>()
