/*
 * Gathers unrelated static helpers in a companion object and gives each instance a get that reads
 * a setting chosen by its kind. The helpers turn decimal mantissa and exponent pairs into floats,
 * move text and bytes through buffered sinks and packets, and merge and normalise parser step
 * trees. Others walk a lock-free linked list of segments, build Compose preview parameters,
 * convert between 3x3 and 4x4 matrices, and read bounded system properties.
 * decodeFloatWithFallback and buildFloat share powersOfTen and the power-of-five table, and both
 * report an undecidable input as NaN.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.foundation.text.TextFieldCursorKt
import com.arkivanov.mvikotlin.core.store.StoreEventType
import com.arkivanov.mvikotlin.core.utils.internal.`AtomicKt$atomic$1`
import java.io.EOFException
import java.nio.charset.Charset
import kotlin.jvm.KotlinReflectionNotSupportedError
import kotlin.sequences.SequencesKt___SequencesKt

/**
 * The marker annotation is what unwrapInlineValue looks for: given Compose(kind = 7), it finds the
 * primitive field kind and returns 7 boxed instead of the wrapper.
 */
@InlineClassMarker
class Compose(
    @JvmField val kind: Int
) : ValueProvider3 {

    companion object {

        /**
         * Sentinel that findSegment compares against a segment's next pointer; when met, the walk
         * stops and this object is returned instead of a segment.
         */
        @JvmField
        val closedState = ClosedValue(4, "CLOSED")

        /**
         * Shared instance; get on it and on sevenInstance falls through to the primarySetting
         * branch, since only 24, 25 and 26 have branches of their own.
         */
        @JvmField
        val kindTwo = Compose(kind = 2)

        @JvmField
        val emptyEntries = emptyArray<Entry>()

        @JvmField
        val lock = Any()

        @JvmField
        val sevenInstance = Compose(kind = 7)

        @JvmField
        val measurementHelper = com.google.android.gms.internal.measurement.T()

        @JvmStatic
        fun intsEqual( a : Int ,  b : Int ) : Boolean { return a == b }

        /**
         * Indices 0 to 3 map to the four names; any other value, negatives included, yields
         * Unknown.
         */
        @JvmStatic
        fun tileModeName(index: Int): String = when {

            intsEqual(index, 0) -> "Clamp"
            intsEqual(index, 1) -> "Repeated"
            intsEqual(index, 2) -> "Mirror"
            intsEqual(index, 3) -> "Decal"

            else -> "Unknown"

        }


        /**
         * Entry i is 10^i for i from 0 to 10; each is exact in a float because 10^i is 2^i times
         * 5^i and 5^10 = 9765625 still fits in 24 bits, which the fast path of buildFloat relies
         * on.
         */
        @JvmField
        val powersOfTen = floatArrayOf(
            1.0f, 10.0f, 100.0f, 1_000.0f, 10_000.0f,
            100_000.0f, 1_000_000.0f, 10_000_000.0f,
            100_000_000.0f, 1_000_000_000.0f, 10_000_000_000.0f
        )

        /**
         * Returns signed zero for a zero mantissa, otherwise a float from buildFloat, or NaN when
         * no result could be proven here. With exact set, only eMid is used and the answer is
         * accepted only when mantissa and mantissa + 1 build the same float; without it, e10 is
         * used directly.
         */
        @JvmStatic
        fun decodeFloatWithFallback(
            negative: Boolean,
            mantissa: Long,
            e10: Int,
            exact: Boolean,
            eMid: Int
        ): Float {

            /* fast paths ------------------------------------------------------- */
            if (mantissa == 0L) return if (negative) -0f else 0f
            // NaN stays the result when neither branch produces a value, for example e10 = 50, or
            // an exact input whose two bounds round apart.
            var d = Float.NaN

            /* the value and its upper neighbour must round to the same float */
            if (exact) {
                // Exponents outside -45..38 are not attempted, since the float range ends near
                // those powers of ten; the result is then NaN.
                if (eMid in -45..38) {
                    val f1 = buildFloat(eMid, mantissa, negative)
                    val f2 = buildFloat(eMid, mantissa + 1L, negative)
                    // Rounding is monotonic, so equal floats at both ends mean every value between
                    // the two mantissas gives that same float.
                    if (!f1.isNaN() && f2 == f1) return f1
                }
            }
            /* 10^e normal path */
            else if (e10 in -45..38) {
                d = buildFloat(e10, mantissa, negative)
            }
            return d
        }

        /**
         * Builds sign times mut times 10^e10 as a correctly rounded float, or NaN when the slow
         * path cannot decide the rounding or the exponent leaves the normal range.
         */
        @JvmStatic
        fun buildFloat(
            e10      : Int,
            mut      : Long,
            negative : Boolean
        ): Float {

            /* 1) exact when the value fits in 24 bits and |e10| ≤ 10 ---------- */
            if (e10 in -10..10 && java.lang.Long.compareUnsigned(mut, 16777215L) <= 0) {

                // Exact because mut is at most 2^24 - 1; compareUnsigned sends negative longs to
                // the slow path as huge values. One multiply or divide by an exact power of ten
                // then rounds once, e.g. mut 125 with e10 -2 gives 125f / 100f = 1.25f.
                var f = mut.toFloat()
                if (e10 < 0) f /= powersOfTen[-e10]
                else          f *= powersOfTen[e10]
                return if (negative) -f else f
            }

            // The offset 325 lets negative exponents index the table from zero; e10 = -45 reads
            // entry 280.
            val pow5   = PowerTables.powersOfFive[e10 + 325]
            // 217706 / 65536 is about 3.3219, log2 of 10, and the arithmetic shift floors: e10 = 1
            // gives 3 + 191 = 194, e10 = -1 gives -4 + 191 = 187.
            val binExp = ((e10 * 217_706L) shr 16) + 191L           // e10·log₂10 + 127 + 64

            /* (0) normalise */
            val lz    = java.lang.Long.numberOfLeadingZeros(mut)
            // Moves the highest set bit of mut to bit 63 so the product keeps as many significant
            // bits as possible; lz is taken back out of the exponent through shift.
            val ns    = mut shl lz

            /* (1) high 64 bits of the unsigned 128-bit product */
            val hi    = BitOps.multiplyHigh(ns, pow5)

            /* (2) shift down, then round half to even */
            val topBit        = hi ushr 63                     // 0 or 1
            // Keeps 25 bits starting at the product's leading one, 24 for the float and one
            // rounding bit, whether the top bit was set (shift 39) or clear (shift 38).
            val mant          = hi ushr (38L + topBit).toInt()
            // The exponent is corrected by the normalising shift plus one more when the product's
            // top bit was clear.
            var shift         = lz + (topBit xor 1L).toInt()

            // If these 38 dropped bits are all ones, bits below hi could carry into them, so the
            // rounding cannot be decided and NaN results.
            val rem           = hi and 0x3fffffffffL
            if (rem != 274877906943L) {
                // With no dropped bits and low bits 01 the value may be exactly halfway with an
                // even result, where the half-up rounding below would be wrong, so that case also
                // yields NaN.
                if (rem != 0L || (3L and mant) != 1L) {
                    // Adding one and dropping the rounding bit rounds half up: low bits 011 become
                    // 10 after the shift.
                    var mant24 = (mant + 1L) ushr 1
                    // A carry to 2^24 means the mantissa rolled over to the next power of two, so
                    // it becomes 2^23 and the exponent grows by one.
                    if (mant24 >= 16777216L) { shift--; mant24 = 8388608L }
                    mant24 = mant24 and 0x800000L.inv()         // drop hidden bit
                    val bexp = binExp - shift

                    /* (3) over/under-flow checks */
                    if (bexp in 1L..254L) {
                        /* (4) compose IEEE-754 bits */
                        val sign = if (negative) 2147483648L else 0L
                        // The sign is 2^31 as a long; toInt keeps the low 32 bits, so it lands in
                        // the float's sign bit.
                        return java.lang.Float.intBitsToFloat((mant24 or (bexp shl 23) or sign).toInt())
                    }
                }
            }
            return Float.NaN
        }

        /**
         * Encodes text from start to end into sink. The UTF-8 branch leaves only through return or
         * an exception, so the general encoder runs only for other charsets.
         */
        @JvmStatic
        fun writeText(
            sink    : TextSink,
            text    : CharSequence,
            start   : Int,
            end     : Int,
            charset : Charset
        ) {

            // Index of the first character not yet written; both branches start from it.
            var before = start

            if (charset === TextCharsets.utf8) {
                // Optimized utf-8 implementation

                var buffer = BufferOps.prepareWriteHead(sink, 1, null)

                try {
                    while (true) {

                        val result = io.ktor.utils.io.core.internal.a.b(
                            buffer.memory,
                            text,
                            before,
                            end,
                            buffer.writePosition,
                            buffer.limit
                        )

                        // high 16 bits: characters consumed, low 16 bits: bytes written
                        val charsProcessed = (result ushr 16).toShort().toInt() and 0xffff
                        // For example a packed result of 0x00050007 means 5 characters consumed
                        // and 7 bytes written.
                        before += charsProcessed

                        // Written bytes are committed before another head is requested, so the
                        // sink holds everything encoded so far.
                        buffer.commitWritten((result and 0xffff).toShort().toInt() and 0xffff)

                        // 8 when no character fit though some remain, so a larger head is
                        // requested rather than looping on one that cannot take the next
                        // character; 1 after normal progress; 0 once the text is done.
                        val nextSize = if (charsProcessed == 0 && before < end) 8 else if (before < end) 1 else 0

                        if (nextSize <= 0) return

                        buffer = BufferOps.prepareWriteHead(sink, nextSize, buffer)

                    }
                } finally {
                    // Runs on the normal return and when encoding throws, so committed bytes reach
                    // the sink either way.
                    sink.flush()
                }

            }

            val encoder = charset.newEncoder()
            CharsetCoding.encodeTo(encoder, sink, text, before, end)

        }

        @JvmStatic
        fun writeUtf8Text(sink: ByteSink, sequence: CharSequence) =
            writeText(sink, sequence, 0, sequence.length, TextCharsets.utf8)


        /**
         * toInt truncates toward zero, so 1.9 becomes 1 and -1.9 becomes -1.
         */
        @ApiMarker
        @JvmStatic
        fun toAndroidRect(sn: Rect2) = Rect(sn.left.toInt(), sn.top.toInt(), sn.right.toInt(), sn.bottom.toInt())


        /**
         * Puts a's raw bits in the upper 32 bits and b's in the lower 32; a = 1f (0x3F800000) and
         * b = -0f (0x80000000) give 0x3F80000080000000.
         */
        @JvmStatic
        fun packFloatPair(a: Float, b: Float): Long {

            val low  = java.lang.Float.floatToRawIntBits(  a).toLong()
            
            // The mask stops b's sign extension from setting the upper half; a's sign extension is
            // shifted out by shl 32.
            val high = java.lang.Float.floatToRawIntBits(  b ).toLong() and 0xFFFF_FFFFL

            val packed = (low shl 32) or high

            @Suppress("UNUSED_VARIABLE")
            val marker = PackedPair.marker

            return packed

        }

        /**
         * In right-to-left layout the caret rectangle is mirrored inside the field width. With
         * width 100, caret left 30 and a cursor 2 pixels wide, left-to-right gives 30..32 and
         * right-to-left gives 68..70; top and bottom are kept. Without a layout result the zero
         * rectangle gives 0 to the cursor width in left-to-right.
         */
        @JvmStatic
        fun computeCursorRect(
            density: ScreenDensity,
            cursorIndex: Int,
            textFieldValue: MappedText,
            layoutResult: androidx.compose.ui.text.h?,
            isRtl: Boolean,
            textFieldWidth: Int
        ): Rect2 {

            val caretRect = if (layoutResult != null) {
                layoutResult.c(textFieldValue.mapping.toTransformed(cursorIndex))
            } else {
                Rect2.ZERO
            }

            val cursorWidthPx = density.roundToPx(TextFieldCursorKt.a)

            val left = if (isRtl) {
                textFieldWidth - caretRect.left - cursorWidthPx
            } else {
                caretRect.left
            }

            val right =
                if (isRtl) textFieldWidth - caretRect.left
                else caretRect.left + cursorWidthPx

            return caretRect.copy(
                left = left,
                top = caretRect.top,
                right = right,
                bottom = caretRect.bottom
            )
        }


        /**
         * Accepts 0 until size - 1; with size 0 every index throws.
         */
        @JvmStatic
        fun checkIndex( index : Int  , size : Int ) { if (index !in 0 until size) { throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)") } }

        /**
         * Grafts second onto every leaf of first: a leaf's steps are followed by second's root
         * steps and it takes second's children. For first = [A] with leaves [B] and [C], second's
         * root steps are appended to both B and C.
         */
        @JvmStatic
        fun combineTrees(first: TreeNode<Parser>, second: TreeNode<Parser>): TreeNode<Parser> = if (first.children.isEmpty()) TreeNode(first.steps + second.steps, second.children) 
        else TreeNode(first.steps, first.children.map { combineTrees(it, second) })


        @JvmStatic
        fun buildTree(parsers: List<TreeNode<Parser>>): TreeNode<Parser> {

            // foldRight nests from the end, so p1 is grafted over (p2 over (... over the empty
            // tree)), chaining the trees in list order; an empty list yields the empty tree, which
            // normalises to a node with one empty child.
            val r = parsers.foldRight(TreeNode<Parser>(emptyList(), emptyList()), ::combineTrees)

            return normalizeTree(tree = r, parentInstructions = emptyList())

        }


        /**
         * Merges adjacent a steps into one, moves every UnconditionalStep into a final leaf node
         * at the end of each branch, and lifts the children of step-less nodes. A trailing a step
         * is pushed into the children when some child starts with one, so no two a steps end up
         * adjacent along a path.
         */
        @JvmStatic
        fun normalizeTree(
            tree                : TreeNode<Parser>,
            parentInstructions  : List<Parser>
        ): TreeNode<Parser> {

            val newA = mutableListOf<Parser>()

            // parent instructions plus the unconditional steps met on the way
            val curParentInstr = parentInstructions.toMutableList()

            // number spans collected since the last other step
            var accChunks: MutableList<Any?>? = null

            for (step in tree.steps) {

                if (step is kotlinx.datetime.internal.format.parser.a<*>) {

                    val chunks = accChunks
                    // Consecutive a steps have their lists concatenated into one pending list.
                    if (chunks != null) chunks.addAll(step.a) else accChunks = step.a.toMutableList()

                    continue
                }

                // Unconditional steps leave this node and travel down to the leaves through
                // curParentInstr.
                if (step is UnconditionalStep) {
                    curParentInstr.add(step)
                    continue
                }

                // Any other step ends the pending run, so the merged a step goes before it and the
                // original order is kept.
                if (accChunks != null) {

                    newA += kotlinx.datetime.internal.format.parser.a(accChunks)

                    accChunks = null
                }

                newA += step
            }

            val normalisedOutcomes = mutableListOf<TreeNode<Parser>>()

            for (outcome in tree.children) {

                // The child receives this node's carried instructions, so they accumulate down
                // each path.
                val out = normalizeTree(outcome, curParentInstr)

                val frameOut = when {

                    // A child with no steps of its own is replaced by its children, or kept when
                    // it has none, removing empty intermediate nodes.
                    out.steps.isEmpty()      ->  out.children.ifEmpty { listOf(element =  out) }
                    else ->  listOf(element = out)

                }

                normalisedOutcomes += frameOut
            }

            // At a leaf the carried instructions become one final child, so they come after every
            // other step of the path.
            val outcomes: List<TreeNode<Parser>> =
                if (normalisedOutcomes.isEmpty()) listOf(element = TreeNode(curParentInstr, emptyList())) else normalisedOutcomes

            val acc = accChunks ?: return TreeNode(newA, outcomes)

            // No child starts with an a step, so the pending run can close this node.
            if (outcomes.all { it.steps.firstOrNull() !is kotlinx.datetime.internal.format.parser.a<*> }) {
                newA += kotlinx.datetime.internal.format.parser.a(acc)
                return TreeNode(newA, outcomes)
            }

            // Otherwise the pending list goes to the front of every child, joined with the child's
            // leading a list where there is one, so the run is not split across two a steps.
            return TreeNode(newA, outcomes.map { outc ->
                val firstP = outc.steps.firstOrNull()

                if (firstP is kotlinx.datetime.internal.format.parser.a<*>) TreeNode(listOf( kotlinx.datetime.internal.format.parser.a( acc + firstP.a) ) + kotlin.collections.d.k0(outc.steps), outc.children)
                else if (firstP == null) TreeNode(listOf( kotlinx.datetime.internal.format.parser.a( acc) ), outc.children)
                else        TreeNode(listOf( kotlinx.datetime.internal.format.parser.a( acc) ) + outc.steps, outc.children)
            })

        }

        /**
         * hypot avoids overflow in the squared differences and works in double before narrowing;
         * (0, 0) to (3, 4) gives 5.
         */
        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float = Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()

        /**
         * A new f(6, 12, 8, 8) is built and passed to E only when any g check returns true or f()
         * gives the b.a.a sentinel; otherwise the object from f() is returned after the cast.
         */
        @JvmStatic
        fun rememberDefaultPadding(backstack: androidx.compose.runtime.b): androidx.compose.material.f {
            val start = 6f
            val top = 12f
            val end = 8f
            val bottom = 8f
            val changed = backstack.g(start) or backstack.g(top) or backstack.g(end) or backstack.g(bottom)
            var path = backstack.f()
            if (changed || path === androidx.compose.runtime.b.a.a) {
                path = androidx.compose.material.f(
                    start,
                    top,
                    end,
                    bottom
                )
                backstack.E(path)
            }


            return path as androidx.compose.material.f
        }

        /**
         * Walks next pointers until it reaches a segment with id at least the target that is not
         * removed, creating missing segments on the way with compareAndSet so concurrent callers
         * agree on one successor. Starting at id 3 with target 5 and only 3 -> 4 linked, segment 5
         * is created after 4 and returned.
         */
        @JvmStatic
        fun findSegment(segment: ListSegment, id: Long, factory: SegmentFactory): Any {
            var current = segment
            while (current.id < id || current.isRemoved()) {
                val next = LinkedNode.nextUpdater.get(current)
                if (next === closedState) {
                    return closedState
                }
                var nextSegment = next as ListSegment?
                if (nextSegment == null) {
                    // The new segment's id is one past current, so ids stay consecutive along the
                    // list.
                    val created = factory.create(current.id + 1L, current) as ListSegment
                    var linked = false
                    do {
                        // Linking succeeds only while next is still null; the loop retries only
                        // while it stays null, and a thread that loses drops created.
                        if (LinkedNode.nextUpdater.compareAndSet(current, null, created)) {
                            if (current.isRemoved()) {
                                // current may have been marked removed before the link; remove is
                                // called again now that it has a successor.
                                current.remove()
                            }
                            linked = true
                            break
                        }
                    } while (LinkedNode.nextUpdater.get(current) == null)
                    // another thread linked a segment first: read it on the next pass
                    if (!linked) continue
                    nextSegment = created
                }
                current = nextSegment
            }
            return current
        }

        @JvmStatic
        fun composerKeyHash(composer: androidx.compose.runtime.b): Int = composer.F()

        @JvmStatic
        fun unwrapInlineValue(value: Any?): Any? {
            // Only values whose class carries InlineClassMarker are unwrapped; the first declared
            // primitive field is read by reflection, and first throws NoSuchElementException if
            // there is none.
            if (value != null && value.javaClass.annotations.any { it is InlineClassMarker }) {
                val fieldName = value.javaClass.declaredFields.first { it.type.isPrimitive }.name
                val field = value.javaClass.getDeclaredField(fieldName)
                field.isAccessible = true
                return field.get(value)
            }
            return value
        }

        /**
         * Returns an empty array without a provider class, every value when index is negative, and
         * otherwise a one-element array from A(values, index); marked values are unwrapped in both
         * cases.
         */
        @JvmStatic
        fun previewParameters(index: Int, providerClass: Class<*>?): Array<Any?> {
            if (providerClass != null) {
                try {
                    // Exactly one no-argument constructor is required; this
                    // IllegalArgumentException is not caught below and reaches the caller.
                    val constructor = providerClass.constructors.singleOrNull { it.parameterTypes.isEmpty() }
                        ?: throw IllegalArgumentException("PreviewParameterProvider constructor can not have parameters")
                    constructor.isAccessible = true
                    val provider = constructor.newInstance() as ParameterProvider
                    if (index < 0) {
                        val values = provider.values()
                        val count = provider.count
                        val iterator = values.iterator()
                        // Sized by provider.count; if the sequence is shorter, next throws. These
                        // values are unwrapped, like the single-value path.
                        return Array<Any?>(count) { unwrapInlineValue(iterator.next()) }
                    }
                    return listOf(SequencesKt___SequencesKt.A(provider.values(), index))
                        .map { unwrapInlineValue(it) }
                        .toTypedArray()
                } catch (e: KotlinReflectionNotSupportedError) {
                    // Only the missing-reflection error is translated; other exceptions pass
                    // through.
                    throw IllegalStateException("Deploying Compose Previews with PreviewParameterProvider arguments requires adding a dependency to the kotlin-reflect library.\nConsider adding 'debugImplementation \"org.jetbrains.kotlin:kotlin-reflect:\$kotlin_version\"' to the module's build.gradle.")
                }
            }
            return emptyArray()
        }

        @JvmStatic
        fun initialize(ref: `AtomicKt$atomic$1`, value: Any?) {
            // The first call stores the value; any later call throws, even with the same value.
            if (!ref.compareAndSet(null, value)) {
                throw IllegalStateException("Value is already initialized: $ref")
            }
        }

        @JvmStatic
        fun invalidApplier() {
            throw IllegalStateException("Invalid applier")
        }

        @JvmStatic
        fun logEvent(logger: StoreLogger, storeName: String, type: StoreEventType, value: Any?) {
            // A null from format skips the event, so log is not called.
            val text = logger.format(storeName, type, value)
            if (text != null) {
                logger.log(text)
            }
        }

        @JvmStatic
        fun prematureEndOfStream(size: Int) {
            // From readBytes, size is the count still missing, not the total requested.
            throw EOFException("Premature end of stream: expected $size bytes")
        }

        @JvmStatic
        fun readBytes(packet: InputPacket): ByteArray {
            // Totals above Int.MAX_VALUE cannot fit a ByteArray and are rejected before any read.
            val total = packet.remainingBytes()
            if (total > 2147483647L) {
                throw IllegalArgumentException("Unable to convert to a ByteArray: packet is too big")
            }
            var remaining = total.toInt()
            val bytes: ByteArray
            if (remaining != 0) {
                bytes = ByteArray(remaining)
                // A null head leaves remaining unchanged, so the premature-end check below throws.
                var chunk = packet.prepareReadHead(1)
                if (chunk != null) {
                    var offset = 0
                    // the current chunk is released unless moving to the next one failed or ran out
                    var release = true
                    try {
                        while (true) {
                            // size is capped by remaining, so bytes beyond the total are never
                            // copied. With 10 bytes split as 6 and 4, the first pass copies 6, the
                            // second 4, and the loop breaks with release true, completing the
                            // second chunk.
                            val size = minOf(remaining, chunk.writePosition - chunk.readPosition)
                            ChunkReads.readFully(chunk, bytes, offset, size)
                            remaining -= size
                            offset += size
                            if (remaining <= 0) break
                            release = false
                            chunk = BufferOps.prepareReadNextHead(packet, chunk) ?: break
                            release = true
                        }
                    } finally {
                        if (release) {
                            BufferOps.completeReadHead(packet, chunk)
                        }
                    }
                }
                if (remaining > 0) {
                    prematureEndOfStream(remaining)
                }
            } else {
                // Zero remaining returns the shared empty array without touching any chunk.
                bytes = BufferOps.emptyBytes
            }
            return bytes
        }

        @JvmStatic
        fun readText(source: TextSource, charset: Charset): String {
            val decoder = charset.newDecoder()
            return CharsetCoding.decode(decoder, source, Int.MAX_VALUE)
        }

        @JvmStatic
        fun requireValue(ref: `AtomicKt$atomic$1`): Any {
            val value = ref.get()
            if (value == null) {
                throw IllegalArgumentException("Value was not initialized")
            }
            return value
        }

        // Writes the 2D part of a 4x4 matrix into the 3x3 Matrix, then restores the array.
        @JvmStatic
        fun applyToMatrix(matrix: Matrix, values: FloatArray) {
            // values is read as a column-major 4x4 of at least 16 entries; rows and columns 0, 1
            // and 3 form the 3x3, dropping z, so row 0 column 1 comes from index 4 and the x
            // translation from index 12.
            val v0 = values[0]
            val v1 = values[1]
            val v2 = values[2]
            val v3 = values[3]
            val v4 = values[4]
            val v5 = values[5]
            val v6 = values[6]
            val v7 = values[7]
            val v8 = values[8]
            val v12 = values[12]
            val v13 = values[13]
            val v15 = values[15]
            values[0] = v0
            values[1] = v4
            values[2] = v12
            values[3] = v1
            values[4] = v5
            values[5] = v13
            values[6] = v3
            values[7] = v7
            values[8] = v15
            // setValues reads the first nine entries in row order; they are restored afterwards,
            // and indices 9 to 15 never change.
            matrix.setValues(values)
            values[0] = v0
            values[1] = v1
            values[2] = v2
            values[3] = v3
            values[4] = v4
            values[5] = v5
            values[6] = v6
            values[7] = v7
            values[8] = v8
        }

        // Reads the 3x3 Matrix and expands it into a 4x4 matrix in the same array.
        @JvmStatic
        fun readFromMatrix(matrix: Matrix, values: FloatArray) {
            // getValues fills indices 0 to 8 in row order; the array needs 16 entries for the
            // expansion.
            matrix.getValues(values)
            val v0 = values[0]
            val v1 = values[1]
            val v2 = values[2]
            val v3 = values[3]
            val v4 = values[4]
            val v5 = values[5]
            val v6 = values[6]
            val v7 = values[7]
            val v8 = values[8]
            // The z row and column become identity, with 1 at index 10; a translation (tx, ty)
            // lands at indices 12 and 13.
            values[0] = v0
            values[1] = v3
            values[2] = 0.0f
            values[3] = v6
            values[4] = v1
            values[5] = v4
            values[6] = 0.0f
            values[7] = v7
            values[8] = 0.0f
            values[9] = 0.0f
            values[10] = 1.0f
            values[11] = 0.0f
            values[12] = v2
            values[13] = v5
            values[14] = 0.0f
            values[15] = v8
        }

        /**
         * Returns defaultValue when the property is unset or reading it throws SecurityException;
         * a set value must parse and lie in minValue..maxValue, else IllegalStateException.
         * defaultValue is not range-checked. With min 1 and max 10, "0" and "abc" both throw.
         */
        @JvmStatic
        fun getLongProperty(key: String , defaultValue: Long, minValue: Long, maxValue: Long): Long {
            @Suppress("UNUSED_VARIABLE")
            val marker = SystemPropertyAccess.marker
            var result = defaultValue
            var value: String? = null
            try {
                value = System.getProperty(key)
            } catch (e: SecurityException) {
            }
            if (value != null) {

                result = LongParsing.parse(value)
                    ?: throw IllegalStateException("System property '$key' has unrecognized value '$value'")

                check(minValue <= result && result <= maxValue) {

                    "System property '$key' should be in range $minValue..$maxValue, but is '$result'"

                }

            }
            return result
        }

        /**
         * The defaults allow any positive Int; both bounds are Ints, so a checked result converts
         * with toInt without overflow.
         */
        @JvmStatic
        fun getIntProperty(key: String , defaultValue: Int  , minValue: Int = 1 , maxValue: Int = Int.MAX_VALUE  ) : Int =
            getLongProperty(key, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()

        @JvmStatic
        fun Rect2.toAndroidRectF() = RectF(left, top, right, bottom)

        @JvmStatic
        fun fromRectF(f: RectF) = Rect2( left = f.left, top = f.top, right = f.right, bottom = f.bottom )

        /**
         * Treats exp2Biased as an unsigned 64-bit value, adding 2^64 when it reads negative, and
         * scales it by 2^e2 built from float exponent bits. e2 in -126..127 keeps the exponent
         * field normal; exp2Biased 3 with e2 = 2 gives 12. The product can still round or overflow
         * to infinity.
         */
        @JvmStatic
        fun scaleUnsignedFloat(neg: Boolean, exp2Biased: Long, exp2: Int, small: Boolean, eSmall: Int): Float {
            val e2 = if (small) eSmall else exp2
            if (e2 !in -126..127) return Float.NaN

            val mantissaF = exp2Biased.toFloat() + if (exp2Biased < 0) 1.8446744E19f else 0f  // 2^64
            // + binds tighter than infix shl, so this is (e2 + 127) shl 23.
            val bits = (e2 + 127 shl 23)                          // float exponent bits
            val fp   = Float.fromBits(bits) * mantissaF

            return if (neg) -fp else fp
        }

        /**
         * null and the EnumNamer class itself mean no strategy; an EnumNamer instance is returned
         * as is; a Class implementing EnumNamer is instantiated through createInstance; any other
         * object or class throws IllegalArgumentException.
         */
        @JvmStatic
        fun resolveNamingStrategy(
            annoInstance: Any?,
            canBeStdImpl: Boolean
        ): EnumNamer? = when(annoInstance) {
            null -> {
                null
            }
            is EnumNamer -> {
                annoInstance
            }
            !is Class<*> -> {
                throw IllegalArgumentException(
                    "AnnotationIntrospector returned EnumNamingStrategy definition of type " +
                            ClassHelpers.describe(annoInstance) + "; expected type " +
                            "`Class<EnumNamingStrategy>` instead"
                )
            }
            else -> {
                if (annoInstance == EnumNamer::class.java) {
                    null
                } else if (!EnumNamer::class.java.isAssignableFrom(annoInstance)) {  // invalid type
                    throw IllegalArgumentException(
                        "Problem with AnnotationIntrospector returned Class ${
                            ClassHelpers.describe(
                                annoInstance
                            )
                        }; expected `Class<EnumNamingStrategy>`"
                    )
                } else {
                    ClassHelpers.createInstance(annoInstance, canBeStdImpl) as EnumNamer?
                }
            }
        }

        @JvmStatic
        fun intBoundsToRect(bounds: IntBounds) = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)

    }


    /**
     * Reads a supplier chosen by kind on every call: 24 reads FlagSource, 25 narrows longSetting
     * to its low 32 bits, 26 returns secondarySetting, and every other kind, such as the 2 and 7
     * of the shared instances, returns primarySetting.
     */
    override fun get(): Any? {
        return if (kind == 24) {
            (FlagSource.supplier.get() as FlagValues).value()
        } else if (kind == 25) {
            (ConfigSource.supplier.get() as ConfigValues).longSetting().toInt()
        } else if (kind == 26) {
            (ConfigSource.supplier.get() as ConfigValues).secondarySetting()
        } else {
            (ConfigSource.supplier.get() as ConfigValues).primarySetting()
        }
    }



}
