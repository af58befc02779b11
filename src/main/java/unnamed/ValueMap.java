/*
 * A Map whose values() is redeclared to return a Set instead of a Collection.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public interface ValueMap<K, V> extends Map<K, V> {
    Set<V> values();
}
