/*
 * Logs under the FirebaseCrashlytics tag, reports SystemClock elapsed time and returns a flag
 * value chosen by option, while the companion holds independent static helpers. The three log
 * methods each pass through the open isLoggable, so a subclass can change the level gate for all
 * of them at once. The helpers shift a packed text range after a removal, binary-search sorted
 * arrays, write hex digits, parse unsigned and large decimal numbers, interpolate and build a
 * Compose border state. The companion's nullable Boolean fields hasCnFeature and isWatchDevice are
 * caches that isWatchOrCn fills on its first call and reuses afterwards.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.util.Log
import java.math.BigInteger
import java.util.TreeMap

@KeepForLibrary
open class CrashlyticsLogger(
    @JvmField val option: Int,
) : ElapsedTimeClock, ValueProvider3 {
    /**
     * Options 20 to 23 each read one holder's supplier and cast its result. Any other option,
     * including the 2 and 4 used by the companion's loggers, falls back to DefaultFlagsHolder. A
     * supplier returning another type makes the cast throw ClassCastException.
     */
    override fun get(): Any? {
        return when (option) {
            20 -> (MainFlagsHolder.supplier.get() as MainFlags).numericValue().toInt()
            21 -> (ExtraFlagsHolder.supplier.get() as ExtraFlags).value()
            22 -> (MainFlagsHolder.supplier.get() as MainFlags).rawValue()
            23 -> (OptionalFlagsHolder.supplier.get() as OptionalFlags).value()
            else -> (DefaultFlagsHolder.supplier.get() as DefaultFlags).value()
        }
    }

    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    fun logDebug(message: String?) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    open fun isLoggable(level: Int):
            Boolean {
        // INFO and above always pass. DEBUG and VERBOSE pass only when the platform reports the
        // tag loggable at that level, which by default it does not, so logDebug and logVerbose
        // stay silent unless the log level is raised.
        return level >= Log.INFO || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun logVerbose(message: String) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun logWarning(x: Exception?, msg: String?) {
        // WARN is above INFO, so this logs unless a subclass overrides isLoggable.
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", msg, x)
        }
    }

    companion object {
        /**
         * Shared zero-length arrays that callers can reuse instead of allocating new empty ones.
         */
        @JvmField
        val EMPTY_INTS: IntArray = IntArray(0)
        @JvmField
        val EMPTY_LONGS: LongArray = LongArray(0)
        @JvmField
        val EMPTY_OBJECTS: Array<Any?> = Array<Any?>(0, { null })
        @JvmField
        val LOGGER_LEVEL_LOW: CrashlyticsLogger = CrashlyticsLogger(2)
        @JvmField
        val LOGGER_LEVEL_HIGH: CrashlyticsLogger = CrashlyticsLogger(4)
        @JvmField
        var lastInstance: CrashlyticsLogger? = null
        @JvmField
        var hasCnFeature: Boolean? = null
        @JvmField
        var isWatchDevice: Boolean? = null

        @JvmStatic
        fun adjustRangeAfterRemoval(range: Long, removed: Long): Long {
            // Returns range adjusted for the removal of removed, repacked. For example, [10,20)
            // with removed [2,5) becomes [7,17), and [0,10) with [2,5) becomes [0,7). [3,8) with
            // [5,10) becomes [3,5), and [6,12) with [4,8) becomes [4,8). A range wholly inside
            // removed collapses to an empty range at removed's start, and a range entirely before
            // removed comes back unchanged.
            var start = PackedTextRange.start(range)
            var end = PackedTextRange.end(range)
            if (PackedTextRange.start(removed) < PackedTextRange.end(range)
                && PackedTextRange.start(range) < PackedTextRange.end(removed)
            ) {
                if (PackedTextRange.contains(removed, range)) {
                    start = PackedTextRange.start(removed)
                    end = start
                } else if (PackedTextRange.contains(range, removed)) {
                    end -= PackedTextRange.length(removed)
                } else {
                    val removedStart = PackedTextRange.start(removed)
                    if (start >= PackedTextRange.end(removed) || removedStart > start) {
                        end = PackedTextRange.start(removed)
                    } else {
                        start = PackedTextRange.start(removed)
                        end -= PackedTextRange.length(removed)
                    }
                }
            } else if (end > PackedTextRange.start(removed)) {
                // The range lies after the removed part and moves left by its length
                start -= PackedTextRange.length(removed)
                end -= PackedTextRange.length(removed)
            }
            return TextRangePacking.pack(start, end)
        }

        @JvmStatic
        suspend fun writeBytesSuspend(channel: Eh, content: ByteArray) {
            channel.E(content, 0, content.size)
        }

        @JvmStatic
        fun packWithZeroLow(value: Int): Long {
            val reference = PackedPairs.referenceValue
            return value.toLong() shl 32 or (0L and 0xffffffffL)
        }

        @JvmStatic
        fun animateBorderState(
            enabled: Boolean,
            isError: Boolean,
            interactionSource: InteractionStream,
            colors: FieldColors,
            focusedWidth: Float,
            unfocusedWidth: Float,
            composer: androidx.compose.runtime.b,
            changed: Int,
        ): MutableValueState {
            val focusedState: ValueState =
                androidx.compose.foundation.interaction.b.a(interactionSource, composer, changed shr 6 and 0xe)
            composer.L(998675979)
            val colorFocusedState: ValueState = androidx.compose.foundation.interaction.b.a(
                interactionSource,
                composer,
                (changed and 0x1ffe) shr 6 and 0xe
            )
            val color: Long
            // Color priority: disabled beats error, error beats focus, and focus then picks the
            // focused or the unfocused color.
            if (!enabled) {
                color = colors.disabledBorderColor
            } else if (isError) {
                color = colors.errorBorderColor
            } else if (colorFocusedState.getValue() as Boolean) {
                color = colors.focusedBorderColor
            } else {
                color = colors.unfocusedBorderColor
            }
            val colorState: ValueState
            // Only an enabled field animates, using AnimationSpecs.timed(150, 0, null, 6); a
            // disabled field wraps the color in a plain state with no animation.
            if (enabled) {
                // Each branch sits between its own keyed composer.L call and a composer.D call,
                // inside an outer pair opened before colorFocusedState. When editing, keep every L
                // matched by a D on each path.
                composer.L(1613846559)
                colorState = androidx.compose.animation.f.a(color, AnimationSpecs.timed(150, 0, null, 6), composer, 48, 12)
                composer.D()
            } else {
                composer.L(1613949417)
                colorState = androidx.compose.runtime.m.h(ColorValue(color), composer)
                composer.D()
            }
            composer.D()
            var width = focusedWidth
            if (!(focusedState.getValue() as Boolean)) {
                width = unfocusedWidth
            }
            val widthState: ValueState
            // A disabled field ignores focus and always uses unfocusedWidth, unanimated. An
            // enabled field animates toward focusedWidth or unfocusedWidth.
            if (enabled) {
                composer.L(772641254)
                widthState = androidx.compose.animation.core.b.a(width, AnimationSpecs.timed(150, 0, null, 6), composer, 48)
                composer.D()
            } else {
                composer.L(772737540)
                widthState = androidx.compose.runtime.m.h(DpValue(unfocusedWidth), composer)
                composer.D()
            }
            // Reads both states' current values here, so the returned BorderStyle carries this
            // composition's width and color.
            return androidx.compose.runtime.m.h(
                BorderStyle(
                    (widthState.getValue() as DpValue).value,
                    SolidFill((colorState.getValue() as ColorValue).packed)
                ),
                composer
            )
        }

        @JvmStatic
        fun checkHyphenAt(text: String, index: Int) {
            // Throws IllegalArgumentException for any character except '-'. An index outside text
            // throws StringIndexOutOfBoundsException from the lookup itself.
            if (text[index] != '-') {
                val message = "Expected '-' (hyphen) at index 8, but was " + text[index]
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun writeHexDigits(value: Long, destination: ByteArray, offset: Int, byteCount: Int) {
            var bits = value
            // Fills 2 × byteCount bytes from offset and writes from the right, so the lowest byte
            // of value lands last. With byteCount 2 and value 0x1234, the digits for 0x12 go to
            // offset..offset+1 and those for 0x34 to offset+2..offset+3. Bits above the low
            // byteCount bytes are ignored.
            var position = byteCount * 2 + offset
            for (index in 0 until byteCount) {
                // Each table entry holds two hex characters, high one in the upper byte
                val pair = HexDigitTables.byteToHexChars[(0xffL and bits).toInt()]
                destination[position - 1] = pair.toByte()
                position -= 2
                destination[position] = (pair shr 8).toByte()
                bits = bits shr 8
            }
        }

        @JvmStatic
        fun assertAtLeastWithinTolerance(nullable: String) {
            if (!isWithinTolerance(0.5f) && (0.0f.isNaN() || 0.0f.compareTo(0.0f) <= 0)) {
                throw AssertionError(
                    "Actual " + nullable + " is "
                            + DpValue.format(0.0f) + ", expected at least "
                            + DpValue.format(0.0f) + " (tolerance: "
                            + DpValue.format(0.5f) + ')'
                )
            }
        }

        @JvmStatic
        fun assertWithinTolerance(nullable: String) {
            // Throws AssertionError when isWithinTolerance(0.5f) is false. The message names
            // nullable and formats the values with DpValue.format.
            if (!isWithinTolerance(0.5f)) {
                throw AssertionError(
                    "Actual " + nullable + " is "
                            + DpValue.format(0.0f) + ", expected "
                            + DpValue.format(0.0f) + " (tolerance: "
                            + DpValue.format(0.5f) + ')'
                )
            }
        }

        @JvmStatic
        fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
            // Searches array[0 until size], which must be sorted ascending. Returns a matching
            // index, any one of them when values repeat, or else the inverted insertion point. In
            // [1,3,5], searching 4 ends with low 2 and returns -3; size 0 returns -1.
            var high = size - 1
            var low = 0
            while (low <= high) {
                // ushr keeps the midpoint correct even when low + high overflows Int.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < value) {
                    low = mid + 1
                    continue
                }
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
            return low.inv()
        }

        @JvmStatic
        fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
            // Same contract as binarySearchInts but for longs, with the array as the first
            // parameter.
            var high = size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < value) {
                    low = mid + 1
                    continue
                }
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
            return low.inv()
        }

        @JvmStatic
        fun isCompleteWrite(channel: Eh): Boolean {
            return channel.c(null)
        }

        @JvmStatic
        fun containsAll(set: Set<Any?>, collection: Collection<Any?>): Boolean {
            // An empty collection returns true. The first element missing from set ends the loop
            // with false.
            for (element in collection) {
                if (!set.contains(element)) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun areEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        // Bit-level initial guess followed by two Newton steps
        @JvmStatic
        fun cubeRootApprox(float: Float): Float {
            var bits = float.toRawBits()
            // Dividing the raw bits by three roughly divides the exponent by three, giving a first
            // estimate that the next two lines refine.
            bits = ((bits.toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
            var result = Float.fromBits(bits)
            // Each step applies r − (r − x/r²)/3, the Newton update for r³ = x. For x = 8, a guess
            // of 2.1 moves to about 2.0047.
            result -= (result - float / (result * result)) * 0.33333334f
            return result - (result - float / (result * result)) * 0.33333334f
        }

        @TargetApi(Build.VERSION_CODES.O)
        @JvmStatic
        fun isWatchOrCn(context: Context): Boolean {
            val pkgManager = context.packageManager
            // The feature lookups are stored in companion fields on first use, so later calls
            // reuse them even when given a different context.
            if (isWatchDevice == null) {
                isWatchDevice = pkgManager.hasSystemFeature("android.hardware.type.watch")
            }
            isWatchDevice!!
            if (hasCnFeature == null) {
                hasCnFeature =
                    context
                        .getPackageManager()
                        .hasSystemFeature("cn.google")
            }
            // True only when the cn.google feature is present and SDK_INT is at least R (API 30).
            return hasCnFeature!!
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        }

        @JvmStatic
        fun isWithinTolerance(tolerance: Float): Boolean {
            // Compares zero against tolerance, so any tolerance of 0 or more gives true, and a
            // negative or NaN tolerance gives false.
            return if (0.0f.isNaN()) 0.0f.isNaN() else 0.0f.isInfinite() || Math.abs(0.0f) <= tolerance
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // A fraction of 0 gives start and 1 gives stop; values outside 0..1 extrapolate.
            return fraction * stop + (1 - fraction) * start
        }

        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
            // Rounds only the scaled difference: lerpInt(0.5, 0, 3) is 0 + round(1.5) = 2.
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        @JvmStatic
        fun interleave(first: String, second: String): String {
            // first must be as long as second or one character longer, otherwise
            // IllegalArgumentException. For example, "ace" and "bd" give "abcde".
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val length = first.length
            val capacity = second.length + length
            val builder = StringBuilder(capacity)
            for (index in 0 until first.length) {
                builder.append(first[index])
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun parseDecimalDigits(text: String, from: Int, to: Int): BigInteger {
            val digitCount = to - from
            val constant = BigIntegerConstants.cached
            // Sized from digitCount × 3402 / 1024 + 1, about 3.32 per digit.
            val accumulator = DigitAccumulator((digitCount * 3402L ushr 10) + 1L)
            // The first chunk takes the leftover digits so the rest come in groups of eight
            var position = (digitCount and 7) + from
            // The leading chunk holds 0 to 7 digits, so 20 digits split as 4, then 8 and 8.
            val firstChunk = DigitParser.parseUpToEightDigits(text, from, position)
            var valid: Int
            // A negative chunk marks invalid digits. Validity is ANDed across all chunks and
            // checked once after the loop, so any bad chunk ends in NumberFormatException.
            if (firstChunk >= 0) {
                valid = 1
            } else {
                valid = 0
            }
            accumulator.setFirstChunk(firstChunk)
            while (position < to) {
                val chunk = DigitParser.parseEightDigits(text, position)
                valid = valid and (if (chunk >= 0) 1 else 0)
                accumulator.appendChunk(chunk)
                position += 8
            }
            if (valid == 0) {
                throw NumberFormatException("illegal syntax")
            }
            return accumulator.toBigInteger()
        }

        @JvmStatic
        fun parseDecimalDigitsRecursive(
            text: String,
            from: Int,
            to: Int,
            powersOfTen: TreeMap<Int, BigInteger>
        ): BigInteger {
            var digitCount = to - from
            // Spans of up to 400 digits are parsed directly, without splitting.
            if (digitCount <= 400) {
                return parseDecimalDigits(text, from, to)
            }
            val constant = BigIntegerConstants.cached
            digitCount += 31
            // The low part takes (digitCount + 31) / 32 × 16 digits, roughly half rounded up to a
            // multiple of 16. For 1000 digits that is 512 low and 488 high, giving low + high ×
            // powersOfTen[512]. powersOfTen must hold every such split length, because a missing
            // key makes the cast throw.
            val split = to - (digitCount ushr 5 shl 4)
            val high = parseDecimalDigitsRecursive(text, from, split, powersOfTen)
            return parseDecimalDigitsRecursive(text, split, to, powersOfTen)
                .add(BigIntegerMultiplier.multiply(high, powersOfTen.get(to - split) as BigInteger))
        }

        @JvmStatic
        fun parseUIntOrNull(text: String, radix: Int): UInt? {
            RadixChecks.checkRadix(radix)
            val length = text.length
            // Empty text returns null.
            if (length == 0) {
                return null
            }
            var result = 0
            val firstChar = text[0]
            var index: Int
            // A first character below '0' must be '+' followed by more characters; '-' or a lone
            // '+' returns null.
            if (firstChar < '0') {
                index = 1
                if (length == 1 || firstChar != '+') {
                    return null
                }
            } else {
                index = 0
            }
            // Starts at the unsigned maximum over 36, the largest radix, so most inputs never
            // divide. Once result exceeds it, the exact maximum / radix is computed once, and any
            // later excess returns null.
            var limitBeforeMultiply = 119304647
            while (index < length) {
                val digit = Character.digit(text[index].code, radix)
                if (digit < 0) {
                    return null
                }
                if (Integer.compareUnsigned(result, limitBeforeMultiply) > 0) {
                    if (limitBeforeMultiply != 119304647) {
                        return null
                    }
                    limitBeforeMultiply = Integer.divideUnsigned(-1, radix)
                    if (Integer.compareUnsigned(result, limitBeforeMultiply) > 0) {
                        return null
                    }
                }
                val multiplied = result * radix
                result = digit + multiplied
                // The limit check keeps the multiply from overflowing, and this unsigned compare
                // catches the add wrapping. In radix 10, "4294967296" reaches 4294967290 and
                // adding 6 wraps to 0, so it returns null.
                if (Integer.compareUnsigned(result, multiplied) < 0) {
                    return null
                }
                index++
            }
            return result.toUInt()
        }

        @JvmStatic
        fun parseULongOrNull(text: String): ULong? {
            RadixChecks.checkRadix(10)
            val length = text.length
            if (length != 0) {
                var index = 0
                val firstChar = text[0]
                if (firstChar < '0') {
                    index = 1
                    if (length == 1 || firstChar != '+') {
                        return null
                    }
                }
                val radix = 10L
                var result = 0L
                // Same scheme as parseUIntOrNull fixed to radix 10, starting from the unsigned
                // Long maximum over 36. "18446744073709551616" reaches 18446744073709551610, and
                // adding 6 wraps, so it returns null.
                var limitBeforeMultiply = 512409557603043100L
                while (index < length) {
                    val digit = Character.digit(text[index].code, 10)
                    if (digit < 0) {
                        return null
                    }
                    if (java.lang.Long.compareUnsigned(result, limitBeforeMultiply) > 0) {
                        if (limitBeforeMultiply != 512409557603043100L) {
                            return null
                        }
                        limitBeforeMultiply = java.lang.Long.divideUnsigned(-1L, radix)
                        if (java.lang.Long.compareUnsigned(result, limitBeforeMultiply) > 0) {
                            return null
                        }
                    }
                    val multiplied = result * radix
                    result = (digit.toLong() and 0xffffffffL) + multiplied
                    if (java.lang.Long.compareUnsigned(result, multiplied) < 0) {
                        return null
                    }
                    index++
                }
                return result.toULong()
            }
            return null
        }

        // Rearranges bits within each group of three
        @JvmStatic
        fun remapBitTriplets(bits: Int): Int {
            val lowBits = 0x12492492 and bits
            val highBits = 0x24924924 and bits
            // In each three-bit group from bit 0, the low bit passes through, the middle bit
            // becomes middle OR top, and the top bit becomes middle AND top. Bits 30 and 31 pass
            // through unchanged. For example, 0b100 becomes 0b010.
            return (bits and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
        }

        @JvmField
        var firstCachedFlag: Boolean? = null
        @JvmField
        var secondCachedFlag: Boolean? = null
    }
}
