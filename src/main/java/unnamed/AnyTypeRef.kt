package unnamed

import unnamed.TypeToken as TypeReference

/** Type reference for Any **/
class AnyTypeRef : TypeReference<Any>()
