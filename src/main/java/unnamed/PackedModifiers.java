/*
 * Wraps a single int as a value: equality, hashing and text all use packedValue alone, so two
 * instances with the same int, e.g. both new PackedModifiers(3), are equal and hash alike.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class PackedModifiers {
    public final int packedValue;

    public PackedModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PackedModifiers) && this.packedValue == ((PackedModifiers) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return new StringBuilder("PointerKeyboardModifiers(packedValue=").append(this.packedValue).append(')').toString();
    }
}
