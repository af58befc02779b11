/*
 * Wraps an integer pointer icon type with value equality. Two instances are equal only when their
 * runtime classes and type match, the hash is the type itself, and toString gives, for example,
 * AndroidPointerIcon(type=7).
 */
package unnamed

class PointerIcon(val type: Int) : androidx.compose.ui.input.pointer.PointerIcon {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (this::class != other?.let { it::class }) return false
    other as PointerIcon

    return type == other.type
  }

  override fun hashCode(): Int {
    return type
  }

  override fun toString(): String {
    return StringBuilder().run {
      append("AndroidPointerIcon(")
      append("type=")
      append(type)
      append(')')
      toString()
    }
  }
}
