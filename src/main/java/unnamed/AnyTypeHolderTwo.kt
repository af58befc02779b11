/*
 * Fixes the type argument of TypeToken to Any by subclassing it.
 */
package unnamed

import unnamed.TypeToken as TypeReference

class AnyTypeHolderTwo: TypeReference<Any>()
