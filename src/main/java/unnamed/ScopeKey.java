/*
 * Value key made of a scope id and an optional unit argument, with equality, hashing and text all
 * built from those two fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ScopeKey<T> {
    public final KotlinUnit arg;
    public final Object scopeId;

    public ScopeKey(Object scopeId, KotlinUnit arg) {
        this.scopeId = scopeId;
        this.arg = arg;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScopeKey)) {
            return false;
        }
        ScopeKey key = (ScopeKey) other;
        // scopeId must be non-null since its own equals is called, while arg is compared
        // null-safely and hashes to 0 when null.
        return this.scopeId.equals(key.scopeId) && Intrinsics.areEqual(this.arg, key.arg);
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.scopeId.hashCode() * 31) + (this.arg == null ? 0 : this.arg.hashCode());
        return hashCode;
    }

    @Override
    public final String toString() {
        return "ScopeKey(scopeId=" + this.scopeId + ", arg=" + this.arg + ')';
    }
}
