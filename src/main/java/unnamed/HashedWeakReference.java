package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

// keeps the referent's hash code, taken when the reference is created
public final class HashedWeakReference<T> extends WeakReference<T> {
    public final int hashCode;

    public HashedWeakReference(T referent, ReferenceQueue<T> q) {
        super(referent, q);
        // Stored so the hash stays usable after the referent is cleared; null gives 0.
        hashCode = (referent != null ? referent.hashCode() : 0);
    }
}
