/*
 * Parses a run of decimal digits into an int field. The constructor fixes optional minimum and
 * maximum digit counts. consume checks the run's length, builds the value, negates it when
 * negative is set, and passes it to setter. A non-null answer from setter becomes a Conflict
 * error.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class DigitFieldParser<Receiver> extends DigitConsumer<Receiver> {

    public final Integer minLength;

    public final Integer maxLength;

    public final FieldSetter setter;

    public final boolean negative;

    public DigitFieldParser(final Integer minLength, final Integer maxLength, final FieldSetter setter, final String s, final boolean negative) {
        // The base class receives a fixed length only when both bounds are equal, and null
        // otherwise. minLength.equals is called here, so minLength must be non-null at
        // construction.
        super(minLength.equals(maxLength) ? minLength : null, s);
        Intrinsics.checkNotNullParameter(setter, "setter");
        Intrinsics.checkNotNullParameter(s, "name");
        Integer n;
        if (minLength.equals(maxLength)) {
            n = minLength;
        }
        else {
            n = null;
        }
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.setter = setter;
        this.negative = negative;
        // Unequal bounds skip this check. An equal length must pass the test against the range 1
        // to 9, or construction throws IllegalArgumentException naming the field and the length.
        if (n == null || new IntRange(1, 9, 1).k((int)n)) {
            return;
        }
        throw new IllegalArgumentException("Invalid length for field " + s + ": " + n);
    }
    
    // Reads the digits in [start, end); null means the value was stored.
    @Override
    public ParseError consume(final ParseTarget target, final CharSequence charSequence, final int start, final int end) {
        Intrinsics.checkNotNullParameter(charSequence, "input");
        final Integer maxLength = this.maxLength;
        // The length is end - start. For example, max 2 with "123" from 0 to 3 returns
        // TooManyDigits(2) before any digit is read.
        if (maxLength != null && end - start > maxLength) {
            return new ParseError.TooManyDigits(maxLength);
        }
        final Integer minLength = this.minLength;
        if (minLength != null && end - start < minLength) {
            return new ParseError.TooFewDigits(minLength);
        }
        int value = 0;
        for (int index = start; index < end; index++) {
            // Subtracting 48, the code of '0', turns each char into its digit. Chars are not
            // checked here, so every char in the range is taken as a digit.
            value = value * 10 + (charSequence.charAt(index) - 48);
            // a negative sum means the digits overflowed an int
            if (value < 0) {
                return ParseError.Overflow.INSTANCE;
            }
        }
        // With negative set, "42" is assigned as -42. assign answers null when the value was
        // stored, and any other object is the conflicting value.
        final Object conflict = this.setter.assign(target, this.negative ? -value : value);
        if (conflict == null) {
            return null;
        }
        return new ParseError.Conflict(conflict);
    }
}
