package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class MediaType {
    public static final MediaType TEXT_ANY = new MediaType("text/*");
    public static final MediaType ANY = new MediaType("*/*");
    public final String representation;

    public MediaType(String representation) {
        this.representation = representation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaType)) return false;
        MediaType mediaType = (MediaType)o;
        String string2 = this.representation;
        String string3 = mediaType.representation;
        return Intrinsics.areEqual(string2, string3);
    }

    @Override
    public final int hashCode() {
        // Hashes the same field that equals compares, so the two stay consistent.
        return this.representation.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("MediaType(representation='").append(this.representation).append("')").toString();
    }
}
