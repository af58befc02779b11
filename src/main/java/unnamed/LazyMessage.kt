/*
 * Keeps a code with its message supplier, which must be a Lambda.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class LazyMessage(val code: Int, message: Supplier<String>) {
    val message: Lambda<*> = message as Lambda<*>
}
