/*
 * Weak reference accepting any Object; the cast to T is unchecked, so no type is verified here.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder<T> extends WeakReference<T> {
    public WeakHolder(Object x) {
        super((T)x);
    }
}
