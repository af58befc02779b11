/*
 * Gathers static helpers used across the program: overflow-checked int and long arithmetic, floor
 * division and modulo, packing and ordering float pairs, lookups in a HashArray kept sorted by
 * hash, and wip-counter based signalling of values and terminal events to a Sink. It also saves
 * and loads the app-locale string as a small XML file, with both directions holding one shared
 * lock. Instances differ only by the kind field, which chooses the branch that get takes; they
 * also format short day names with the default locale.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import androidx.compose.ui.unit.LayoutDirection;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ConcurrentModificationException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

@InlineMarker
public final class CommonHelpers implements DayNameFormatter, SizeCalculator, Translator, ValueProvider3 {
    /**
     * Held by both saveAppLocales and loadAppLocales, so their reads, writes and deletes of the
     * locale file never interleave.
     */
    public static final Object lock = new Object();
    /**
     * With kind 3, get takes the default branch and returns the stored Checkable's isEnabled
     * result.
     */
    public static final CommonHelpers DEFAULT = new CommonHelpers(3);
    public static final Object auxLock = new Object();
    /**
     * Values 14 to 17 have their own branches in get; any other value goes to the default branch.
     */
    public final int kind;

    public CommonHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * Example: 2147483648L is above Integer.MAX_VALUE and throws, while -5L comes back as -5.
     */
    public static int toIntExact(long n) {
        if (n > Integer.MAX_VALUE || n < Integer.MIN_VALUE) {
            throw new ArithmeticException(Support.format("Calculation overflows an int: ", n));
        }
        return (int) n;
    }

    /**
     * Maps a token-class byte to a readable phrase; any byte not listed, such as 0 or 3, reads as
     * "valid token".
     */
    public static final String describeJsonToken(byte b) {
        String string2 = b == 1 ? "quotation mark '\"'" : (b == 2 ? "string escape sequence '\\'" : (b == 4 ? "comma ','" : (b == 5 ? "colon ':'" : (b == 6 ? "start of the object '{'" : (b == 7 ? "end of the object '}'" : (b == 8 ? "start of the array '['" : (b == 9 ? "end of the array ']'" : (b == 10 ? "end of the input" : (b == 127 ? "invalid token" : "valid token")))))))));
        return string2;
    }

    // Packs the raw bits of the first float into the high half and the second into the low half.
    public static final long packFloats(float f, float f2) {
        long l2 = Float.floatToRawIntBits(f);
        // Masking the low half with 0xFFFFFFFFL stops a negative second float from sign-extending
        // over the high half; for example, -1f has the bits 0xBF800000.
        return l2 << 32 | Float.floatToRawIntBits(f2) & 0xFFFFFFFFL;
    }

    /**
     * The size field is left as it was; only the two arrays are replaced, with fresh ones of the
     * given capacity.
     */
    public static final void allocateArrays(HashArray array, int capacity) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        array.hashes = new int[capacity];
        array.values = new Object[capacity];
    }

    /**
     * Characters from '~' upward, '~' itself included, map to 0; lower characters index
     * CharTables.table directly.
     */
    public static final byte charToTableValue(char c) {
        return c < '~' ? CharTables.table[c] : 0;
    }

    public static int compareLongs(long n, long n2) {
        return n < n2 ? -1 : (n > n2 ? 1 : 0);
    }

    // A pair whose low half is non-zero sorts first; otherwise the high halves are compared as floats.
    public static final int compareFloatPairs(long l, long l2) {
        boolean n = (int)(0xFFFFFFFFL & l) != 0;
        boolean n2 = (int)(0xFFFFFFFFL & l2) != 0;
        // Subtracting the high floats and taking the signum gives -1, 0 or 1; for example, high
        // halves 1.5f and 2.0f give signum(-0.5) = -1.
        return n != n2 ? (n ? -1 : 1) : (int)Math.signum(Float.intBitsToFloat((int)(l >> 32)) - Float.intBitsToFloat((int)(l2 >> 32)));
    }

    public static final DiContextImpl createDiContext(org.kodein.di.DIContainer container, DiContext context) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(context, "context");
        return new DiContextImpl(container, context);
    }

    /**
     * Two nulls are equal, and a null against a non-null is not; otherwise other.equals(value)
     * decides, so it is the second argument's equals that runs.
     */
    public static boolean nullSafeEquals(Comparable value, Object other) {
        boolean bl = false;
        if (other == null) {
            return value == null ? true : bl;
        }
        if (value == null) {
            return false;
        }
        return other.equals(value);
    }

    public static long floorDivLong(long n, long n2) {
        // For a positive divisor this rounds toward negative infinity: -7 and 2 give (-6) / 2 - 1
        // = -4, where plain division gives -3.
        return n >= 0L ? n / n2 : (n + 1L) / n2 - 1L;
    }

    public static int floorModInt(int n, int n2) {
        // The result takes the divisor's sign: -7 mod 3 gives (3 + -1) % 3 = 2. A zero divisor
        // throws ArithmeticException.
        return (n2 + (n %= n2)) % n2;
    }

    public static int floorModLongInt(long l, int n) {
        long l2 = n;
        // Same steps as floorModInt with a long dividend; the result always fits in an int because
        // its magnitude is below that of n.
        return (int)((l2 + (l %= l2)) % l2);
    }

    /**
     * Binary-searches the sorted hashes for hash, then scans forward and backward through the run
     * of equal hashes for an entry equal to value, returning its index or a negative not-found
     * value.
     */
    public static final int indexOfInSet(HashArray array, Object value, int hash) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        int size = array.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            int[] hashes = array.hashes;
            index = CrashlyticsLogger.binarySearchInts(array.size, hash, hashes);
        } catch (IndexOutOfBoundsException e) {
            // An out-of-range index during the search means size and the arrays disagree, so it is
            // reported as concurrent modification.
            throw new ConcurrentModificationException();
        }
        if (index < 0) {
            // No entry has this hash, so the negative search result is passed through as it is.
            return index;
        }
        if (Intrinsics.areEqual(value, array.values[index])) {
            return index;
        }
        int end;
        // When the scan ends, end is the first index past the run; for example, a run at 2..3
        // leaves end = 4, and the not-found result is ~4 = -5.
        for (end = index + 1; end < size && array.hashes[end] == hash; end++) {
            if (Intrinsics.areEqual(value, array.values[end])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && array.hashes[i] == hash; i--) {
            if (Intrinsics.areEqual(value, array.values[i])) {
                return i;
            }
        }
        // Not found: encode the insertion point after the run of equal hashes.
        return ~end;
    }

    /**
     * Only the caller that moves wip away from 0 signals, sending the terminal error taken from
     * errors, or completion when there is none. If an emission is in progress, this increment
     * makes that emitter deliver the terminal signal once it decrements.
     */
    public static void drainTerminal(Sink sink, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable throwable = ExceptionHelper.terminate(errors);
            if (throwable != null) {
                sink.onError(throwable);
            } else {
                sink.onComplete();
            }
        }
    }

    public static void emitValueAndDrain(Sink sink, Object value, AtomicInteger wip, AtomicThrowable errors) {
        // Only one caller can move wip from 0 to 1 and call onNext; a value offered while another
        // emission holds wip is not emitted.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            sink.onNext(value);
            // A count still above zero after the decrement means drainTerminal ran during onNext,
            // so the terminal signal is delivered here instead.
            if (wip.decrementAndGet() != 0) {
                Throwable throwable = ExceptionHelper.terminate(errors);
                if (throwable != null) {
                    sink.onError(throwable);
                } else {
                    sink.onComplete();
                }
            }
        }
    }

    public static void emitNullValue(Object value, AtomicInteger wip) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            // Taking the emit path always fails with a NullPointerException.
            throw null;
        }
    }

    /**
     * An empty string deletes the file instead of writing it. Otherwise a single locales element
     * is written whose application_locales attribute holds the string; failures to open or write
     * are logged, not rethrown.
     */
    public static void saveAppLocales(Context context, String localeInfo) {
        synchronized (lock) {
            if (localeInfo.equals("")) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                return;
            }
            FileOutputStream fos;
            try {
                // Mode 0 is Context.MODE_PRIVATE, which replaces any earlier content of the file.
                fos = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
            }
            catch (FileNotFoundException e) {
                Log.w("AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing ");
                return;
            }
            XmlSerializer xmlSerializer = Xml.newSerializer();
            try {
                xmlSerializer.setOutput(fos, null);
                xmlSerializer.startDocument("UTF-8", Boolean.TRUE);
                xmlSerializer.startTag(null, "locales");
                xmlSerializer.attribute(null, "application_locales", localeInfo);
                xmlSerializer.endTag(null, "locales");
                xmlSerializer.endDocument();
            }
            catch (Exception e) {
                Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales in storage ", e);
            }
            finally {
                if (fos != null) {
                    try {
                        fos.close();
                    }
                    catch (IOException e) {
                        // ignored
                    }
                }
            }
        }
    }

    /**
     * Returns the application_locales attribute of the first locales element. The result is an
     * empty string when the file is missing or cannot be parsed, and a file that yields an empty
     * result is then deleted.
     */
    public static String loadAppLocales(Context context) {
        String appLocales;
        synchronized (lock) {
            appLocales = "";
            FileInputStream storedLocales;
            try {
                storedLocales = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
            catch (FileNotFoundException e) {
                return "";
            }
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(storedLocales, "UTF-8");
                int n2 = parser.getDepth();
                while (true) {
                    int n = parser.next();
                    // Event 1 is END_DOCUMENT and 3 is END_TAG: the loop stops at the end of the
                    // document or when an end tag brings the depth back to where parsing began.
                    if (n == 1 || (n == 3 && parser.getDepth() <= n2)) {
                        break;
                    }
                    // End tags, text and elements with other names are skipped until a locales
                    // start tag appears.
                    if (n == 3 || n == 4 || !parser.getName().equals("locales")) {
                        continue;
                    }
                    appLocales = parser.getAttributeValue(null, "application_locales");
                    break;
                }
            }
            catch (XmlPullParserException | IOException e) {
                Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
            finally {
                if (storedLocales != null) {
                    try {
                        storedLocales.close();
                    }
                    catch (IOException e) {
                        // ignored
                    }
                }
            }
            // A file that yields no locales is removed, matching what saveAppLocales does for an
            // empty string.
            if (appLocales.isEmpty()) {
                context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            }
        }
        return appLocales;
    }

    public static void requireNotNull(Object value, String lazyMessage) {
        if (value == null) {
            // For example, "view" gives the message "view must not be null".
            throw new NullPointerException(lazyMessage.concat(" must not be null"));
        }
    }

    public static int addExactInt(int n, int n2) {
        int result = n + n2;
        // Overflow is possible only when both operands share a sign and the result's sign differs:
        // MAX_VALUE + 1 wraps to MIN_VALUE, so n ^ result is negative while n ^ n2 is not.
        if ((n ^ result) < 0 && (n ^ n2) >= 0) {
            throw new ArithmeticException(Helpers.buildMessage(n, n2, "Addition overflows an int: ", " + "));
        }
        return result;
    }

    public static long addExactLong(long l, long l2) {
        long result = l + l2;
        // The same sign test as addExactInt, applied to longs: Long.MAX_VALUE + 1 wraps negative
        // and throws.
        if ((l ^ result) < 0L && (l ^ l2) >= 0L) {
            throw new ArithmeticException("Addition overflows a long: " + l + " + " + l2);
        }
        return result;
    }

    public static long multiplyExactLong(long l, int n) {
        switch (n) {
            // -1 is handled on its own because Long.MIN_VALUE * -1 wraps back to Long.MIN_VALUE,
            // and the division check below would not catch that; 0 and 1 return early.
            case -1: {
                if (l == Long.MIN_VALUE) {
                    throw new ArithmeticException("Multiplication overflows a long: " + l + " * " + n);
                }
                return -l;
            }
            case 0: {
                return 0L;
            }
            case 1: {
                return l;
            }
        }
        long l2 = n;
        long result = l * l2;
        // Dividing back gives l only when no bits were lost: Long.MAX_VALUE * 2 gives -2, and -2 /
        // 2 = -1 differs from l.
        if (result / l2 != l) {
            throw new ArithmeticException("Multiplication overflows a long: " + l + " * " + n);
        }
        return result;
    }

    public static int decrementExact(int n) {
        int result = n - 1;
        // n ^ 1 is negative only for negative n, so this throws only when a negative n wraps to a
        // non-negative result, which happens only for Integer.MIN_VALUE.
        if ((n ^ result) < 0 && (n ^ 1) < 0) {
            throw new ArithmeticException(ReportSerializer.concatWith(n, "Subtraction overflows an int: ", " - 1"));
        }
        return result;
    }

    public static long subtractExactLong(long l, long l2) {
        long result = l - l2;
        // Subtraction overflows only when the operands differ in sign and the result's sign
        // differs from l: Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE.
        if ((l ^ result) < 0L && (l ^ l2) < 0L) {
            throw new ArithmeticException("Subtraction overflows a long: " + l + " - " + l2);
        }
        return result;
    }

    /**
     * Kinds 14 to 16 read a value from their own store, kind 17 returns the current composer, and
     * every other kind returns whether the stored Checkable is enabled.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 14: {
                return ((Value14)Store14.instance.get()).get();
            }
            case 15: {
                return ((Value15)Store15.instance.get()).get();
            }
            case 16: {
                return ((Value16)Store16.instance.get()).create();
            }
            case 17: {
                return ((ComposerHolder)ComposerThreadLocal.instance.get()).current();
            }
        }
        return ((Checkable)CheckableStore.instance.get()).isEnabled();
    }

    @Override
    public long computeSize(BoundsData boundsData, long x0, LayoutDirection layoutDirection, long childrenSize) {
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public CharSequence getShortDayName(DayOfWeek dayOfWeek) {
        // The default locale is read on each call, so a later locale change shows up on the next
        // call.
        return dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault());
    }

    @Override
    public String translate(String key, String defaultValue) {
        // Returns null for every key and defaultValue.
        return null;
    }
}
