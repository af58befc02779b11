/*
 * Base for read-only sets that gives value equality with any Set. Two sets are equal when they
 * have the same size and one contains every element of the other. The hash is the sum of element
 * hashes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.AbstractCollection;

public abstract class SetBase<E> extends AbstractCollection<E> implements Set<E> {
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Set)) {
            return false;
        }
        final Set set = (Set) o;
        Intrinsics.checkNotNullParameter(set, "other");
        // Same size plus containsAll is enough for equality, because a set holds no duplicates.
        return this.size() == set.size() && this.containsAll((Collection) set);
    }

    @Override
    public final int hashCode() {
        final Iterator<E> iterator = this.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            final E next = iterator.next();
            // A null element adds 0. Summing makes the result independent of iteration order, so
            // it matches any other Set holding the same elements.
            n += ((next != null) ? next.hashCode() : 0);
        }
        return n;
    }
}
