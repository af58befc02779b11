/*
 * Value type in which every instance equals every other, with hash 0 and a fixed text form.
 */
package unnamed;

@TypeMarker
public final class ContentDataType {

    @Override
    public final boolean equals(Object other) {
        return other instanceof ContentDataType;
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(0));
    }

    @Override
    public final String toString() {
        return "ContentDataType(dataType=" + 0 + ")";
    }
}
