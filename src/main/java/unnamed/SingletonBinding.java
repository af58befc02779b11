/*
 * Transformer that casts its input to a Kodein singleton scope and returns CacheModule.createCache
 * for that scope and the long fixed at construction. Input of another type throws
 * ClassCastException.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SingletonBinding implements Transformer {
    public final long value;

    public SingletonBinding(long value) {
        this.value = value;
    }

    @Override
    public final Object transform(Object obj) {
        KodeinSingletonScope singleton = (KodeinSingletonScope) obj;
        Intrinsics.checkNotNullParameter(singleton, "$this$singleton");
        return CacheModule.createCache(singleton, this.value);
    }
}
