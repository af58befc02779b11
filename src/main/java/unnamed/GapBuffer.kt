/*
 * Holds an edited string as text plus an optional GapStorage window that stands in for
 * text[gapStart, gapEnd), so repeated nearby edits change a char array instead of rebuilding the
 * string. The first replaceRange creates the window with up to 64 characters of context on each
 * side. Later edits inside the window move the gap, doubling the array when the gap is too small.
 * An edit outside the window flattens everything into text through toString and starts a new
 * window. toString and getLength read text and the window together, so gapStart and gapEnd must
 * stay in step with the storage.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

class GapBuffer {
    lateinit var text: String
    @JvmField
    var gap: GapStorage? = null
    @JvmField
    var gapStart: Int = 0
    @JvmField
    var gapEnd: Int = 0

    override fun toString(): String {
        val gap = this.gap ?: return text
        return buildString {
            // The order matters: text before the window, window content before its gap, window
            // content after its gap, then text after the window.
            append(text, 0, gapStart)
            append(gap.chars, 0, gap.gapStart)
            append(gap.chars, gap.gapEnd, gap.capacity - gap.gapEnd)
            append(text, gapEnd, text.length)
        }
    }

    fun getLength(): Int {
        val gapStorage = gap
        if (gapStorage == null) {
            return text.length
        } else {
            // The window's content length is capacity minus gap.length(), and it replaces the
            // gapEnd − gapStart characters of text it covers.
            return text.length - (gapEnd - gapStart) + gapStorage.capacity - gapStorage.length()
        }
    }

    fun replaceRange(
        str: String,
        start: Int,
        end: Int
    ) {
        require(start <= end) {
            "start index must be less than or equal to end index: " +
                    "$start > $end"
        }
        require(start >= 0) {
            "start must be non-negative, but was $start"
        }
        val gap = gap
        if (gap == null) {
            // Example: text of length 130, start 100, end 105, str "abc". prefix is 64 and suffix
            // is 25; the array has 255 slots and its gap spans [67, 230). The window covers
            // text[36, 130).
            val chars = CharArray(max(INITIAL_CAPACITY, str.length + GAP_SIZE))
            val prefixLength = min(start, SUFFIX_LENGTH)
            val suffixLength = min(text.length - end, SUFFIX_LENGTH)
            text.toCharArray(
                destination = chars,
                destinationOffset = 0,
                startIndex = start - prefixLength,
                endIndex = start
            )
            text.toCharArray(
                destination = chars,
                destinationOffset = chars.size - suffixLength,
                startIndex = end,
                endIndex = end + suffixLength
            )
            str.toCharArray(
                destination = chars,
                destinationOffset = prefixLength,
                startIndex = 0,
                endIndex = str.length
            )
            val initialGapStart = prefixLength + str.length
            val initialGapEnd = chars.size - suffixLength
            val storage = GapStorage()
            storage.capacity = chars.size
            storage.chars = chars
            storage.gapStart = initialGapStart
            storage.gapEnd = initialGapEnd
            this.gap = storage
            gapStart = start - prefixLength
            gapEnd = end + suffixLength
        } else {
            // Window-relative positions. The edit fits only if it starts at or after the window
            // and ends within the window's content.
            val realStart = start - gapStart
            val realEnd = end - gapStart
            if (realStart >= 0 && realEnd <= (gap.capacity - gap.length())) {
                // Net characters the edit adds. Capacity grows only when this exceeds the free
                // gap, doubling until the added space covers the shortfall.
                val requiredCapacity = str.length - (realEnd - realStart)
                if (requiredCapacity > gap.length()) {
                    val additionalCapacity = requiredCapacity - gap.length()
                    var newCapacity = gap.capacity
                    do {
                        newCapacity *= 2
                    } while (newCapacity - gap.capacity < additionalCapacity)
                    val chars = CharArray(newCapacity)
                    CoreUtils.copyCharsInto(
                        source = gap.chars,
                        destination = chars,
                        destinationOffset = 0,
                        startIndex = 0,
                        endIndex = gap.gapStart
                    )
                    val suffixLength = gap.capacity - gap.gapEnd
                    val newGapEnd = newCapacity - suffixLength
                    CoreUtils.copyCharsInto(
                        source = gap.chars,
                        destination = chars,
                        destinationOffset = newGapEnd,
                        startIndex = gap.gapEnd,
                        endIndex = gap.gapEnd + suffixLength
                    )
                    gap.chars = chars
                    gap.capacity = newCapacity
                    gap.gapEnd = newGapEnd
                }
                // The edit lies before the gap: characters from realEnd to the gap move to just
                // before gapEnd, and the replaced characters fall into the gap.
                if (realStart < gap.gapStart && realEnd <= gap.gapStart) {
                    val charsToLeft = gap.gapStart - realEnd
                    CoreUtils.copyCharsInto(
                        source = gap.chars,
                        destination = gap.chars,
                        destinationOffset = gap.gapEnd - charsToLeft,
                        startIndex = realEnd,
                        endIndex = gap.gapStart
                    )
                    gap.gapStart = realStart
                    gap.gapEnd -= charsToLeft
                } else if (realStart < gap.gapStart && realEnd >= gap.gapStart) {
                    // The edit spans the gap, so realEnd is converted to an array index by adding
                    // the gap length.
                    gap.gapEnd = gap.length() + realEnd
                    gap.gapStart = realStart
                } else {
                    // The edit lies after the gap: positions shift by the gap length, and
                    // characters from gapEnd up to newStart move left to the gap's start.
                    val newStart = gap.length() + realStart
                    val newEnd = gap.length() + realEnd
                    val charsToLeft = gap.gapEnd
                    CoreUtils.copyCharsInto(
                        source = gap.chars,
                        destination = gap.chars,
                        destinationOffset = gap.gapStart,
                        startIndex = charsToLeft,
                        endIndex = newStart
                    )
                    gap.gapStart += newStart - charsToLeft
                    gap.gapEnd = newEnd
                }
                str.toCharArray(
                    destination = gap.chars,
                    destinationOffset = gap.gapStart,
                    startIndex = 0,
                    endIndex = str.length
                )
                gap.gapStart += str.length
            } else {
                // The edit lies outside the window: flatten to a string, drop the storage, and
                // recurse into the gap == null branch to build a fresh window.
                text = this.toString()
                this.gap = null
                gapStart = -1
                gapEnd = -1
                replaceRange(str, start, end)
            }
        }
    }

    companion object {
        private const val INITIAL_CAPACITY: Int = 255
        private const val GAP_SIZE: Int = 128
        private const val SUFFIX_LENGTH: Int = 64
    }
}
