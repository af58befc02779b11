/*
 * Groups small stateless helpers: the current snapshot id as an Int, narrow localised weekday
 * names, list index checks, escaping for byte strings and double-quoted literals, bold spans, ICU
 * ordinals and thin wrappers over Kotlin's coroutine intrinsics. The companion members are
 * @JvmStatic so Java callers can reach them without the Companion.
 */
package unnamed

import android.icu.text.MessageFormat
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.datastore.preferences.protobuf.ByteString
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

@StableClass
class StringFormatUtils : ValueSupplier, DayOfWeekFormatter {

  override fun provide(): Any = (Snapshots.current.get() as Snapshot).snapshotId().toInt()

  override fun formatDayOfWeek(dayOfWeek: DayOfWeek): CharSequence {
    // NARROW is the shortest form, often one letter such as "M" for Monday in English, so two days
    // can share a name.
    val displayName = dayOfWeek.getDisplayName(TextStyle.NARROW, Locale.getDefault())
    return displayName
  }

  companion object {

    @JvmStatic
    fun checkElementIndex(index: Int, list: List<*>) {
      val size = list.size
      // Valid indices run from 0 to size - 1, so an empty list rejects every index.
      if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
      }
    }

    @JvmStatic
    fun checkRangeIndexes(fromIndex: Int, toIndex: Int, list: List<*>) {
      val size = list.size
      // toIndex is exclusive, so toIndex == size and empty ranges pass; on a 5-element list (2, 5)
      // is valid and (2, 6) throws.
      if (fromIndex > toIndex) {
        throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
      }
      if (fromIndex < 0) {
        throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
      }
      if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
      }
    }

    /**
     * Returns a continuation that starts the body when resumed; it is not intercepted, so it runs
     * on the resuming thread unless interceptedContinuation is applied.
     */
    @JvmStatic
    fun (suspend Continuation<Any?>.() -> Any?).createUnintercepted(
      receiver: Continuation<Any?>,
      completion: Continuation<Any?>
    ): Continuation<Unit> = createCoroutineUnintercepted(receiver, completion)

    @JvmStatic
    fun isSameValue(first: Int, second: Int): Boolean = first == second

    // Escapes bytes the way text-format literals expect: named escapes, printable ASCII as is, the rest as octal.
    @JvmStatic
    fun escapeBytes(bytes: ByteString): String {
      val builder = StringBuilder(bytes.size())
      for (i in 0 until bytes.size()) {
        val b = bytes.e(i).toInt()
        when (b) {
          34 -> builder.append("\\\"")
          39 -> builder.append("\\'")
          92 -> builder.append("\\\\")
          7 -> builder.append("\\a")
          8 -> builder.append("\\b")
          9 -> builder.append("\\t")
          10 -> builder.append("\\n")
          11 -> builder.append("\\v")
          12 -> builder.append("\\f")
          13 -> builder.append("\\r")
          else -> {
            // Printable ASCII 32 to 126 is copied; any other value becomes a backslash and three
            // octal digits, for example 0 gives \000 and 127 gives \177.
            if (b >= 32 && b <= 126) {
              builder.append(b.toChar())
            } else {
              builder.append('\\')
              // The masks keep only the low eight bits: the top two bits, then two groups of
              // three, each added to 48 ('0'), so 255 gives \377.
              builder.append(((b ushr 6 and 3) + 48).toChar())
              builder.append(((b ushr 3 and 7) + 48).toChar())
              builder.append(((b and 7) + 48).toChar())
            }
          }
        }
      }
      return builder.toString()
    }

    @JvmStatic
    fun boldSpan(s: String): SpannableString {
      val string = SpannableString.valueOf(s)
      val length = string.length
      string.setSpan(StyleSpan(1), 0, length, 17)
      return string
    }

    @JvmStatic
    fun Continuation<Any?>.interceptedContinuation(): Continuation<Any?> = intercepted()

    @JvmStatic
    fun String.quoted(): String {
      // Only quote, backslash, backspace, tab, newline and carriage return are escaped; for
      // example a"b becomes "a\"b".
      val builder = StringBuilder("\"")
      for (charAt in this) {
        when (charAt) {
          '"' -> builder.append("\\\"")
          '\\' -> builder.append("\\\\")
          '\b' -> builder.append("\\b")
          '\t' -> builder.append("\\t")
          '\n' -> builder.append("\\n")
          '\r' -> builder.append("\\r")
          else -> builder.append(charAt)
        }
      }
      return builder.append('"').toString()
    }

    @JvmStatic
    fun ordinal(number: Int, locale: Locale): String {
      // ICU's ordinal argument formats per locale, so 2 becomes "2nd" in English.
      return MessageFormat("{0,ordinal}", locale).format(arrayOf(Integer.valueOf(number)))
    }

    // Runs the suspend function without interception, on a continuation that forwards to the completion.
    @JvmStatic
    fun (suspend Any?.() -> Any?).startUnintercepted(receiver: Any?, completion: Continuation<Any?>): Any? {
      // The wrapper shares the completion's context and forwards each result; calling through
      // Function2 lets the body return COROUTINE_SUSPENDED instead of a value.
      val context = completion.context
      val wrapped = Continuation<Any?>(context) { result -> completion.resumeWith(result) }
      @Suppress("UNCHECKED_CAST")
      return (this as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, wrapped)
    }
  }
}
