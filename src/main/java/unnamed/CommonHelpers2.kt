/*
 * Gathers static helpers in a companion object, beside instances whose kind chooses which feature
 * flag provide() reads. Two Compose entry points merge argument bits into an int, run or skip
 * their body, and register a restart block. Other helpers pick serializers for collection, map,
 * pair, triple and array classes, build and cache a period formatter, turn a grammar tree into a
 * regex with group indices, copy a ByteBuffer into a bounded buffer, and query a content provider,
 * releasing the acquired client on every path. cachedRegexHolder is the one mutable field, shared
 * by all callers of buildPeriodFormatter.
 */
package unnamed

import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.RemoteException
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import com.daldario.purecloud.wfmandroid.R
import com.google.android.gms.internal.measurement.zzgt
import io.ktor.utils.io.core.InsufficientSpaceException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.regex.Pattern
import kotlin.Pair
import kotlin.Triple
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.sync.MutexImpl

@TypeMarker
public open class CommonHelpers2(@JvmField public val kind: Int) : StartStopHooks, ValueProvider3 {
    public companion object {
        /**
         * Stays null until buildPeriodFormatter first runs; from then on it holds the built
         * formatter, which later calls return without rebuilding.
         */
        @JvmField
        public var cachedRegexHolder: PeriodFormatter? = null

        @JvmField
        public val NO_OWNER: SymbolToken = SymbolToken(4, "NO_OWNER")

        @JvmField
        public val ALREADY_LOCKED_BY_OWNER: SymbolToken = SymbolToken(4, "ALREADY_LOCKED_BY_OWNER")

        @JvmStatic
        public fun newNamedSerializer(s: String, ow: KSerializer<*>) = KotlinxDescriptorEquality(s, ListSerializerHelper(ow))

        @JvmStatic
        public fun DependencyContent(dependencies: List<Any>, ie: DependencyListener, b1: Composer, i: Int) {
            val composer: ComposerImpl = b1.q(340830230)
            var i1 = i
            // When both bits of mask 6 in i are clear, the result of composer.k(dependencies)
            // fills them with 4 or 2; if the caller set either bit, i is kept. The same rule fills
            // the 0x30 bits with 32 or 16 from composer.K(ie).
            if (i and 6 == 0) {
                i1 = i or (if (composer.k(dependencies)) 4 else 2)
            }
            if (i and 0x30 == 0) {
                i1 = i1 or (if (composer.K(ie)) 32 else 16)
            }
            // The body is skipped only when the bits under 0x13 equal exactly 18 and composer.t()
            // is true. Example: i = 0 with both checks false gives 2 or 16 = 18, allowing the
            // skip; a true first check gives 20 and a true second gives 34, which mask to 16 and
            // 2, so the body runs.
            if (i1 and 0x13 != 18 || !composer.t()) {
                ContentWrapper.wrap(ComposableLambdas.composableLambda(736380821, DependencyContentBody(ie, dependencies), composer), composer, 6)
            } else {
                composer.x()
            }
            // A non-null result gets a DependencyContentRestart built from the same dependencies
            // and ie and the original i, not the merged i1.
            val nn1 = composer.W()
            if (nn1 != null) {
                nn1.updateBlock = DependencyContentRestart(dependencies, ie, i)
            }
        }

        @JvmStatic
        public fun newMutex() = kotlinx.coroutines.sync.MutexImpl(false)

        /**
         * Puts the raw IEEE bits of f1 in the high 32 bits and 1 or 0 in the low 32, so 1.0f with
         * true gives 0x3F80000000000001; the sign extension from toLong is shifted out, so a
         * negative float never touches the low half.
         */
        @JvmStatic
        public fun packFloatAndFlag(f1: Float, z: Boolean): Long = java.lang.Float.floatToIntBits(f1).toLong() shl 32 or ((if (z) 1L else 0L) and 0xffffffffL)

        /**
         * Compares the bytes as unsigned values, so -1 counts as 255: compareBytes(-1, 1) gives
         * 255 - 1 = 254, and equal bytes give 0.
         */
        @JvmStatic
        public fun compareBytes(b1: Byte, b2: Byte): Int = (b1.toInt() and 0xff) - (b2.toInt() and 0xff)

        /**
         * Rounds away from zero and then negates: 2.3f goes through ceil to 3 and returns -3,
         * while -2.3f goes through floor to -3 and returns 3.
         */
        @JvmStatic
        public fun roundAwayFromZeroNegated(f1: Float): Int = -(if (f1 >= 0.0f) ceil(f1.toDouble()) else floor(f1.toDouble())).toFloat().toInt()

        @JvmStatic
        public fun intsEqual(i: Int, i1: Int): Boolean = i == i1

        /**
         * Only a ResourceColor yields a value, read by context.getColor from its resource id; a
         * value of any class other than the three checked ones ends in IllegalArgumentException
         * naming its Kotlin class.
         */
        @JvmStatic
        public fun resolveColor(fn1: ColorValue, context: Context): Int {
            val i: Int
            if (fn1 is ResourceColor) {
                i = context.getColor(fn1.color.resId)
            } else if (fn1 is RawColor) {
                throw NullPointerException()
            } else {
                if (fn1 is ThemedColor) {
                    val i2 = context.resources.configuration.uiMode and 48
                    throw NullPointerException()
                }
                val c1 = fn1.javaClass
                val s = "unknown class ${ReflectionSupport.factory.getOrCreateKotlinClass(c1)}"
                throw IllegalArgumentException(s)
            }
            return i
        }

        /**
         * Indices 0 through 6 map in order to the listed strings from the LocalContext resources,
         * so 4 gives dropdown_menu; any other value, negative ones included, gives an empty
         * string.
         */
        @JvmStatic
        public fun getMenuLabel(i: Int, b1: Composer): String {
            b1.consume(LocalConfiguration)
            val resources = b1.consume(LocalContext).resources
            return if (ComposeStrings.intsEqual(i, 0)) resources.getString(R.string.navigation_menu)
            else if (ComposeStrings.intsEqual(i, 1)) resources.getString(R.string.close_drawer)
            else if (ComposeStrings.intsEqual(i, 2)) resources.getString(R.string.close_sheet)
            else if (ComposeStrings.intsEqual(i, 3)) resources.getString(R.string.default_error_message)
            else if (ComposeStrings.intsEqual(i, 4)) resources.getString(R.string.dropdown_menu)
            else if (ComposeStrings.intsEqual(i, 5)) resources.getString(R.string.range_start)
            else if (ComposeStrings.intsEqual(i, 6)) resources.getString(R.string.range_end)
            else ""
        }

        @JvmStatic
        public fun wrapArray(array: Array<Any?>): ObjectIterator {
            return ObjectIterator(array)
        }

        @JvmStatic
        public fun OpenUri(uri: String, b1: Composer, i: Int) {
            val composer: ComposerImpl = b1.q(633947870)
            var i1 = i
            // Same bit rule as DependencyContent with one argument: the 6 bits take 4 or 2 from
            // composer.K(uri) unless the caller set them, and the call is skipped only when the 3
            // mask reads exactly 2 and composer.t() is true. The handler from LocalUriHandler is
            // cast to UriOpener, so a handler of another type throws ClassCastException.
            if (i and 6 == 0) {
                i1 = i or (if (composer.K(uri)) 4 else 2)
            }
            if (i1 and 3 != 2 || !composer.t()) {
                (composer.consume(LocalUriHandler) as UriOpener).openUri(uri)
            } else {
                composer.x()
            }
            val nn1 = composer.W()
            if (nn1 != null) {
                nn1.updateBlock = ComposableRestarter(i, 2, uri)
            }
        }

        /**
         * Compares w with the Kotlin classes of standard collection types and reads list by
         * position: one element serializer for lists and sets, key then value for maps, entries
         * and pairs, three for triples. HashSet and HashMap get their own serializers; the other
         * set and map types share the linked ones. No match gives null, which falls back to
         * SerializerResolver.constructSerializer with all of list spread as varargs. A list
         * shorter than the chosen case needs throws IndexOutOfBoundsException.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun createSerializer(w: KClass2, list: ArrayList<KSerializer<*>>, kl: Callable2): KSerializer<*>? {
            val factory = ReflectionSupport.factory
            return when {
                w == factory.getOrCreateKotlinClass(Collection::class.java) || w == factory.getOrCreateKotlinClass(List::class.java) || w == factory.getOrCreateKotlinClass(MutableList::class.java)
                        || w == factory.getOrCreateKotlinClass(ArrayList::class.java)
                -> ArrayListSerializer(list[0])

                w == factory.getOrCreateKotlinClass(HashSet::class.java) -> HashSetSerializer(list[0])
                w == factory.getOrCreateKotlinClass(Set::class.java) || w == factory.getOrCreateKotlinClass(MutableSet::class.java) || w == factory.getOrCreateKotlinClass(LinkedHashSet::class.java) -> LinkedHashSetSerializer(list[0])
                w == factory.getOrCreateKotlinClass(HashMap::class.java) -> HashMapSerializer(list[0], list[1])
                w == factory.getOrCreateKotlinClass(Map::class.java) || w == factory.getOrCreateKotlinClass(MutableMap::class.java) || w == factory.getOrCreateKotlinClass(LinkedHashMap::class.java) -> LinkedHashMapSerializer(
                    list[0],
                    list[1]
                )

                w == factory.getOrCreateKotlinClass(Map.Entry::class.java) -> MapEntrySerializer(list[0], list[1])
                w == factory.getOrCreateKotlinClass(Pair::class.java) -> PairSerializer(list[0], list[1])
                w == factory.getOrCreateKotlinClass(Triple::class.java) -> TripleSerializer(list[0], list[1], list[2])
                // Reached only after every named class fails to match; kl is called only here, to
                // obtain the class handed to ReferenceArraySerializer.
                KClassInterop.javaClassOf(w).isArray -> {
                    val o = kl.call()
                    ReferenceArraySerializer(o as KClass2, list[0])
                }

                else -> null
            } ?: SerializerResolver.constructSerializer(w, *list.toTypedArray<KSerializer<*>>());
        }

        @JvmStatic
        public fun serializerOf(zm: SerializersModule, type: KType2): KSerializer<*>? {
            return TypeSerializers.forType(zm, type, false)
        }

        @JvmStatic
        public fun serializerOrNull(w: KClass2): KSerializer<*>? {
            // The compiled serializer takes priority; the builtin table keyed by class is looked
            // up only when it returns null.
            return SerializerResolver.compiledSerializer(w) ?: BuiltinSerializers.byClass.get(w)
        }

        @JvmStatic
        public fun typeArgSerializers(zm: SerializersModule, typeArguments: List<KType2>, z: Boolean): ArrayList<KSerializer<*>>? {
            val list = ArrayList<KSerializer<*>>(CollectionsHelper.collectionSizeOrDefault(typeArguments, 10));
            // The result keeps the order of typeArguments. With z false, the first argument
            // without a serializer makes the whole call return null, dropping earlier ones; with z
            // true it is reported through SerializerPlatform.serializerNotRegistered and no list
            // is returned.
            if (!z) {
                for (pw in typeArguments) {
                    val ow = serializerOf(zm, pw) ?: return null;
                    list.add(ow);
                }
                return list;
            }
            for (pw in typeArguments) {
                val ow = TypeSerializers.forType(zm, pw, true);
                if (ow == null) {
                    val w = SerializerPlatform.kclassOf(pw);
                    SerializerPlatform.serializerNotRegistered(w);
                    throw NullPointerException();
                }

                list.add(ow);
            }
            return list;
        }

        // Lazily builds and caches the ISO-8601 style period formatter (PnYnMnWnDTnHnMnS).
        @JvmStatic
        fun buildPeriodFormatter(): PeriodFormatter? {
            // The build runs only while the field is null; later calls return the cached
            // formatter.
            if (cachedRegexHolder == null) {
                val builder = PeriodFormatterBuilder()
                val elements = builder.elementPairs
                if (elements == null) {
                    builder.elementPairs = ArrayList()
                } else {
                    elements.clear()
                }
                builder.rejectSignedValues = false
                builder.printZeroAlways = false
                builder.fieldFormatters = arrayOfNulls<PeriodFormatterBuilder.FieldFormatter>(10)
                val prefix = PeriodFormatterBuilder.Literal("P")
                builder.append(prefix, prefix)
                builder.appendField(0)
                builder.appendSuffix("Y")
                builder.appendField(1)
                builder.appendSuffix("M")
                builder.appendField(2)
                builder.appendSuffix("W")
                builder.appendField(3)
                builder.appendSuffix("D")
                val pieces = builder.elementPairs
                var list: MutableList<Any?> = pieces
                // Scans backwards two elements at a time from the last, looking for the latest
                // Separator. If found, list becomes a subList view of the elements after it, so
                // the clear and adds below change the builder's own list; if not, list stays the
                // whole element list. Those elements are folded into one composite and replaced by
                // a single Separator, which is added twice.
                if (pieces.size != 0) {
                    var size = pieces.size
                    val lastSeparator: PeriodFormatterBuilder.Separator?
                    while (true) {
                        val i = size - 1
                        if (i < 0) {
                            lastSeparator = null
                            break
                        }
                        if (pieces[i] is PeriodFormatterBuilder.Separator) {
                            lastSeparator = pieces[i] as PeriodFormatterBuilder.Separator
                            list = pieces.subList(size, pieces.size)
                            break
                        }
                        size -= 2
                    }
                    // A Separator as the very last element leaves an empty view after it, which is
                    // rejected as two adjacent separators.
                    if (lastSeparator != null && list.size == 0) {
                        throw IllegalStateException("Cannot have two adjacent separators")
                    }
                    val composite = PeriodFormatterBuilder.createComposite(list)
                    list.clear()
                    val separator = PeriodFormatterBuilder.Separator(composite[0] as PeriodPrinter, composite[1] as PeriodParser)
                    list.add(separator)
                    list.add(separator)
                } else {
                    val empty = PeriodFormatterBuilder.Literal.EMPTY
                    val separator = PeriodFormatterBuilder.Separator(empty, empty)
                    builder.append(separator, separator)
                }
                builder.appendField(4)
                builder.appendSuffix("H")
                builder.appendField(5)
                builder.appendSuffix("M")
                builder.appendField(9)
                builder.appendSuffix("S")
                val formatter = PeriodFormatterBuilder.toFormatter(builder.elementPairs, builder.rejectSignedValues, builder.printZeroAlways)
                // For every non-null field formatter, the suffixes of all the other non-null
                // formatters are gathered and passed to finish on its own suffix, when it has one.
                for (fieldFormatter in builder.fieldFormatters) {
                    if (fieldFormatter != null) {
                        val others = builder.fieldFormatters
                        val prefixes = HashSet<Any?>()
                        val suffixes = HashSet<Any?>()
                        for (other in others) {
                            if (other != null && fieldFormatter != other) {
                                prefixes.add(null)
                                suffixes.add(other.suffix)
                            }
                        }
                        val suffix = fieldFormatter.suffix
                        if (suffix != null) {
                            suffix.finish(suffixes)
                        }
                    }
                }
                builder.fieldFormatters = builder.fieldFormatters.clone()
                cachedRegexHolder = formatter
            }
            return cachedRegexHolder
        }

        // Translates a grammar tree into a regular expression; group indices of named parts are recorded in map.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun buildPatternExpression(n: Grammar?, map: LinkedHashMap<Any?, Any?>, i: Int, z: Boolean): GrammarRegex {
            var i1 = 0
            val result: GrammarRegex
            // Pattern.quote makes characters such as . or * in the literal text match themselves.
            if (n is StringGrammar) {
                val s = Pattern.quote(n.value)
                result = GrammarRegex(s, 0, 6)
            } else if (n is RawRegexGrammar) {
                result = GrammarRegex(n.regex, 0, 6)
            } else if (n is NamedGrammar) {
                // The inner grammar is compiled at index i + 1; flag 4 has no 2 bit, so
                // buildPatternExpressionDefault keeps that index and passes z = false. Then i is
                // appended to the list for this name, so a name used twice records both positions.
                val n2: GrammarRegex = buildPatternExpressionDefault(n.grammar(), map, i + 1, 4)
                if (!map.containsKey(n.name())) {
                    map[n.name()] = ArrayList<Any?>()
                }
                val o = map[n.name()]!!
                (o as MutableCollection<Any?>).add(i)
                result = GrammarRegex(n2.groupCount, n2.regex, true)
            } else if (n is ComplexGrammar) {
                val builder = StringBuilder()
                var i2 = if (z) i + 1 else i
                for (o in n.grammars()) {
                    val i3 = i1 + 1
                    // i1 counts children and turns negative only after Int overflow.
                    if (i1 < 0) {
                        ListsHelper.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    val n2: GrammarRegex = buildPatternExpression(o as Grammar, map, i2, true)
                    if (i1 != 0 && n is OrGrammar) {
                        builder.append("|")
                    }
                    builder.append(n2.regex)
                    i2 += n2.groupCount
                    i1 = i3
                }
                val i3 = i2 - i
                val i4 = if (z) i3 - 1 else i3
                result = GrammarRegex(i4, builder.toString(), z)
            } else if (n is SimpleGrammar) {
                val i2: Int
                // A Maybe part appends '?' (63) to the child's regex and an AtLeastOne part
                // appends '+' (43); any other simple kind is rejected. The child is compiled at
                // the same start index i with z = true.
                if (n is MaybeGrammar) {
                    i2 = 63
                } else {
                    if (n !is AtLeastOneGrammar) {
                        throw IllegalStateException("Unsupported simple grammar element: " + n)
                    }
                    i2 = 43
                }
                val n2: GrammarRegex = buildPatternExpression(n.grammar(), map, i, true)
                val s = StringBuilder().append(n2.regex).append(i2.toChar()).toString()
                result = GrammarRegex(s, n2.groupCount, 4)
            } else if (n is AnyOfGrammar) {
                throw NullPointerException()
            } else {
                if (n !is RangeGrammar) {
                    throw IllegalStateException("Unsupported grammar element: " + n)
                }
                // A range becomes a bracket class: from a and to z give [a-z].
                val s = "[" + n.from + "-" + n.to + "]"
                result = GrammarRegex(s, 0, 6)
            }
            return result
        }

        @JvmStatic
        fun buildPatternExpressionDefault(pe: Grammar?, map: LinkedHashMap<Any?, Any?>, i: Int, i1: Int): GrammarRegex {
            var i = i
            // Only the 2 bit of i1 matters: when set, the start index becomes 1 whatever i was, so
            // i1 = 4 keeps i and i1 = 6 resets it; z is always false here.
            if (i1 and 2 != 0) {
                i = 1
            }

            return buildPatternExpression(pe, map, i, false);
        }

        @JvmStatic
        public fun writeBuffer(ll: Buffer2, source: ByteBuffer) {
            // Copies all remaining bytes of source to memory at writePosition, then commits that
            // many. Free space is limit minus writePosition; when smaller,
            // InsufficientSpaceException is thrown before copying, e.g. writePosition 10, limit 16
            // and 8 remaining bytes give 6 < 8.
            val remaining: Int = source.remaining()
            val c1 = ll.writePosition
            val i = ll.limit - c1
            if (i < remaining) {
                throw InsufficientSpaceException("buffer content", remaining, i)
            }
            MemoryCopy.copyTo(source, ll.memory, c1)
            ll.commitWritten(remaining)
        }

        /**
         * Queries CONTENT_URI with s as the only selection argument and returns column 1 of the
         * first row, or null for an empty cursor. A null cursor becomes zzgt and the outer catch
         * wraps a RemoteException in zzgt. On failure the cursor is closed, a failing close is
         * added as suppressed to the first error, and finally releases the client once acquired.
         */
        @JvmStatic
        @Throws(zzgt::class)
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        public fun queryStringFromProvider(resolver: ContentResolver, s: String): String? {
            val a: Uri = ProviderUris.CONTENT_URI
            val client: ContentProviderClient = resolver.acquireUnstableContentProviderClient(a)
                ?: throw zzgt("Unable to acquire ContentProviderClient")
            try {
                val cursor: Cursor? = client.query(a, null, null, arrayOf(s), null)
                try {
                    if (cursor == null) {
                        throw zzgt("ContentProvider query returned null cursor")
                    } else if (!cursor.moveToFirst()) {
                        cursor.close()
                        return null
                    } else {
                        val string = cursor.getString(1)
                        cursor.close()
                        return string
                    }
                } catch (e1: Throwable) {
                    try {
                        cursor?.close()
                    } catch (e2: Throwable) {
                        e1.addSuppressed(e2)
                    }
                    throw e1
                }
            } catch (e1: RemoteException) {
                throw zzgt("ContentProvider query failed", e1)
            } finally {
                client.release()
            }
        }

        /**
         * Sends ss as selection arguments to CONTENT_PREFIX_URI and maps column 0 to column 1 for
         * each row; a repeated key keeps the later row's value and an empty cursor gives an empty
         * map. Errors, closing and release work as in queryStringFromProvider.
         */
        @JvmStatic
        @Throws(zzgt::class)
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        public fun queryMapFromProvider(resolver: ContentResolver, ss: Array<String>, go: OffsetFactory): HashMap<String, String> {
            val b1: Uri = ProviderUris.CONTENT_PREFIX_URI
            val client: ContentProviderClient = resolver.acquireUnstableContentProviderClient(b1)
                ?: throw zzgt("Unable to acquire ContentProviderClient")
            try {
                val cursor: Cursor? = client.query(b1, null, null, ss, null)
                try {
                    if (cursor == null) {
                        throw zzgt("ContentProvider query returned null cursor")
                    } else {
                        val count = cursor.count
                        // Sized to the row count with load factor 1.0, so adding that many keys
                        // never triggers a resize.
                        val map = HashMap<String, String>(count, 1.0f)
                        while (cursor.moveToNext()) {
                            val string2 = cursor.getString(0)
                            map.put(string2, cursor.getString(1))
                        }
                        // A cursor not past its last row after moveToNext returned false counts as
                        // an incomplete read and raises zzgt.
                        if (!cursor.isAfterLast) {
                            throw zzgt("Cursor read incomplete (ContentProvider dead?)")
                        }
                        cursor.close()
                        return map
                    }
                } catch (e1: Throwable) {
                    try {
                        cursor?.close()
                    } catch (e2: Throwable) {
                        e1.addSuppressed(e2)
                    }
                    throw e1
                }
            } catch (e1: RemoteException) {
                throw zzgt("ContentProvider query failed", e1)
            } finally {
                client.release()
            }
        }
    }

    public open fun packIndexAndFlag(i: Int, z: Boolean): Long {
        throw NullPointerException()
    }

    public override fun provide(): Any {
        // Kinds 17, 18 and 19 read the primary, secondary and tertiary flag from
        // FeatureFlagsHolder's supplier; every other kind reads the primary flag from
        // OtherFeatureFlagsHolder. Each call asks the supplier again through get(), so nothing is
        // cached here.
        return when (kind) {
            17 -> FeatureFlagsHolder.SUPPLIER.get().primaryFlag()
            18 -> FeatureFlagsHolder.SUPPLIER.get().secondaryFlag()
            else -> if (kind == 19) FeatureFlagsHolder.SUPPLIER.get().tertiaryFlag() else OtherFeatureFlagsHolder.SUPPLIER.get().primaryFlag()
        }
    }

    public override fun start() {
    }

    public override fun stop() {
    }
}
