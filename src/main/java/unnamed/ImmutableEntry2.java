/*
 * Holds a key and a value fixed at construction and exposes them as a Map.Entry; setValue never
 * changes anything and always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

/** Read-only map entry. */
public final class ImmutableEntry2<K, V> implements Map.Entry<K, V>, kotlin.jvm.internal.markers.KMappedMarker {
  public final K key;
  public final V value;

  public ImmutableEntry2(K key, V value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final K getKey() {
    return key;
  }

  @Override
  public final V getValue() {
    return value;
  }

  @Override
  public final V setValue(V value) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
