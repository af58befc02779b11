/*
 * Caches the first value returned by a wrapped Provider and hands that same value out on every
 * later get.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider factory;
    /**
     * Holds UNINITIALIZED until the first get completes; it is volatile so the unsynchronized
     * first read sees a stored value.
     */
    public volatile Object cachedValue;
    
    // Double-checked lazy initialisation; the factory is released once the value is cached.
    @Override
    public final T get() {
        T t2 = (T) cachedValue;
        Object obj = UNINITIALIZED;
        if (t2 == obj) {
            synchronized (this) {
                t2 = (T) cachedValue;
                if (t2 == obj) {
                    t2 = (T) factory.get();
                    // If factory.get() re-entered this provider and already stored a value, a
                    // different second result is rejected, while the same instance is accepted.
                    if (cachedValue != obj && cachedValue != t2) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + cachedValue + " & " + t2 + ". This is likely due to a circular dependency.");
                    }
                    cachedValue = t2;
                    factory = null;
                }
            }
        }
        return t2;
    }
    
    public static Provider wrap(Provider vg) {
        // Providers that are already scoped are returned as they are, so wrapping twice never
        // nests caches.
        if ((Object) vg instanceof ScopedProvider) {
            return vg;
        }
        ScopedProvider scopedProvider = new ScopedProvider<>();
        scopedProvider.cachedValue = UNINITIALIZED;
        scopedProvider.factory = vg;
        return scopedProvider;
    }
}
