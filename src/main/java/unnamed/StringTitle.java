/*
 * A TitleProvider that ignores its Context and returns the stored text, with equality based on
 * that text.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * A fixed text that is the same in every Context.
 */
public final class StringTitle implements TitleProvider {
    public final String string;

    public StringTitle(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.string = string;
    }

    @Override
    public final String getTitle(Context context) {
        // The context must still be non-null, even though it is never read.
        Intrinsics.checkNotNullParameter(context, "context");
        return this.string;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal texts make equal objects: StringTitle("Hi") equals another StringTitle("Hi"), and
        // hashCode uses that same text.
        return this == obj || (obj instanceof StringTitle && this.string.equals(((StringTitle) obj).string));
    }

    @Override
    public final int hashCode() {
        return this.string.hashCode();
    }

    @Override
    public final String toString() {
        return "RawStringDesc(string=" + this.string + ")";
    }
}
