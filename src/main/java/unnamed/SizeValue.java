/*
 * Width and height pair with value equality, hashing and a readable string form. DEFAULT has both
 * sides set to Dimension.Undefined.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SizeValue {
    public final Dimension height;
    public final Dimension width;

    public SizeValue(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        // Same instance is equal at once. Otherwise both width and height must match under
        // areEqual, which treats two nulls as equal.
        if (this != other) {
            if (other instanceof SizeValue) {
                return Intrinsics.areEqual(this.width, ((SizeValue) other).width) && Intrinsics.areEqual(this.height, ((SizeValue) other).height);
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }

    @Override
    public final int hashCode() {
        // Example: width hash 2 and height hash 5 give 5 + 2 * 31 = 67, so swapping the two
        // usually changes the hash.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    static {
        DEFAULT = new SizeValue(Dimension.Undefined.INSTANCE, Dimension.Undefined.INSTANCE);
    }

    public static final SizeValue DEFAULT;
}
