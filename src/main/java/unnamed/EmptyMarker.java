/*
 * equals returns false for any argument that is not an EmptyMarker. Every other path, including
 * hashCode and toString, executes throw null and raises a NullPointerException.
 */
package unnamed;

@ClassMarker
public final class EmptyMarker {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EmptyMarker) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
