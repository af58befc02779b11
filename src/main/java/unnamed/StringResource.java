/*
 * Value wrapper for an Android string resource id that resolves it against a Context when asked;
 * equality, hashing and toString use only the id.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class StringResource {
    public final int resourceId;

    public StringResource(int i) {
        this.resourceId = i;
    }

    public final String resolve(Context context) {
        // Context.getString throws for an unknown id; the check below then requires the returned
        // string to be non-null.
        String string = context.getString(this.resourceId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringResource)) {
            return false;
        }
        return this.resourceId == ((StringResource) obj).resourceId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resourceId);
    }

    @Override
    public final String toString() {
        return "StringResource(resourceId=" + this.resourceId + ")";
    }
}
