/*
 * Returns a transformer that wraps the given one in a WrappingTransformer with a null first
 * argument. Every instance compares equal to every other instance and hashes to 0.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpTransformer extends BaseTransformer {
    public NoOpTransformer() {
    }

    /**
     * Does not return the input itself; each call creates a new WrappingTransformer around tr.
     */
    @Override
    public final Transformer2 apply(Transformer2 tr) {
        return new WrappingTransformer(null, tr);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two NoOpTransformer objects are equal, because the final comparison is between two
        // null values. This matches the constant hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoOpTransformer)) {
            return false;
        }
        NoOpTransformer noOpTransformer = (NoOpTransformer) obj;
        noOpTransformer.getClass();
        return Intrinsics.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * The int argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    public NoOpTransformer(int i) {
    }
}
