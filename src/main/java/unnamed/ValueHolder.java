package unnamed;

public interface ValueHolder<V> extends KPropertyRef<V>, Supplier2<V> {

    V get();

    ValueHolder.Builder<V> toBuilder();

    /**
     * Builder declares no methods of its own; it only combines its two parents.
     */
    public interface Builder<V> extends KPropertyRef.Getter<V>, Supplier2<V> {
    }
}
