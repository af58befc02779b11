package unnamed;

/**
 * Supplies a value of type T together with a flag saying whether that value is stale.
 */
public interface ValueHolder3<T> {
   boolean isStale();

   T getValue();
}
