/*
 * Implements the pointer icon interface with no state: every instance equals every other of the
 * exact same class, shares one hash code, and prints a null icon.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerIcon as PointerIconSource

class AndroidPointerIconHolder : PointerIconSource {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (AndroidPointerIconHolder::class.java != other?.javaClass) return false

        other as AndroidPointerIconHolder

        return true
    }

    override fun hashCode(): Int {
        return AndroidPointerIconHolder::class.java.hashCode()
    }

    override fun toString(): String {
        return "AndroidPointerIcon(pointerIcon=null)"
    }
}
