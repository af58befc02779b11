/*
 * Pairs a kind-selected provider with standalone companion helpers. The kind picks which flag
 * supplier get() reads and which user container wrap() lazily gives a Disposable registry. The
 * companion packs 32-bit pairs into a Long and handles array slices. It copies collections into
 * arrays even when size and iterator disagree, parses decimal chars into a BigInteger, reads and
 * writes Bundle values, and binary-searches sorted ints; none of these helpers share state.
 */
package unnamed

import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import io.ktor.client.call.HttpClientCall
import io.ktor.http.j
import io.ktor.utils.io.ByteReadChannel
import java.math.BigInteger
import java.util.TreeMap
import kotlin.math.min

@ClassMarker
class CollectionUtils2 (
    val kind: Int
) : ModuleScope, RangeReader, ValueProvider3 {
    /**
     * Kinds 16 and 17 read the measurement count (as an Int) and flag, and 18 the availability
     * flag; any other kind, such as the preset 3 and 4, reads the SDK flag.
     */
    override fun get(): Any = when (kind) {
        16 -> (MeasurementFlags.supplier.get() as MeasurementConfig).count().toInt()
        17 -> (MeasurementFlags.supplier.get() as MeasurementConfig).enabled()
        18 -> (AvailabilityFlags.supplier.get() as AvailabilityConfig).enabled()
        else -> (SdkFlags.supplier.get() as SdkConfig).enabled()
    }

    /**
     * Kind 3 expects a LoggedInUserContainer and any other kind a NotifiableUserContainer. A
     * missing registry is created and stored before it is returned, so later calls on the same
     * container get the same Disposable.
     */
    override fun wrap(p1: Any?): ScopeRegistry {
        return when (kind) {
            3 -> (p1 as LoggedInUserContainer).run { registry ?: Disposable().also { registry = it } }
            else -> (p1 as NotifiableUserContainer).run { registry ?: Disposable().also { registry = it } }
        }
    }

    companion object {

        /**
         * Rounds x and y and repacks them with x high. Masking stops a negative y from
         * sign-extending over x: x 1.6 and y -2.4 give (2 shl 32) or 0xFFFFFFFE.
         */
        fun roundPacked(value: Long): Long {
            val x = Math.round(OffsetValues.x(value)).toLong() shl 32
            val y = Math.round(OffsetValues.y(value)).toLong() and 0xffffffffL
            return x or y
        }

        /**
         * Here end is a length: elements[start] to elements[start + end - 1] are compared with
         * other by equals. A size mismatch returns false at once, and end 0 with an empty other
         * returns true.
         */
        fun rangeEquals(elements: Array<out Any?>, start: Int, end: Int, other: List<*>): Boolean {
            if (end != other.size) return false
            val r = 0 until end
            for (i in r)
                if (elements[start + i] != other[i]) return false
            return true
        }

        /**
         * Unlike rangeEquals, start and end are indices here, with end exclusive.
         */
        fun fillNulls(start: Int, end: Int, elements: Array<Any?>) {
            for (index in start until end) {
                elements[index] = null
            }
        }

        // Packs the first value into the high and the second into the low 32 bits.
        fun packInts(int1: Int, int2: Int): Long = (int1.toLong() shl 32) or (int2.toLong() and 0xffffffffL)

        val EMPTY_OBJECTS: Array<Any?> = emptyArray()
        val EMPTY_INTS = intArrayOf()
        val EMPTY_ARRAY: Array<Any?> = emptyArray()

        /**
         * Here end is again a count. An element that is self by reference prints as (this
         * Collection) rather than through its toString, so [1, self] gives "[1, (this
         * Collection)]".
         */
        fun arrayToString(elements: Array<out Any?>, start: Int, end: Int, self: FixedSizeList): String {
            val sb = StringBuilder(2 + end * 3)
            sb.append("[")
            for (r in 0 until end) {
                if (r > 0) {
                    sb.append(", ")
                }
                val e = elements[start + r]
                if (e === self) sb.append("(this Collection)")
                else sb.append(e)
            }
            sb.append("]")
            return sb.toString()
        }

        /**
         * The size is only a first guess, and the array follows what the iterator actually yields.
         * A nonzero size with an empty iterator still returns EMPTY_OBJECTS.
         */
        @SerializerMarker
        fun toArrayCompact(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) return EMPTY_OBJECTS
            val itr = collection.iterator()
            if (!itr.hasNext()) return EMPTY_OBJECTS
            var result = arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = itr.next()
                if (next >= result.size) {
                    if (!itr.hasNext()) return result
                    // Grows by half when the collection yields more than its size.
                    var capacity = next * 3 + 1 ushr 1
                    // Normally next 4 grows to (4 * 3 + 1) ushr 1 = 6. For very large next the
                    // arithmetic wraps to at most next, so capacity is capped at 2147483645, and
                    // an array already that long throws OutOfMemoryError.
                    if (capacity <= next) {
                        capacity = 2147483645
                        if (next >= 2147483645) throw OutOfMemoryError()
                    }
                    result = result.copyOf(capacity)
                } else if (!itr.hasNext()) {
                    // Fewer elements arrived than slots, so the copy trims to next; an exact fit
                    // was returned uncopied above.
                    return result.copyOf(next)
                }
                index = next
            }
        }

        /**
         * Fills array when the collection fits, otherwise a new array of array's component type;
         * growth and trimming work as in toArrayCompact. An empty collection writes null to
         * array[0] if that slot exists.
         */
        @SerializerMarker
        fun toArrayTyped(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            val arr = array
            when {
                size == 0 -> if (arr.isNotEmpty()) arr[0] = null
                else -> {
                    val iterator = collection.iterator()
                    if (!iterator.hasNext()) {
                        if (arr.isNotEmpty()) arr[0] = null
                    } else {
                        var result = if (size <= arr.size) arr
                        else {
                            @Suppress("UNCHECKED_CAST")
                            java.lang.reflect.Array.newInstance(arr.javaClass.componentType, size) as Array<Any?>
                        }

                        var index = 0
                        while (true) {
                            val next = index + 1
                            result[index] = iterator.next()
                            if (next >= result.size) {
                                if (!iterator.hasNext()) return result
                                var capacity = next * 3 + 1 ushr 1
                                if (capacity <= next) {
                                    capacity = 2147483645
                                    if (next >= 2147483645) throw OutOfMemoryError()
                                }
                                result = result.copyOf(capacity)
                            } else if (!iterator.hasNext()) {
                                // The results fit the caller's array with room left, so only the
                                // slot after the last element is nulled: array size 5 with
                                // elements a and b gives [a, b, null, ...], returned as the same
                                // array.
                                if (result === arr) {
                                    arr[next] = null
                                    return arr
                                }
                                return result.copyOf(next)
                            }
                            index = next
                        }
                    }
                }
            }
            return arr
        }

        /**
         * The call is built first because its request and response each take it as their owner;
         * the response gets content as given.
         */
        fun wrapResponse(call: HttpClientCall, content: ByteReadChannel): DelegatedCall {
            val s = DelegatedCall(call.y)
            val q = call.d()
            s.z = DelegatedRequest(s, q)
            val param = call.e()
            s.A = DelegatedResponse(s, content, param)
            return s
        }

        /**
         * The test is case-sensitive: only exact "GET" and "HEAD" return false, so "get" returns
         * true.
         */
        fun requiresBody(method: String): Boolean = method != "GET" && method != "HEAD"

        /**
         * NaN, or a scale of 1 and above, returns size untouched; otherwise alpha is scaled, so
         * alpha 0.8 at scale 0.5 becomes 0.4.
         */
        fun scaleSize(scale: Float, size: Long) =
            if (scale.isNaN() || scale >= 1f) size
            else ColorValues.withAlpha(ColorValues.alpha(size) * scale, size)

        /**
         * Takes five bits from shift upward: 108 (0b1101100) at shift 2 gives 27 (0b11011).
         */
        fun extractBits(value: Int, shift: Int): Int {
            return (value shr shift) and 0x1f
        }

        /**
         * Reads rect as left, top, right, bottom: [0, 0, 10, 4] gives 4.
         */
        fun minSide(rect: IntArray): Int = min(rect[2] - rect[0], rect[3] - rect[1])

        /**
         * True only when the protocol's a is exactly "https" or "wss", with case mattering.
         */
        fun isSecureScheme(urlProtocol: j): Boolean = an@{
            if (urlProtocol.a != "https" && urlProtocol.a != "wss") return@an false

            return@an true
        }()

        /**
         * Parses chars[start, end) as decimal digits into a builder sized (len * 3402 ushr 10) +
         * 1, which is 67 for 20 chars. The first len mod 8 digits are read one by one, so the rest
         * splits into whole groups of eight.
         */
        fun parseBigInteger(chars: CharArray, start: Int, end: Int): BigInteger {
            val len = end - start

            val capacity = (len * 3402L ushr 10) + 1
            val result = BigSignificandBuilder(capacity)
            val headEnd = start + (len and 7)
            var head = 0
            var headIsDigit = 1

            for (index in start .. headEnd - 1) {
                val char = chars[0 + index]
                headIsDigit = if (!DigitParsing.isDigit(char)) 0 else headIsDigit

                head = char.code - '0'.code + head * 10
            }

            // A non-digit anywhere in the head left head garbage, so head becomes -1 and the flag
            // is rebuilt from it. When len is a multiple of eight, head 0 is added.
            if (headIsDigit == 0) head = -1
            headIsDigit = if (head >= 0) 1 else 0
            result.add(head)

            // The remaining digits are read eight at a time, packed into two longs.
            for (index in headEnd .. end - 1 step 8) {
                // Each char code takes a 16-bit lane, lowest index in the lowest bits: group1
                // holds chars 0 to 3 and group2 chars 4 to 7.
                val group1 = chars[0 + index].code.toLong() or
                        (chars[0 + index + 1].code.toLong() shl 16) or
                        (chars[0 + index + 2].code.toLong() shl 32) or
                        (chars[0 + index + 3].code.toLong() shl 48)
                val group2 = chars[0 + index + 4].code.toLong() or
                        (chars[0 + index + 5].code.toLong() shl 16) or
                        (chars[0 + index + 6].code.toLong() shl 32) or
                        (chars[0 + index + 7].code.toLong() shl 48)
                val digits = DigitParsing.parseEightDigits(group1, group2)
                headIsDigit = if (digits < 0) 0 else headIsDigit
                result.appendEightDigits(digits)
            }


            // A negative group result still gets appended; the error is raised only after every
            // group is read, and an empty range passes.
            if (headIsDigit == 0) throw NumberFormatException("illegal syntax")
            return result.toBigInteger()
        }

        /**
         * Ranges over 400 chars split so the lower part keeps ((len + 31) ushr 5) shl 4 digits:
         * 1000 chars give 512 lower and 488 upper, combined as lower + upper times get10pow[512].
         * A missing key makes the cast fail.
         */
        fun parseBigIntegerRecursive(
            chars: CharArray,
            start: Int,
            end: Int,
            get10pow: TreeMap<Int, BigInteger>
        ): BigInteger {
            val len = end - start
            val recurStrategy = 400
            return if (len <= recurStrategy) parseBigInteger(chars, start, end)
            else {
                val len2 = (len + 31 ushr 5) shl 4
                val mid = end - len2
                val upper = parseBigIntegerRecursive(chars, start, mid, get10pow)
                val lower = parseBigIntegerRecursive(chars, mid, end, get10pow)
                return lower.add(BigIntegerMath.multiply(upper, get10pow[end - mid] as BigInteger))
            }
        }

        /**
         * A missing key or null value gives defaultValue. Otherwise the value's class must be
         * assignable to type, or check throws IllegalStateException naming the key and both types.
         */
        fun getBundleValue(bundle: Bundle, key: String, type: Class<*>, defaultValue: Any?): Any? {
            val value = bundle.get(key) ?: return defaultValue
            check(type.isAssignableFrom(value::class.java)) {
                "Invalid conditional user property field type. " +
                        "'$key' expected [${type.canonicalName}] " +
                        "but was [${value::class.java.canonicalName}]"
            }
            return value
        }

        /**
         * Always writes the key "value": Double and Long keep their type, and anything else,
         * including an Int 5, is stored as the string "5".
         */
        fun putBundleValue(bundle: Bundle, value: Any) {
            when (value) {
                is Double -> bundle.putDouble("value", value)
                is Long -> bundle.putLong("value", value)
                else -> bundle.putString("value", value.toString())
            }
        }

        val KIND_3_INSTANCE = CollectionUtils2(3)
        val KIND_4_INSTANCE = CollectionUtils2(4)

        /**
         * Only alpha exactly 1 skips the layer; any other value adds a clipping graphics layer.
         */
        fun applyAlpha(modifier: Modifier, alpha: Float): Modifier = if (alpha != 1f) {
            modifier.graphicsLayer(alpha = alpha, clip = true)
        } else modifier

        /**
         * Searches values[0, size), which must be ascending. A hit returns its index (any one of
         * several duplicates); a miss returns low.inv(), so [2, 5, 9] with key 6 gives -3. ushr
         * keeps mid correct even if low + high overflows.
         */
        fun binarySearch(size: Int, key: Int, values: IntArray): Int {
            var low = 0
            var high = size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val elementAt1 = values[mid]
                when {
                    elementAt1 < key -> low = mid + 1
                    elementAt1 > key -> high = mid - 1
                    else -> return mid
                }
            }
            return low.inv()
        }
    }

    /**
     * Both reads throw NullPointerException on every call.
     */
    override suspend fun readRange(start: Long, end: Long): Any? = throw NullPointerException()

    override suspend fun readLong(end: Long): Any? = throw NullPointerException()
}
