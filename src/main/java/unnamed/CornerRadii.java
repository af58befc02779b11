/*
 * Immutable holder of four packed long values, one per corner in start/end order. Two instances
 * are equal only when their classes match exactly and PackedValue.areEqual holds for every corner.
 */
package unnamed;

public final class CornerRadii {
    /**
     * Compared with PackedValue.areEqual rather than ==.
     */
    public final long topStart;
    public final long topEnd;
    public final long bottomEnd;
    public final long bottomStart;

    public CornerRadii(long topStart, long topEnd, long bottomEnd, long bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && CornerRadii.class == other.getClass()) {
            if (!PackedValue.areEqual(this.topStart, ((CornerRadii) other).topStart)) {
                return false;
            }
            if (!PackedValue.areEqual(this.topEnd, ((CornerRadii) other).topEnd)) {
                return false;
            }
            if (!PackedValue.areEqual(this.bottomEnd, ((CornerRadii) other).bottomEnd)) {
                return false;
            }
            if (!PackedValue.areEqual(this.bottomStart, ((CornerRadii) other).bottomStart)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = PackedValue.STABLE;
        // The hash starts from topStart's hash times 31. It folds in topEnd and then bottomEnd
        // through BoolHasher.combineHash with factor 31, and adds bottomStart's hash last, so
        // every corner contributes.
        return Long.hashCode(this.bottomStart) + BoolHasher.combineHash(BoolHasher.combineHash(Long.hashCode(this.topStart) * 31, 31, this.topEnd), 31, this.bottomEnd);
    }
}
