/*
 * Matcher that accepts a slice of the input only when it equals one fixed string.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Matches the input against a single predefined string.
 */
public final class PredefinedStringMatcher<Receiver> extends InputMatcher<Receiver> {
    public final String predefined;

    public PredefinedStringMatcher(String predefined) {
        super(predefined.length(), "the predefined string ".concat(predefined));
        this.predefined = predefined;
    }

    @Override
    public final MatchError matchAt(ParsedFields storage, CharSequence input, int start, int end) {
        Intrinsics.checkNotNullParameter(input, "input");
        // For input "xTy" with start 1 and end 2, predefined "T" matches and null is returned.
        return Intrinsics.areEqual(input.subSequence(start, end).toString(), this.predefined) ? null : new MatchError.Mismatch(this.predefined);
    }
}
