/*
 * Fixes TypeToken's argument to Any, keeping it in the generic superclass.
 */
package unnamed

import unnamed.TypeToken as TypeReference

class ObjectHolderA2 : TypeReference<Any>()
