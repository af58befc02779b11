/*
 * A text-to-speech annotation carrying one verbatim string, with equality, hashing and text form
 * all based on that string.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class VerbatimTtsAnnotation extends TtsAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String str) {
        this.verbatim = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerbatimTtsAnnotation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verbatim, ((VerbatimTtsAnnotation) obj).verbatim)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the string's own hash, so annotations whose strings are equal hash alike, matching
        // equals.
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendWithSuffix(new StringBuilder("VerbatimTtsAnnotation(verbatim="), this.verbatim, ')');
    }
}
