package unnamed;

import com.google.auto.value.AutoValue;

/**
 * Immutable value type. The generated subclass supplies equals and hashCode over all five
 * properties.
 */
@AutoValue
public abstract class CacheKey {
    public abstract RequestContext dependency();

    public abstract RequestEvent<?> dataFetcher();

    public abstract PayloadTransformer<?, byte[]> serializer();

    public abstract PayloadEncoding codec();

    public abstract String name();
}
