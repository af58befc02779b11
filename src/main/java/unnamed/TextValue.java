/*
 * Inline value class wrapping one String. Its equality, hash and string form all come from that
 * string, and of is a static shortcut to the constructor.
 */
package unnamed;

import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.Intrinsics;

@JvmInline
public final class TextValue {
    public static final TextValue of(String value) {
        return new TextValue(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Same instance is equal at once; otherwise compares the wrapped strings with areEqual,
        // which treats two nulls as equal.
        if (this != other) {
            if (other instanceof TextValue) {
                return Intrinsics.areEqual(this.value, ((TextValue) other).value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Returns the bare string, with no class name around it.
        return this.value;
    }

    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        // Matches String's hash, so wrappers of equal strings hash alike.
        return this.value.hashCode();
    }
}
