/*
 * Set view over the set returned by delegate2(). Both delegate() and getRawValue() return that
 * set, and equals and hashCode defer to it, so the wrapper compares like its backing set.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public abstract class DelegatingSet<E> extends DelegatingCollection<E> implements Set<E> {
    public DelegatingSet() {
        super(8);
    }

    public abstract Set<E> delegate2();

    @Override
    public Collection delegate() {
        return delegate2();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return delegate2().equals(obj);
    }

    public Object getRawValue() {
        return delegate2();
    }

    @Override
    public final int hashCode() {
        return delegate2().hashCode();
    }
}
