/*
 * Creates a cache for a singleton binding: the singleton scope it receives is null-checked, then
 * the cache is built with the size fixed at construction.
 */
package unnamed;

public final class SingletonBinding2 implements Transformer {
    public final long cacheSize;

    public SingletonBinding2(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    @Override
    public final Object transform(Object obj) {
        KodeinSingletonScope singleton = (KodeinSingletonScope) obj;
        ParamChecks.checkNotNullParameter(singleton, "$this$singleton");
        return CacheModule.createCache(singleton, this.cacheSize);
    }
}
