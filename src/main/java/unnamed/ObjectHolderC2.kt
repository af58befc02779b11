/*
 * A TypeToken subclass whose type argument is fixed to Any in its superclass.
 */
package unnamed

import unnamed.TypeToken as TypeReference

class ObjectHolderC2 : TypeReference<Any>()
