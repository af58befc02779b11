/*
 * Event value with no stored fields: equals returns true for any instance of this type, and
 * toString always prints null views with position 0 and id 0.
 */
package unnamed;

public final class AdapterViewItemLongClickEvent {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdapterViewItemLongClickEvent)) {
            return false;
        }
        // Both comparisons here, and the final one, compare constants with themselves, so none of
        // them can fail.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return 0L == 0L;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "AdapterViewItemLongClickEvent(view=" + null + ", longClickedView=" + null + ", position=" + 0 + ", id=" + 0L + ")";
    }
}
