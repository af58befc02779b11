/*
 * Forwards each Map operation to the map returned by getDelegate, so a subclass supplies only that
 * map. getDelegate is called again on every operation rather than cached, so whatever it returns
 * at call time is used. The reads get, size, isEmpty and containsKey, along with equals and
 * hashCode, are final and always reach the delegate. put, putAll, remove, clear, containsValue and
 * the view getters may be overridden.
 */
package unnamed;

import com.google.common.collect.ForwardingObject;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class DelegatingMap<K, V> extends ForwardingObject implements Map<K, V> {
  public DelegatingMap() {
    super();
  }

  /** Returns the delegate map of this instance. */
  public abstract Map<K, V> getDelegate();

  @Override
  public void clear() {
    this.getDelegate().clear();
  }

  @Override
  public final boolean containsKey(Object key) {
    return this.getDelegate().containsKey(key);
  }

  @Override
  public boolean containsValue(Object value) {
    return this.getDelegate().containsValue(value);
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return this.getDelegate().entrySet();
  }

  @Override
  public final boolean equals(Object other) {
    // An identity match returns true at once; otherwise equality is the delegate's own Map.equals.
    // A wrapper therefore equals any map the delegate equals, and hashCode uses the delegate's
    // hash to stay consistent.
    return other == this || this.getDelegate().equals(other);
  }

  @Override
  public final V get(Object key) {
    return this.getDelegate().get(key);
  }

  @Override
  public final int hashCode() {
    return this.getDelegate().hashCode();
  }

  @Override
  public final boolean isEmpty() {
    return this.getDelegate().isEmpty();
  }

  @Override
  public Set<K> keySet() {
    return this.getDelegate().keySet();
  }

  @Override
  public V put(K key, V value) {
    return this.getDelegate().put(key, value);
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> from) {
    this.getDelegate().putAll(from);
  }

  @Override
  public V remove(Object key) {
    return this.getDelegate().remove(key);
  }

  @Override
  public final int size() {
    return this.getDelegate().size();
  }

  @Override
  public Collection<V> values() {
    return this.getDelegate().values();
  }
}
